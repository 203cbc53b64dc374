/*
 * Lists take-look appointments for one record and lets the user confirm or cancel each one through
 * TakeLookPresenter. The record id comes from the host activity's intent in initData, and the list
 * is reloaded each time the fragment becomes visible. Confirm and cancel send a state update, and
 * the result callback then triggers a reload. The adapter uses an empty view as a placeholder,
 * switched between empty, error and no-network views depending on the outcome. The list is
 * attached only if initData has created the adapter before initViews runs.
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

/**
 *  带看（预约）
 */
public class LeaseTakelookAppointmentFragment extends BaseMvpFragment<TakeLookPresenter>
        implements TakeLookContract.TakeLookView, LeaseTakeLookAdapter.OnItemActionListener {
    /**
     * The argument key for the page number this fragment represents.
     */

    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * RecyclerView that shows the appointment items.
     */
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    /**
     * Shares the appointments list, so clearing or refilling that list changes what the adapter
     * shows.
     */
    LeaseTakeLookAdapter adapter;
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Record id read from the activity intent extra "albpId" and passed to the presenter on every
     * load; null if the extra is absent.
     */
    String appointmentId;
    String userId;
    /**
     * The one list backing the adapter; it is always cleared and refilled in place, never
     * replaced.
     */
    private List<LeaseTakeLookAppointment> appointments = new ArrayList<>();

    private SharedPrefsHelper spHelper;
    /**
     * Page number taken from the arguments in onCreate.
     */
    private int page;

    /**
     * Returns a new instance of this fragment for the given page number.
     */
    public static LeaseTakelookAppointmentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        LeaseTakelookAppointmentFragment fragment = new LeaseTakelookAppointmentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Assumes the fragment was built through newInstance; otherwise getArguments returns null
        // and this line throws.
        page = args.getInt(ARG_PAGE_KEY);
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_servicecommentreceived, null);
        return rootView;
    }

    /**
     * 沉浸式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View rootView) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_comment.setLayoutManager(manager);

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem_large);
        rlv_comment.addItemDecoration(decoration);
        // Each placeholder is inflated against the list's parent for its layout parameters but not
        // attached, because the adapter attaches whichever one is set as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_comment.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_comment.getParent(), false);
        // Tapping the no-network or error placeholder retries the load only when the network is
        // up; otherwise it shows a toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    loadAppointments();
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
                    loadAppointments();
                }
            }
        });
        // Attaches whatever adapter exists at this point; it is null if initData has not run yet.
        rlv_comment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        spHelper = new SharedPrefsHelper(getActivity());
        userId = spHelper.getString("spId");
        // Read from the host activity's intent, so every instance in the same activity loads the
        // same record.
        appointmentId = getActivity().getIntent().getStringExtra("albpId");

        // The adapter reports confirm and cancel taps back through this fragment as its listener.
        adapter = new LeaseTakeLookAdapter(getActivity(), appointments);
        adapter.setListener(this);
        adapter.setEnableLoadMore(true);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

    }

    @Override
    protected TakeLookPresenter createPresenter() {
        // The presenter reports back through the TakeLookView callbacks implemented below.
        return new TakeLookPresenter(this, getActivity());
    }


    /**
     * Sends state 1 for the item's id; showResultMessage or showErrorMessage closes the loading
     * dialog.
     */
    @Override
    public void onConfirmClick(View v, int position) {
        showLoadingDialog("");
        presenter.updateRecordState(appointments.get(position).getId(), 1);

    }

    @Override
    public void onCancelClick(View v, int position) {
        // Same as confirm, but sends state 2.
        showLoadingDialog("");
        presenter.updateRecordState(appointments.get(position).getId(), 2);
    }

    @Override
    public void showResultMessage(int type, String msg) {
        // Any result, success or not, leads to a full reload, so the list shows each item's
        // updated state.
        dismissLoadingDialog();
        loadAppointments();
    }

    @Override
    public void showSellerComment(SellerCommentBean result) {

    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
        // Reloads on every return to visibility, not just once.
        loadAppointments();
    }

    @Override
    public void showErrorMessage(int type, String msg) {
        // Clears the list and shows the error placeholder, whose tap handler retries.
        dismissLoadingDialog();
        appointments.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {
        dismissLoadingDialog();
        // Replaces the contents of the list in place; for example, if the load returns 0 items,
        // the list stays empty and the empty placeholder is shown.
        appointments.clear();
        appointments.addAll(result);
        adapter.setNewData(appointments);
        if (appointments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void loadAppointments() {
        // Loads when adapter or context is still null, or when the network is available. With both
        // set and the device offline, the list is cleared, the no-network placeholder is shown and
        // a toast appears.
        if (adapter == null || context == null || NetworkUtils.isNetworkAvailable(context)) {
            showLoadingDialog("");
            presenter.loadLeaseRecord(appointmentId);
        } else {
            appointments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        }
    }

    /**
     * The rent, broker and result-code callbacks do nothing here; this screen reacts only to lease
     * appointments and to result or error messages.
     */
    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {

    }

    @Override
    public void showBrokerComment(BrokerCommentBean result) {

    }


    @Override
    public void showResultCode(int type) {

    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }
}
