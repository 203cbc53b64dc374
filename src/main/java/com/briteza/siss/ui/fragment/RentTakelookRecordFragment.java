/*
 * Lists the rent viewing records for the activity's "arbpId" extra and offers row taps for
 * details, a delete action, and a save button that opens AddRentTakelookActivity. initData reads
 * the star level and account type from shared preferences and the ids and business type from the
 * intent. The star level decides whether the save button opens the add screen, and an account type
 * or business type of 2 hides the button. loadData runs when the fragment becomes visible and on
 * resume while visible. TakeLookPresenter answers through TakeLookView: showRentRecords fills the
 * shared records list, showResultMessage reloads and showErrorMessage shows the error placeholder.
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
import com.briteza.siss.adapter.RentTakelookRecordAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.ui.activity.AddRentTakelookActivity;
import com.briteza.siss.ui.activity.RentTakeLookDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RentTakelookRecordFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.TakeLookView, RentTakelookRecordAdapter.OnRecordClickListener {
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.btn_save)
    Button btn_save;
    RentTakelookRecordAdapter adapter;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * arbpId is the load key, and arbpId and arrId are both forwarded to AddRentTakelookActivity
     * from onClick.
     */
    String spId, arbpId, arrId;
    /**
     * Both default to -1 when missing from prefs; a starLevel of 0 or less, including -1, blocks
     * adding a record.
     */
    int starLevel, accountType;
    /**
     * This list is the adapter's backing data; onItemClick and onDelete index it by adapter
     * position.
     */
    private List<RentTakelookRecord> records = new ArrayList<>();
    private SharedPrefsHelper prefs;
    private int page;

    /**
     * 加载数据
     */
    private void loadData() {
        // Offline is detected only once adapter and context exist; then the rows are dropped and
        // the no-network placeholder is shown.
        if ((adapter != null) && (context != null) && (!NetworkUtils.isNetworkAvailable(context))) {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            // The dialog is closed by showRentRecords, showResultMessage or showErrorMessage.
            showLoadingDialog("");
            presenter.loadBrokerComment(arbpId);
        }
    }

    public static RentTakelookRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        RentTakelookRecordFragment fragment = new RentTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSellerComment(SellerCommentBean result) {

    }

    @Override
    public void showBrokerComment(BrokerCommentBean result) {

    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {
        // The list is replaced, not appended; a non-null empty result shows layout_empty.
        dismissLoadingDialog();
        records.clear();
        records.addAll(result);
        adapter.setNewData(records);
        if (records.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {

    }

    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showResultMessage(int type, String msg) {
        // Any result message closes the dialog and reloads the whole list through loadData.
        dismissLoadingDialog();
        loadData();
    }

    @Override
    public void showResultCode(int type) {

    }

    @Override
    public void showErrorMessage(int type, String msg) {
        // Any error drops all rows and shows errorView, whose tap retries once the network is
        // available.
        dismissLoadingDialog();
        records.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View view) {
        // accountType is set in initData and holds 0 until then, so this check hides the button
        // only if initData has already run.
        if (2==accountType)
            btn_save.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(linearLayoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        adapter = new RentTakelookRecordAdapter(getActivity(), records);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setListener(this);
        // The placeholders are inflated against rlv_comment's parent without being attached, so
        // they get its layout params.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    loadData();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    loadData();
                }
            }
        });
        rlv_comment.setAdapter(adapter);
    }

    /**
     * A missing int extra "businessType" gives -1; only 2 hides btn_save, and that needs btn_save
     * to be bound already.
     */
    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        starLevel=prefs.getInt("star_level",-1);
        accountType=prefs.getInt("accountType",-1);
        arbpId = getActivity().getIntent().getStringExtra("arbpId");
        arrId = getActivity().getIntent().getStringExtra("arrId");
        if (2==getActivity().getIntent().getIntExtra("businessType", -1))
        btn_save.setVisibility(View.GONE);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onVisible() {
        loadData();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        page = args.getInt(PAGE_ARG_KEY);
    }

    @Override
    protected TakeLookPresenter createPresenter() {
        return new TakeLookPresenter(this, getActivity());
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), RentTakeLookDetailActivity.class);
        intent.putExtra("arbpId", getActivity().getIntent().getStringExtra("arbpId"));
        intent.putExtra("arId", getActivity().getIntent().getStringExtra("arId"));
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putSerializable("rentTakeLook", records.get(position));//装入我们创建的对象
        intent.putExtras(bundle);//装入bundle中
        startActivity(intent);//开启Activity
    }

    /**
     * The action goes ahead when either the landlord or the renter state is 0, or either is 2. For
     * example, states 1 and 2 take the second branch, while 1 and 1 show the refusal toast. Both
     * allowed branches show the dialog and send the record's ltlr id to
     * presenter.loadSellerComment.
     */
    @Override
    public void onDelete(View view, int position) {
        if (records.get(position).getLandlordState() == 0 || records.get(position).getRenterState() == 0) {
            showLoadingDialog("");
            presenter.loadSellerComment(records.get(position).getLtlrId());
        } else if (records.get(position).getLandlordState() == 2 || records.get(position).getRenterState() == 2) {
            showLoadingDialog("");
            presenter.loadSellerComment(records.get(position).getLtlrId());
        } else {
            showToast("已确认的带看不可删除");
        }
    }

    /**
     * The reload happens before super.onResume and only while isVisible is true, so resuming while
     * hidden does not fetch.
     */
    @Override
    public void onResume() {
        if (isVisible) {
            loadData();
        }
        super.onResume();
    }


    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            // With starLevel 0 or less, a dialog shows the "no_star" pref text, or
            // R.string.not_star_tips when that pref is null. Otherwise AddRentTakelookActivity
            // opens with arbpId, arrId and type 1.
            if (starLevel<= 0) {
                showAgreementDialog("无星级提示",prefs.getString("no_star")!=null?prefs.getString("no_star"):getString(R.string.not_star_tips),null);
            } else {
                Intent intent = new Intent(context, AddRentTakelookActivity.class);
                intent.putExtra("arbpId", arbpId);
                intent.putExtra("arrId", arrId);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        }
    }
}
