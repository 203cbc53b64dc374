/*
 * Lists lease viewing records for the albpId taken from the host activity's intent, with empty,
 * no-network and error placeholders. initData reads account values from SharedPrefsHelper and
 * builds the adapter over the shared records list, and initViews attaches that adapter and the
 * placeholders. loadRecords runs on visibility, on resume and on placeholder taps, and asks
 * TakeLookPresenter for data. showLeaseRecords refills the list, showErrorMessage swaps in the
 * error view and showResultMessage reloads. Item taps open the detail screen, delete taps are
 * filtered by the two party states, and the save button opens the add screen only for starred
 * accounts.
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
import com.briteza.siss.adapter.LeaseTakelookAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.ui.activity.AddLeaseTakelookActivity;
import com.briteza.siss.ui.activity.LeaseTakeLookDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaseTakelookRecordFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.TakeLookView, LeaseTakelookAdapter.LeaseTakelookListener {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back into
     * pageIndex.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    LeaseTakelookAdapter recordAdapter;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    @BindView(R.id.btn_save)
    Button btn_save;
    private SharedPrefsHelper prefs;
    String spId, albpId, alrId;
    int starLevel, accountType;
    private int pageIndex;
    View emptyView, noNetworkView, errorView;
    /**
     * Shared by reference with recordAdapter, which receives it both in its constructor and in
     * setNewData, so it is cleared and refilled in place rather than replaced.
     */
    private List<LeaseTakelookRecord> records = new ArrayList<>();


    /**
     * The offline check runs only once both the adapter and the context exist. When offline, the
     * method empties the list, makes noNetworkView the adapter's empty view, shows a toast and
     * returns without calling the presenter. Otherwise it shows the loading dialog and requests
     * data by albpId, which is null if the host intent lacked that extra.
     */
    private void loadRecords() {
        if (recordAdapter != null && context != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                records.clear();
                recordAdapter.notifyDataSetChanged();
                recordAdapter.setEmptyView(noNetworkView);
                showToast(getString(R.string.no_network));
                return;
            }
        }
        showLoadingDialog("");
        presenter.loadRentAppointment(albpId);

    }

    /**
     * Building the fragment through this factory is what gives onCreate non-null arguments. An
     * instance made with the bare constructor would throw there, because getInt would be called on
     * null.
     */
    public static LeaseTakelookRecordFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        LeaseTakelookRecordFragment fragment = new LeaseTakelookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The single-record, rent and appointment callbacks of TakeLookView have empty bodies; this
     * page reacts only to the lease list, result and error callbacks.
     */
    @Override
    public void showResultCode(int type) {

    }

    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showResultMessage(int type, String msg) {
        dismissLoadingDialog();
        // A deleted record leaves the list, which is loaded again.
        loadRecords();
    }

    /**
     * Clearing the rows before setting errorView keeps records from an earlier load out of sight.
     * Tapping errorView retries through loadRecords once the network is back.
     */
    @Override
    public void showErrorMessage(int type, String msg) {
        dismissLoadingDialog();
        records.clear();
        recordAdapter.notifyDataSetChanged();
        recordAdapter.setEmptyView(errorView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses a dark status-bar font, fits content to the system windows and sets a black
        // navigation bar.
        immersionBar.statusBarDarkFont(true,0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * This method reads accountType and recordAdapter, which are both set in initData. If it ran
     * first, accountType would still be 0, so btn_save would stay visible, and the RecyclerView
     * would receive a null adapter.
     */
    @Override
    protected void initViews(View view) {
        // accountType 2 hides the add button; the default of -1, used when the preference is
        // missing, leaves it visible.
        if (2 == accountType){
            btn_save.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(manager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        // Passing the container as parent with attachToRoot false gives the placeholder matching
        // layout params without adding it to the container; setEmptyView shows it later.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked again at tap time, so a tap while still offline only
                // shows a toast instead of re-entering loadRecords.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    loadRecords();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    loadRecords();
                }
            }
        });
        rlv_comment.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        // starLevel and accountType default to -1 when unset. onClick treats that as no star
        // (starLevel <= 0), and initViews treats it as not type 2.
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        starLevel = prefs.getInt("star_level", -1);
        accountType = prefs.getInt("accountType", -1);

        // Both ids come from the host activity's intent rather than from the fragment arguments.
        albpId = getActivity().getIntent().getStringExtra("albpId");
        alrId = getActivity().getIntent().getStringExtra("alrId");
        // This fragment registers as the adapter's listener, so item and delete taps come back to
        // onItemClick and onDeleteClick.
        recordAdapter = new LeaseTakelookAdapter(getActivity(), records);
        recordAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recordAdapter.setListener(this);
    }

    @Override
    protected TakeLookPresenter createPresenter() {
        return new TakeLookPresenter(this, getActivity());
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * onVisible and onResume both reload, so returning from the add or detail screen refreshes the
     * list.
     */
    @Override
    public void onVisible() {
        loadRecords();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_takelook_record, null);
    }

    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // A starLevel of 0 or -1 shows a dialog whose text is the stored no_star
                // preference, falling back to R.string.not_star_tips when that preference is null.
                // Any positive level opens the add screen with albpId, alrId and type 1.
                if (starLevel <= 0) {
                    showAgreementDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                } else {
                    Intent intent = new Intent(context, AddLeaseTakelookActivity.class);
                    intent.putExtra("albpId", albpId);
                    intent.putExtra("alrId", alrId);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt(ARG_PAGE_KEY);
    }


    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {
        dismissLoadingDialog();
        // The clear is needed because loads repeat on visibility, resume and retry; without it,
        // each load would append duplicate rows. A result of size 0 installs emptyView.
        records.clear();
        records.addAll(result);
        recordAdapter.setNewData(records);
        if (records.size() == 0)
            recordAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

    }

    @Override
    public void showSellerComment(SellerCommentBean result) {

    }

    @Override
    public void showBrokerComment(BrokerCommentBean result) {

    }

    @Override
    public void onResume() {
        // isVisible comes from the base fragment; the check keeps a page that is resumed but
        // hidden from loading.
        if (isVisible) {
            loadRecords();
        }
        super.onResume();
    }

    @Override
    public void onItemClick(View view, int position) {
            // position indexes records directly, so it must match the adapter's current rows. The
            // record travels as a Serializable under leaseTakeLook, while albpId and alId are
            // taken from the host activity's intent.
            Intent intent = new Intent(getActivity(), LeaseTakeLookDetailActivity.class);
            intent.putExtra("albpId", getActivity().getIntent().getStringExtra("albpId"));
            intent.putExtra("alId", getActivity().getIntent().getStringExtra("alId"));
            Bundle bundle = new Bundle();
            bundle.putSerializable("leaseTakeLook", records.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // state 0: not yet confirmed, state 2: declined; only these records may be deleted
        if (records.get(position).getRenterState() == 0 || records.get(position).getLandlordState() == 0){
            showLoadingDialog("");
            presenter.loadSellerComment(records.get(position).getLtlrId());
        }else if (records.get(position).getRenterState() == 2 || records.get(position).getLandlordState() == 2){
            showLoadingDialog("");
            presenter.loadSellerComment(records.get(position).getLtlrId());
        }else{
            showToast("已确认的带看不可删除");
        }
    }



    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }
}
