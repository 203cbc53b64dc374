/*
 * Lists demand take-look records for the adbpId in the host activity's intent. A save button opens
 * the add-take-look screen, and tapping an item opens a detail screen. Loading follows one path:
 * reloadData either shows a no-network placeholder or asks the presenter, and showDemandTakeLooks,
 * showStatusMessage or showFailure put the answer on screen. The records list is shared with the
 * adapter and refilled in place, so adapter positions index it directly. Stored preferences and
 * intent extras decide whether the button shows and whether adding is allowed. Delete taps are
 * gated by each record's type and buyer and seller states.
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
import com.briteza.siss.adapter.TakeLookHouseAdapter;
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
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.ui.activity.AddDemandTakelookActivity;
import com.briteza.siss.ui.activity.HouseTakeLookDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemandTakelookRecordFragment extends BaseMvpFragment<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, TakeLookHouseAdapter.OnTakeLookHouseActionListener {
    private int page;
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    @BindView(R.id.btn_save)
    Button btn_save;
    TakeLookHouseAdapter adapter;
    private SharedPrefsHelper prefs;
    String spId;
    String adbpId;
    /**
     * Read from the intent's arrId extra and passed to the add screen under the key abdId.
     */
    String arrId;
    View noNetworkView, emptyView, errorView;
    /**
     * starLevel and accountType are read from preferences in initData and are -1 when nothing is
     * stored.
     */
    int starLevel;
    int accountType;
    /**
     * Shared with the adapter and refilled in place, so item and delete handlers can index it by
     * adapter position.
     */
    private List<DemandTakeLookDetail> records = new ArrayList<>();

    /**
     * Same offline guard as the appointment screen. The online branch asks the presenter for the
     * rent take-look list by adbpId.
     */
    private void reloadData() {
        if(null != adapter && null != context && !NetworkUtils.isNetworkAvailable(context)) {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        } else {
            showLoadingDialog("");
            presenter.loadRentTakeLookList(adbpId);
        }
    }

    public static DemandTakelookRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        DemandTakelookRecordFragment fragment = new DemandTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {
        // Replaces the shared list's contents with the result. An empty result switches to the
        // no-results layout.
        dismissLoadingDialog();
        records.clear();
        records.addAll(models);
        adapter.setNewData(records);
        if(records.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showStatusMessage(int code, String msg) {
        dismissLoadingDialog();
        // A status reply reloads the whole list from the presenter.
        reloadData();
    }

    @Override
    public void showFailure(int code, String msg) {
        dismissLoadingDialog();
        records.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true,0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void initViews(View view) {
        // Hides the button when the stored account type is 2 or the intent's businessType is 1019.
        // accountType is set in initData, so this check sees the stored value only if initData has
        // already run; before that the field is 0.
        if(2 == accountType || 1019 == getActivity().getIntent().getIntExtra("businessType", -1)) {
            btn_save.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        adapter = new TakeLookHouseAdapter(getActivity(), records);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setListener(this);
        // Placeholders are inflated against the list's parent without being attached, and become
        // the adapter's empty view as needed.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup)rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the no-network view re-checks connectivity; while offline it only
                // shows a toast.
                if(!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                reloadData();
            }
        });

        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup)rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed load is retried the same way, and only once a network is available.
                if(!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                reloadData();
            }
        });
        rlv_comment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        // An unset star level reads as -1. The save handler treats that like zero stars.
        starLevel = prefs.getInt("star_level", -1);
        accountType = prefs.getInt("accountType", -1);
        adbpId = getActivity().getIntent().getStringExtra("adbpId");
        arrId = getActivity().getIntent().getStringExtra("arrId");
        // A businessType extra of 2 also hides the button. Because this touches btn_save, views
        // must already be bound when initData runs.
        if(2 == getActivity().getIntent().getIntExtra("businessType", -1)) {
            btn_save.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisible() {
        reloadData();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @OnClick({R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Example: with no stored star level the value is -1, so the dialog opens instead
                // of the add screen. The dialog text is the stored no_star string when present,
                // otherwise the bundled resource.
                if(starLevel <= 0) {
                    showAgreementDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // arrId goes out under the key abdId, and the type extra is fixed at 2003. The
                // receiving activity has to read these exact keys.
                Intent intent = new Intent(context, AddDemandTakelookActivity.class);
                intent.putExtra("adbpId", adbpId);
                intent.putExtra("abdId", arrId);
                intent.putExtra("type", 2003);
                startActivity(intent);
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(PAGE_ARG_KEY);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), HouseTakeLookDetailActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("adbpId", adbpId);
        // The tapped record is passed as a Serializable under demandTakeLook, together with
        // adbpId.
        bundle.putSerializable("demandTakeLook", records.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Reloads on resume only while the fragment is marked visible, so coming back to this
        // screen from another activity fetches the list again.
        if(isVisible) {
            reloadData();
        }
        super.onResume();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getActivity());
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // confirmed take-looks cannot be deleted
        if(records.get(position).getTakelookType() == 1) {
            // For type 1 the request goes ahead when both states are 0, or when either is 2.
            // Example: buyer 1 and seller 0 gives the toast; buyer 1 and seller 2 goes ahead.
            if(records.get(position).getBuyerState() == 0 && records.get(position).getSellerState() == 0) {
                showLoadingDialog("");
                // Sends the record's id and take-look type to the presenter.
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            } else if(records.get(position).getBuyerState() == 2 || records.get(position).getSellerState() == 2) {
                showLoadingDialog("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }

        } else if(records.get(position).getTakelookType() == 2) {
            // Type 2 checks only the buyer state: 0 or 2 goes ahead, anything else gives the
            // toast. A record of any other type gets no response at all.
            if(records.get(position).getBuyerState() == 0) {
                showLoadingDialog("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            } else if(records.get(position).getBuyerState() == 2) {
                showLoadingDialog("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            } else {
                showToast("已确认的带看不可删除");
            }
        }
    }

    /**
     * This and the remaining view callbacks belong to other screens that share the contract; they
     * do nothing here.
     */
    @Override
    public void showBrokerComments(List<BrokerCommentBean> comments) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> records) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> lookLists) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> lookLists) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> records) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> comments) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> appointmentList) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> takelooks) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> result, int total) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> lookLists) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail detail) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> result, int total) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail detail) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> takeLookLists) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> result, int total) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> result, int totalPage) {

    }
}
