/*
 * Shows one house's lease take-look appointments in a list and lets the user confirm or cancel
 * each one. initData reads spId and the ahbpId intent extra, then builds the adapter over the
 * appointments list. initViews attaches that adapter and prepares empty, offline and error views,
 * which retry the load when tapped. Each time the page becomes visible, loadData asks the
 * presenter for appointments by ahbpId, and the presenter answers through showLeaseAppointments or
 * showFailure. A confirm or cancel goes to the presenter, and its showStatusMessage callback
 * reloads the list; the other view callbacks here have empty bodies.
 */
package com.briteza.siss.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.LeaseTakeLookAdapter;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view of the take-look presenter and as the adapter's listener for the cancel and
 * confirm buttons on each row.
 */
public class HouseTakelookAppointmentFragment extends BaseMvpFragment<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, LeaseTakeLookAdapter.OnItemActionListener {
    /**
     * Bundle key that newInstance writes and onCreate reads back into page.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    private SharedPrefsHelper prefs;
    LeaseTakeLookAdapter adapter;
    View errorView;
    View noNetworkView;
    View emptyView;
    private int page;
    /**
     * The adapter is given this same list instance, which is refilled in place, so a row position
     * from the adapter indexes straight into it.
     */
    private List<LeaseTakeLookAppointment> appointments = new ArrayList<>();
    String spId;
    /**
     * Taken from the host activity's intent and passed unchanged to the presenter on every load;
     * it is null if the extra is absent.
     */
    String ahbpId;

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
        // No parent is passed, so root layout attributes that need a parent are not applied.
        return inflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        // Inflated against the RecyclerView's parent without attaching, so each view gets matching
        // layout params but appears only once the adapter shows it as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry checks the network first; while still offline it only shows a toast and
                // keeps the current view.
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
        // The adapter comes from initData, which must already have run for this list to show any
        // rows.
        rlv_comment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        ahbpId = getActivity().getIntent().getStringExtra("ahbpId");

        adapter = new LeaseTakeLookAdapter(getActivity(), appointments);
        // Routes row button taps to onCancelClick and onConfirmClick here.
        adapter.setListener(this);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

    }

    /**
     * Use this factory, because onCreate reads the page number from the arguments it sets.
     */
    public static HouseTakelookAppointmentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        HouseTakelookAppointmentFragment fragment = new HouseTakelookAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
        // Reloads on every show, so switching back to this page fetches fresh data.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, such as when created other than by newInstance, getArguments()
        // returns null and this throws.
        page = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getActivity());
    }


    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {
        dismissLoadingDialog();
        // Clears and refills the shared list rather than replacing it, so adapter positions and
        // this list stay in step.
        appointments.clear();
        appointments.addAll(result);
        adapter.setNewData(appointments);
        // The empty view is set only when nothing came back; with any rows, the adapter shows the
        // list itself.
        if (appointments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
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
        // After a state change, the whole list is fetched again, so the row shows its new state.
        dismissLoadingDialog();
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
    public void onCancelClick(View view, int position) {
        // Cancel sends state 2 and confirm sends state 1 (the state the adapter shows as done),
        // as on the lease and tenant pages; position must index into appointments.
        showLoadingDialog("");
        presenter.updateLeaseState(appointments.get(position).getId(), 2);
    }

    @Override
    public void onConfirmClick(View view, int position) {
        showLoadingDialog("");
        presenter.updateLeaseState(appointments.get(position).getId(), 1);
    }

    private void loadData() {
        // The offline branch runs only when adapter and context both exist; if either is null, the
        // check is skipped and the request is sent anyway.
        if (adapter != null && context != null && !NetworkUtils.isNetworkAvailable(context)) {
            // Clears the rows so the no-network view shows in place of stale data; tapping it
            // retries.
            appointments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoadingDialog("");
        // The loading dialog stays up until showLeaseAppointments, showStatusMessage or
        // showFailure dismisses it.
        presenter.loadLeaseTakeLookAppointment(ahbpId);
    }

    @Override
    public void showFailure(int type, String msg) {
        dismissLoadingDialog();
        // Empties the list so the adapter shows the error view, whose tap handler retries the
        // load.
        appointments.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

}
