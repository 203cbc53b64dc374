/*
 * Shows a paged, pull-to-refresh list of appointment records and acts as the view for the
 * take-look presenter. A pull-down resets paging and asks the presenter for page one. Scrolling to
 * the end raises pageIndex and asks for the next page while hasMore is true. Results come back
 * through showErpAppointments, which replaces the rows, or showErpAppointmentsPage, which appends
 * them; showFailure rolls paging back or falls back to the error view. Row callbacks from the
 * adapter index into the same appointments list to open a detail screen, a chat or the phone
 * dialer.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.PermissionRationale;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseAppointmentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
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
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves three roles at once: refresh delegate for the BGARefreshLayout, view for the presenter
 * built in createPresenter, and row listener for HouseAppointmentAdapter, registered in initView.
 */
public class ErpAppointmentListActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, TakeLookContract.TakeLookView, HouseAppointmentAdapter.AppointmentListener {

    /**
     * These three views are assigned by ErpAppointmentListActivity_ViewBinding, which writes the
     * fields directly, so they must not become private.
     */
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private HouseAppointmentAdapter adapter;

    /**
     * Rows on screen. They are only changed in place, each change is followed by
     * notifyDataSetChanged, and every position passed to the row callbacks is looked up here.
     */
    private List<ErpAppointmentList> appointments = new ArrayList<>();

    /**
     * One-based number of the last page requested. A refresh resets it to 1, it is raised before
     * each load-more request, and it is lowered again if that request fails.
     */
    private int pageIndex = 1;
    private static final int pageSize = 10;
    /**
     * Cleared once the total count has been reached or an empty page arrives; while false,
     * load-more sends no request.
     */
    private boolean hasMore = true;
    /**
     * While true, the end-of-data toast in onBGARefreshLayoutBeginLoadingMore may still show. It
     * is set false after showing once and reset by each refresh, so that branch toasts at most
     * once per refresh.
     */
    private boolean noMoreToastShown = true;
    /**
     * Placeholders handed to the adapter as its empty view, chosen by whichever state last emptied
     * or failed the list.
     */
    View noNetworkView, emptyView, errorView;

