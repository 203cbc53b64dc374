/*
 * Shows the rent viewing appointments for the id passed in the hosting activity's "arbpId" intent
 * extra, and lets each row be confirmed or cancelled. Each time the fragment becomes visible,
 * loadData either shows the no-network placeholder or shows a loading dialog and sends a request
 * to TakeLookPresenter. The presenter answers through the TakeLookView callbacks, and only
 * showRentAppointments, showResultMessage and showErrorMessage act on the answer here. The
 * appointments list is the adapter's data and also the source of the ids sent for confirm and
 * cancel. Those callbacks use the adapter and placeholder views that initViews creates, so they
 * rely on initViews having run.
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
import com.briteza.siss.adapter.TakeLookAppointmentAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RentTakelookAppointmentFragment extends BaseMvpFragment<TakeLookPresenter> implements TakeLookContract.TakeLookView, TakeLookAppointmentAdapter.OnAppointmentClickListener {
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    TakeLookAppointmentAdapter adapter;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * spId is read from shared preferences and arbpId from the activity intent in initData; arbpId
     * is the key sent with each load request.
     */
    String spId,arbpId;
    /**
     * This list is the adapter's backing data and is cleared and refilled in place, so the adapter
     * and the click callbacks index the same list.
     */
    private List<RentTakeLookAppointment> appointments = new ArrayList<>();
    private SharedPrefsHelper prefs;
    private int page;

    /**
     * 加载数据
     */
    private void loadData() {
        // The offline branch needs both adapter and context, so before initViews has built the
        // adapter a request is sent even without a network. Offline, the rows are dropped and the
        // no-network placeholder is shown; tapping it can retry.
        if ((adapter != null) && (context != null) && (!NetworkUtils.isNetworkAvailable(context))) {
            appointments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            // The dialog opened here is dismissed by showRentAppointments, showResultMessage or
            // showErrorMessage.
            showLoadingDialog("");
            presenter.loadSellerCommentInfo(arbpId);
        }
    }

    /**
     * The page is stored under PAGE_ARG_KEY, and onCreate reads it back from getArguments, so
     * instances are meant to be built here rather than with the bare constructor.
     */
    public static RentTakelookAppointmentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        RentTakelookAppointmentFragment fragment = new RentTakelookAppointmentFragment();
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
        // The whole list is replaced by the result, which must be non-null for addAll. For
        // example, a result of 0 items clears the rows and shows layout_empty, while 3 items show
        // three rows.
        dismissLoadingDialog();
        appointments.clear();
        appointments.addAll(result);
        adapter.setNewData(appointments);
        if (appointments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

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
        // Every result message, whatever its type or text, closes the dialog and triggers a full
        // reload, so rows show the state stored after the action.
        dismissLoadingDialog();
        loadData();
    }

    @Override
    public void showResultCode(int type) {

    }

    @Override
    public void showErrorMessage(int type, String msg) {
        // Any error drops all rows and shows the error placeholder; tapping it calls loadData
        // again once a network is available.
        dismissLoadingDialog();
        appointments.clear();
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
        // The placeholders below are inflated against rlv_comment's parent with attachToRoot
        // false, so they get that parent's layout params without being added to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(linearLayoutManager);
        rlv_comment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large));
        adapter = new TakeLookAppointmentAdapter(getActivity(), appointments);
        // The fragment itself receives confirm and cancel taps through OnAppointmentClickListener.
        adapter.setListener(this);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap retries only when the network is back; otherwise it repeats the
                // no-network toast.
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

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        // If the intent has no "arbpId" extra, arbpId stays null and null is what loadData sends.
        arbpId = getActivity().getIntent().getStringExtra("arbpId");
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Each time the fragment becomes visible it reloads from scratch; lazyLoad and onInvisible do
     * nothing.
     */
    @Override
    public void onVisible() {
        loadData();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_servicecommentreceived, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for instances made by newInstance.
        Bundle args = getArguments();
        page = args.getInt(PAGE_ARG_KEY);
    }

    @Override
    protected TakeLookPresenter createPresenter() {
        return new TakeLookPresenter(this, getActivity());
    }

    /**
     * position indexes appointments directly, so it must match the adapter's data. Confirm sends
     * the row's id with state 1; onCancel sends the same id with 2.
     */
    @Override
    public void onConfirm(View view, int position) {
        showLoadingDialog("");
        presenter.updateRecordState(appointments.get(position).getId(), 1);
    }

    @Override
    public void onCancel(View view, int position) {
        showLoadingDialog("");
        presenter.updateRecordState(appointments.get(position).getId(), 2);
    }
}
