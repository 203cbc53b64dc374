/*
 * Shows a pull-to-refresh, paged list of ERP house appointments for the stored spId, and sends
 * each row's taps to the house detail screen, chat or the phone dialer. initViews builds the
 * adapter, the placeholder views and the refresh layout, then starts a refresh. The refresh
 * callback resets the paging state and asks the presenter for page 1, and that result arrives in
 * showErpAppointments and replaces the list. Load-more raises currentPage and requests the next
 * page, which showErpAppointmentsPage appends; showFailure rolls the page back. Most TakeLookView
 * callbacks are left empty.
 */
package com.briteza.siss.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.PermissionRationale;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseAppointmentAdapter;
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
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own refresh delegate, filter listener, adapter item-click listener and row-button
 * listener, so every user action ends in one of the methods below.
 */
public class ErpHouseAppointmentFragment extends BaseMvpFragment<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView,
        BGARefreshLayout.BGARefreshLayoutDelegate,FilterMenuWidget.FilterListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, HouseAppointmentAdapter.AppointmentListener  {

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private HouseAppointmentAdapter adapter;
    /**
     * Rows the adapter displays, indexed by position in every click handler; it is changed only
     * through clear and addAll, each followed by notifyDataSetChanged.
     */
    private List<ErpAppointmentList> appointments;
    private SharedPrefsHelper preferences;
    String spId;
    private int page;
    View emptyView,noNetworkView,errorView;

    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * Becomes false once the server total has been reached, which stops load-more requests; each
     * refresh sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * The 1-based page last requested: raised before a load-more request and lowered again if that
     * request fails.
     */
    private int currentPage = 1;
    /**
     * True until the end-of-data toast has been shown after the latest refresh, so the toast
     * appears once per refresh cycle.
     */
    private boolean endNotified = true;
    /**
     * Used only to decide whether the last page has been reached.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Guards initViews so the adapter, the item decoration and the placeholder views are built
     * once per instance, even if the base class calls initViews again.
     */
    private boolean initialized = false;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Makes this fragment the refresh delegate and installs the default header together with a
     * load-more footer.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("\u6b63\u5728\u52a0\u8f7d...");
    }

    @Override
    protected void initViews(View view) {
        // Without this guard, a second call would add another divider decoration and replace the
        // adapter.
        if(initialized) return;
        initialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(layoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getActivity(),R.drawable.divider_rvitem));
        appointments = new ArrayList<>();
        adapter = new HouseAppointmentAdapter(getActivity(),appointments);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The views are inflated against the RecyclerView's parent so they get its layout params,
        // but they are not attached; the adapter shows them as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup) rv_lease.getParent(),false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup) rv_lease.getParent(),false);
        // Retry only goes through beginRefreshing when a network is present; otherwise it shows a
        // toast and leaves the placeholder in place.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup) rv_lease.getParent(),false);
        // Same retry behaviour as the no-network placeholder, shown after a failed first page.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rv_lease.setAdapter(adapter);
        // The delegate is set before the beginRefreshing() call below, so the refresh callbacks
        // reach this fragment.
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        preferences = new SharedPrefsHelper(getActivity());
        // Read once here; every page request sends this value.
        spId = preferences.getString("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.boss_fragment_branch,null);
    }

    /**
     * The page number is stored in the arguments, so the fragment has to be created through this
     * factory, because onCreate reads getArguments() without a null check.
     */
    public static ErpHouseAppointmentFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        ErpHouseAppointmentFragment fragment = new ErpHouseAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    /**
     * Nothing loads lazily; initViews starts the first refresh itself.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Adapter row click opens the house detail screen with the house id, using detailType 1.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View v, int i) {
        Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
        intent.putExtra("ahrId",appointments.get(i).getHouse().getId());
        intent.putExtra("detailType",1);
        startActivity(intent);
    }

    /**
     * The adapter's own row callback does the same thing as the item click above.
     */
    @Override
    public void onItemClick(View v, int i) {
        Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
        intent.putExtra("ahrId",appointments.get(i).getHouse().getId());
        intent.putExtra("detailType",1);
        startActivity(intent);
    }

    /**
     * Opens a one-to-one chat; the avatar is passed through shared preferences, not as an intent
     * extra.
     */
    @Override
    public void onImClick(View v, int i) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("userId",appointments.get(i).getImAccount());
        intent.putExtra("toChatUsername",appointments.get(i).getBuyerName());
        new SharedPrefsHelper(getActivity()).putString("toChatAvatar", appointments.get(i).getPortrait());
        intent.putExtra("mobile",appointments.get(i).getMobile());
        intent.putExtra("chatType", EMMessage.ChatType.Chat);
        startActivity(intent);
    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> result, int totalCount) {
        // Decides hasMore from the first page: for example, 7 rows with totalCount 7 gives 7 >= 7,
        // so load-more stops at once.
        if (result.size() >= totalCount) {
            hasMore = false;
        }
        showToast("\u5171\u627e\u5230"+totalCount+"\u6761\u7b26\u5408\u6761\u4ef6\u7684\u4fe1\u606f");
        mRefreshLayout.endRefreshing();
        appointments.clear();
        appointments.addAll(result);
        adapter.notifyDataSetChanged();
        // The empty placeholder is set only when the server returns zero rows.
        if (appointments.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showStatusMessage(int statusCode, String message) {
        // Only stops the spinner; the list shown stays as it was.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showFailure(int errNo, String message) {
        // A failed load-more, for example for page 3, sets currentPage back to 2, so the next pull
        // asks for page 3 again, and the loaded rows stay.
        if (currentPage > 1) {
            currentPage--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // A failed first page clears the rows and shows errorView, whose tap starts a new refresh.
        appointments.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this,getActivity());
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        // Filter choices only start a refresh; the selected keys are not passed on to the
        // presenter here.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String key, String value) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network nothing is requested, so the spinner is ended here and the no-network
        // placeholder replaces the rows.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            appointments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Resets paging before asking for page 1, so a later load-more asks for page 2.
        currentPage = 1;
        hasMore = true;
        endNotified = true;
        presenter.loadSellerAppointments(1, 10, spId);

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> result, int totalCount) {
        // An empty page means the end of the data: the footer closes and load-more stops.
        if (result.size() == 0) {
            showToast("\u6570\u636e\u52a0\u8f7d\u5b8c\u6bd5");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Example: with PAGE_SIZE 10 and totalCount 25, page 3 gives 30 >= 25, so no further page
        // is requested.
        if (currentPage * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        appointments.addAll(result);
        adapter.notifyDataSetChanged();

    }



    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false says no load has started, so the footer is closed right away.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {  // request the next page
            // The pre-increment makes the requested page one past the last one received; returning
            // true leaves the footer open until endLoadingMore is called on success or failure.
            presenter.loadHouseAppointmentPage(++currentPage, 10,spId);
            return true;
        }
        if (endNotified) {
            showToast("\u6570\u636e\u52a0\u8f7d\u5b8c\u6bd5");
            endNotified = false;  // tell the user only once
        }
        hasMore = false;
        return false;
    }

    /**
     * Shows a toast only when the permission has been permanently denied; a one-time denial does
     * nothing.
     */
    private void onCallPermissionDenied(List<String> data) {
       if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)){
            showToast("\u8bf7\u6253\u5f00\u62e8\u6253\u7535\u8bdd\u6743\u9650");
        }
    }

    /**
     * Once CALL_PHONE is granted, the dialer opens prefilled with the row's mobile number, using
     * ACTION_DIAL so the user still places the call.
     */
    @Override
    public void onMobileClick(View v, final int position) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new PermissionRationale())
                .onDenied(data -> onCallPermissionDenied(data))
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data1 = Uri.parse("tel:" + appointments.get(position).getMobile());
                        intent.setData(data1);
                        startActivity(intent);
                    }
                })
                .start();
    }

    /**
     * The remaining callbacks serve other take-look screens and do nothing here.
     */
    @Override
    public void showTakeLooks(List<TakeLookBean> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> result) {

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
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> result, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> result, int totalCount) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> result) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail result) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel result) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> result) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> result) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail result) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel result) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> result) {

    }

}