    private SharedPrefsHelper sharedPrefs;
    private Animation showAnimation, hideAnimation;
    /**
     * Read from shared preferences in initData and sent with every presenter request.
     */
    String spId;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, this.getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_list);
        // initData must run before initView, because initView ends by starting a refresh whose
        // request sends spId.
        initData();
        initView();
    }

    private void initData() {
        sharedPrefs = new SharedPrefsHelper(this);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        showAnimation.setDuration(300);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        hideAnimation.setDuration(300);
        hasMore = true;
        spId = sharedPrefs.getString("spId");

        getIntent();

    }

    private void initView() {
        setupRefreshLayout();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));

        adapter = new HouseAppointmentAdapter(this, appointments);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent so layout params resolve, but not attached
        // (false); it is left for the adapter's setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping either placeholder retries. Offline it only toasts; online it restarts the
        // pull-down refresh, which reloads page one.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(ErpAppointmentListActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(ErpAppointmentListActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        adapter.setListener(this);
        rv_house.setAdapter(adapter);
        // Starts the first load without a user gesture; the refresh delegate callback issues the
        // request.
        mRefreshLayout.beginRefreshing();
    }


    private void setupRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // 为下拉刷新控件设置自定义的刷新视图
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Together with the true passed to BGANormalRefreshViewHolder, which enables load-more,
        // this shows the footer while a further page loads.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color fixed, pads content below the system bars and paints the
        // navigation bar black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();

                break;

        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the list is emptied and the no-network placeholder shown. The spinner is
        // stopped here because no request is sent.
        if (!NetworkUtils.isNetworkConnected(this)) {
            appointments.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Paging state starts over, so a later load-more asks for page 2 and the end-of-data toast
        // can show again.
        pageIndex = 1;
        hasMore = true;
        noMoreToastShown = true;
        presenter.loadSellerAppointments(pageIndex, pageSize, spId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        if (!NetworkUtils.isNetworkConnected(this)) {
            // Only visible if the list is already empty; existing rows stay.
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // Raised before the request: from page 1 this asks for page 2, and showFailure lowers
            // it back to 1 if that fails.
            pageIndex += 1;
            presenter.loadHouseAppointmentPage(pageIndex, pageSize, spId);
            return true;
        }
        if (noMoreToastShown) {
            showToast("数据加载完毕");
            noMoreToastShown = false;
        }
        hasMore = false;
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, HouseDetailActivity.class);
        intent.putExtra("ahrId", appointments.get(position).getHouse().getId());
        intent.putExtra("detailType", 1);
        startActivity(intent);
    }

    /**
     * This screen acts only on showErpAppointments, showErpAppointmentsPage and showFailure; this
     * and the other empty contract callbacks ignore what they are given.
     */
    @Override
    public void showBrokerComments(List<BrokerCommentBean> brokerComments) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> sellerComments) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> takeLooks) {

    }


    @Override
    public void showStatusMessage(int tag, String message) {

    }

    @Override
    public void showFailure(int tag, String message) {
        // A failure from either the refresh or the load-more request ends up here. A failed further
        // page keeps the rows already loaded and is asked for again next time; otherwise both
        // indicators are stopped and the list is cleared in favour of the error view.
        if (pageIndex > 1) {
            // Example: a load-more had raised pageIndex to 3. The failure lowers it to 2, so the
            // next load-more asks for page 3 again.
            pageIndex--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // Reached when page one fails, since a refresh resets pageIndex to 1 before its request.
        appointments.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> list) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> appointments, int count) {
        // count is the total number of matches. Example: count 7 with 7 rows stops paging, while
        // count 25 with 10 rows leaves hasMore true as the refresh set it.
        if (appointments.size() >= count)
            hasMore = false;
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // Replaces the rows instead of appending to them.
        this.appointments.clear();
        this.appointments.addAll(appointments);
        adapter.notifyDataSetChanged();
        // The empty placeholder is only set when no rows came back; otherwise the adapter keeps
        // whatever empty view it had.
        if (this.appointments.size() == 0)
            adapter.setEmptyView(emptyView);
    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> appointments, int count) {
        // An empty page ends paging and stops the footer without touching the rows already shown.
        if (appointments.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Rows loaded so far are taken as pageSize times pageIndex. Example: page 3 against count
        // 25 gives 30 ≥ 25 and ends paging; page 2 gives 20 and leaves it on.
        if (pageSize * pageIndex >= count) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        this.appointments.addAll(appointments);
        adapter.notifyDataSetChanged();
    }

    private void onCallPermissionDenied(List<String> permissions) {
        // Toasts only when the permission is permanently denied, where the system dialog will not
        // appear again; a one-off denial stays silent.
        if (AndPermission.hasAlwaysDeniedPermission(hostActivity, permissions)) {
            showToast("请打开拨打电话权限");
        }
    }

    @Override
    public void onImClick(View view, int position) {
        // Opens a one-to-one chat with the row's IM account; the avatar goes to shared preferences
        // under toChatAvatar rather than into the intent.
        Intent intent = new Intent(hostActivity, ChatActivity.class);
        intent.putExtra("userId", appointments.get(position).getImAccount());
        intent.putExtra("toChatUsername", appointments.get(position).getBuyerName());
        new SharedPrefsHelper(hostActivity).putString("toChatAvatar", appointments.get(position).getPortrait());
        intent.putExtra("mobile", appointments.get(position).getMobile());
        intent.putExtra("chatType", EMMessage.ChatType.Chat);
        startActivity(intent);
    }

    @Override
    public void onMobileClick(View view, final int position) {
        // Asks for CALL_PHONE at runtime through AndPermission. The dialer opens with the row's
        // number only once the permission is granted, and a denial goes to onCallPermissionDenied.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .rationale(new PermissionRationale())
                .onDenied(this::onCallPermissionDenied)
                .onGranted(new Action<List<String>>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + appointments.get(position).getMobile()));
                        startActivity(intent);
                    }
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail models) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> list) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> list) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> list) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> models) {

    }

    /**
     * Lease appointment results are not shown here; the list only holds ErpAppointmentList rows.
     */
    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> appointments, int count) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> appointments, int count) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }
}
