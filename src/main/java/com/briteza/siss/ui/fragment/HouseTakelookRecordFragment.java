/*
 * Lists one house's take-look records, opens a record's detail, checks a record's type and
 * confirmation states before sending the delete action's request, and starts adding a new
 * take-look. initData reads spId, star level and account type from preferences and ahbpId and
 * ahrId from the intent, then builds the adapter over records. initViews hides the add button for
 * account type 2 and attaches the adapter along with empty, offline and error views. loadData
 * requests records by ahbpId when the page becomes visible or resumes while visible; showTakeLooks
 * fills the list, and showFailure shows the error view.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.TakeLookAdapter3;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.bean.ErpLeaseAppointmentList;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.AddHouseTakelookActivity;
import com.briteza.siss.ui.activity.DemandTakeLookDetailActivity;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseTakelookRecordFragment extends BaseMvpFragment<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, TakeLookAdapter3.TakeLookClickListener {
    public static final String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    @BindView(R.id.btn_save)
    Button btn_save;
    private SharedPrefsHelper prefs;
    /**
     * Shared with the adapter and refilled in place, so adapter positions index straight into it.
     */
    private List<TakeLookBean> records = new ArrayList<>();
    TakeLookAdapter3 adapter;
    private int page;
    String spId;
    String ahbpId;
    View errorView;
    View emptyView;
    View noNetworkView;
    /**
     * Defaults to -1 when the preference is unset, which the add button treats like no star
     * rating.
     */
    int starLevel;
    String ahrId;
    /**
     * Read in initData but tested in initViews, so initData must run first; otherwise it is still
     * 0 and the button stays visible.
     */
    int accountType;

    @Override
    public void lazyLoad() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @Override
    protected void initViews(View view) {
        // Account type 2 gets no add button; every other value, including the -1 default, keeps
        // it.
        if (2 == accountType) {
            btn_save.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        // Inflated against the list's parent without attaching; each one appears only when set as
        // the adapter's empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry while still offline only shows a toast and keeps the current view.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        // Uses the adapter built in initData.
        rlv_comment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        // Both lookups default to -1 when the key is missing.
        starLevel = prefs.getInt("star_level", -1);
        accountType = prefs.getInt("accountType", -1);

        ahbpId = getActivity().getIntent().getStringExtra("ahbpId");
        ahrId = getActivity().getIntent().getStringExtra("ahrId");
        // Wraps the records list itself, so later clear and addAll calls change what the adapter
        // shows.
        adapter = new TakeLookAdapter3(getActivity(), records);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Sends row and delete taps to onItemClick and onDeleteClick here.
        adapter.setListener(this);
    }

    public static HouseTakelookRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        HouseTakelookRecordFragment fragment = new HouseTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without arguments, since getArguments() is then null.
        page = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getActivity());
    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {
        dismissLoadingDialog();
        records.clear();
        // Refills the shared list; the empty view is set only when the result has no records.
        records.addAll(models);
        adapter.setNewData(records);

        if (records.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {

    }

    @Override
    public void showStatusMessage(int type, String msg) {
        dismissLoadingDialog();
        // A deleted record leaves the list, which is loaded again.
        loadData();
    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), DemandTakeLookDetailActivity.class);
        Bundle bundle = new Bundle();
        // Passes the house id read from the host activity's intent.
        intent.putExtra("ahbpId", ahbpId);
        // Sends the clicked TakeLookBean itself under the demandTakeLook key; position must be a
        // valid index into records.
        bundle.putSerializable("demandTakeLook", records.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // confirmed take-look records cannot be deleted
        if (records.get(position).getTakelookType() == 1) {
            // For type 1, the request goes out when both states are 0 or either is 2. For example,
            // buyer 0 and seller 0 proceed, buyer 1 and seller 2 proceed, and buyer 1 and seller 0
            // reach the toast.
            if (records.get(position).getBuyerState() == 0 && records.get(position).getSellerState() == 0) {
                showLoadingDialog("加载中");
                presenter.loadBrokerComments(records.get(position).getId(), records.get(position).getTakelookType());
            } else if (records.get(position).getBuyerState() == 2 || records.get(position).getSellerState() == 2) {
                showLoadingDialog("加载中");
                presenter.loadBrokerComments(records.get(position).getId(), records.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }
        } else if (records.get(position).getTakelookType() == 2) {
            // Type 2 checks only the seller state: 0 or 2 proceed and 1 shows the toast. A record
            // of any type other than 1 or 2 falls through both branches and nothing happens.
            if (records.get(position).getSellerState() == 0) {
                showLoadingDialog("加载中");
                presenter.loadBrokerComments(records.get(position).getId(), records.get(position).getTakelookType());
            } else if (records.get(position).getSellerState() == 2) {
                showLoadingDialog("加载中");
                presenter.loadBrokerComments(records.get(position).getId(), records.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }
        }

    }

    private void loadData() {
        // The offline branch needs both adapter and context; if either is null, the request is
        // sent without the network check.
        if (adapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)) {
            // Clears the rows so the no-network view replaces stale data.
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("");
        // The loading dialog stays up until showTakeLooks, showStatusMessage or showFailure
        // dismisses it.
        presenter.loadTakeLookAppointment(ahbpId);
    }

    @Override
    public void showFailure(int type, String msg) {
        dismissLoadingDialog();
        records.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onResume() {
        // Reloads on resume only while the page is flagged visible, so returning from the add or
        // detail screen refreshes the shown tab only.
        if (isVisible) {
            loadData();
        }
        super.onResume();
    }


    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            // A star level of 0, or the -1 default, blocks adding and shows a dialog instead of
            // opening the add screen.
            if (starLevel <= 0) {
                // Uses the saved no_star text when present and falls back to the bundled string
                // when it is null.
                showAgreementDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                return;
            }
            Intent intent = new Intent(context, AddHouseTakelookActivity.class);
            // The house id goes on to the add screen with the fixed type value 2002.
            intent.putExtra("ahbpId", ahbpId);
            intent.putExtra("type", 2002);
            startActivity(intent);
        }
    }
}
