/*
 * Shows the demand appointment items for the adbpId in the host activity's intent, and lets the
 * user confirm or cancel each one through the take-look presenter. Every load goes through
 * reloadData. It either shows a no-network placeholder, or opens a loading dialog and asks the
 * presenter. Of the presenter's view callbacks, only showDemandAppointments, showStatusMessage and
 * showFailure do anything here. The appointments list is the one object given to the adapter and
 * is refilled in place, so adapter positions index straight into it. The fragment has to be built
 * through newInstance, because onCreate reads the page value from the arguments bundle.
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
import com.briteza.siss.adapter.DemandTakeLookAdapter;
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

public class DemandTakelookAppointmentFragment extends BaseMvpFragment<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, DemandTakeLookAdapter.DemandTakeLookClickListener{
    /**
     * Page index that newInstance writes into the arguments and onCreate reads back.
     */
    private int page;
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    DemandTakeLookAdapter adapter;
    private SharedPrefsHelper prefs;
    String spId;
    String adbpId;
    /**
     * The same list is handed to the adapter and refilled rather than replaced. That keeps the
     * adapter's rows and the confirm and cancel handlers, which index it by position, pointed at
     * the same items.
     */
    private List<DemandTakeLookAppointment> appointments = new ArrayList<>();
    /**
     * Placeholders inflated in initViews. Each is swapped in as the adapter's empty view: one for
     * no network, one for no results, one for a failed request.
     */
    View noNetworkView, emptyView, errorView;
    /**
     * Single entry point for loading and retrying. The offline branch needs both adapter and
     * context to exist; if either is still null, the check is skipped and the request is sent
     * anyway. When offline, the list is cleared and the adapter notified before the placeholder is
     * set, so stale rows do not stay on screen.
     */
    private void reloadData() {
        if(null != adapter && null != context && !NetworkUtils.isNetworkAvailable(context)) {
            appointments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        } else {
            // Each of the three callbacks that act here starts by closing this dialog.
            showLoadingDialog("");
            // Sends the id that initData read from the intent; it is null if the activity was
            // started without an adbpId extra.
            presenter.confirmTakeLook(adbpId);
        }
    }
    /**
     * Stores page under PAGE_ARG_KEY for onCreate. A fragment created any other way has null
     * arguments, and onCreate then throws when it reads them.
     */
    public static DemandTakelookAppointmentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        DemandTakelookAppointmentFragment fragment = new DemandTakelookAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {
        dismissLoadingDialog();
        // Copies the result into the shared list instead of keeping the presenter's list, so the
        // adapter's reference stays valid. A result with zero items switches the empty view to the
        // no-results layout.
        appointments.clear();
        appointments.addAll(result);
        adapter.setNewData(appointments);
        if(appointments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showStatusMessage(int code, String msg) {
        // A status reply from the presenter triggers a full reload, so the list is fetched again
        // after it.
        dismissLoadingDialog();
        reloadData();
    }

    @Override
    public void showFailure(int code, String msg) {
        dismissLoadingDialog();
        // Clears the rows before showing the error view; tapping that view retries through
        // reloadData.
        appointments.clear();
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
        // The placeholders below are inflated against the RecyclerView's parent with attach set to
        // false. They take layout params from that parent without being added to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(layoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        adapter = new DemandTakeLookAdapter(getActivity(), appointments);
        adapter.setListener(this);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup)rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry tap checks connectivity again. While still offline it only shows a
                // toast and leaves the placeholder in place; once online it reloads.
                if(!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                reloadData();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_comment.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the no-network placeholder, so a failed load is retried only when
                // a network is available.
                if(!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                reloadData();
            }
        });
        // The adapter is attached last, once its listener and placeholder views exist.
        rlv_comment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        // adbpId is the key that every load in reloadData sends. spId is read from stored
        // preferences.
        adbpId = getActivity().getIntent().getStringExtra("adbpId");
    }

    @Override
    public void onConfirmClick(View view, int position) {
        showLoadingDialog("");
        // The position comes from the adapter and indexes the shared appointments list. Confirm
        // sends state 1; onCancelClick sends 2 for the same id.
        presenter.updateLeaseState(appointments.get(position).getId(), 1);
    }

    @Override
    public void onVisible() {
        // The list is fetched again every time the fragment becomes visible.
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
        // Inflated with no parent. The layout has to contain the rlv_comment view that the binding
        // looks up.
        return inflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(PAGE_ARG_KEY);
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getActivity());
    }

    @Override
    public void onCancelClick(View view, int position) {
        showLoadingDialog("");
        // Same flow as confirm, with state 2 instead of 1.
        presenter.updateLeaseState(appointments.get(position).getId(), 2);
    }

    /**
     * This and the remaining view callbacks serve other screens that share the contract; they do
     * nothing here.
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
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> result, int total) {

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
