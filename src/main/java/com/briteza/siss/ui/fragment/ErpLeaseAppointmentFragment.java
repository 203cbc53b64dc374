/*
 * Shows a paged list of lease appointment records in a pull-to-refresh RecyclerView, and sends row
 * actions to detail, dialer and chat screens. A refresh resets the paging state and asks
 * TakeLookPresenterImpl for page 1. Load-more increments pageIndex and asks for the next page of
 * PAGE_SIZE rows. The view callbacks showErpLeaseAppointments, showErpLeaseAppointmentsPage and
 * showFailure apply the results: they end the refresh or load-more indicator, update leaseList
 * (which the adapter shares) and set hasMore from totalCount. Filter changes, retry taps on the
 * error and no-network views, and the end of initViews all start the same refresh.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.PermissionRationale;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpLeaseAppointmentAdapter;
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
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.ui.activity.LeaseDetailActivity;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情：带看 出租求租带看 列表页
 */
public class ErpLeaseAppointmentFragment extends BaseMvpFragment<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ErpLeaseAppointmentAdapter.OnLeaseAppointmentActionListener {

    /**
     * Lets initViews run its setup only once per fragment instance, so the adapter, list and item
     * decoration are not created or added twice.
     */
    private boolean initialized = false;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    private ErpLeaseAppointmentAdapter adapter;
    /**
     * The same list instance the adapter was built with; every update changes it in place and then
     * calls notifyDataSetChanged, so it must not be reassigned.
     */
    private List<ErpLeaseAppointmentList> leaseList;

    /**
     * Each of these views is set as the adapter's empty view for one case: no network, a failed
     * request, or no results.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    private static final int PAGE_SIZE =10;

    public static final String ARG_PAGE="ARG_PAGE";

    /**
     * Read from the ARG_PAGE argument in onCreate.
     */
    private int page;
    /**
     * The last page requested, starting at 1; load-more increments it before the request, so after
     * a refresh the first load-more asks for page 2.
     */
    private int pageIndex =1;
    /**
     * Cleared once the loaded rows reach totalCount or a page comes back empty; after that,
     * load-more stops sending requests.
     */
    private boolean hasMore =true;
    /**
     * True means the "all loaded" toast has not yet been shown in this refresh cycle;
     * onBGARefreshLayoutBeginRefreshing sets it back to true.
     */
    private boolean noMoreTipShown =true;

    private SharedPrefsHelper prefs;

    /**
     * The value stored under spId in shared preferences, read in initData and passed with every
     * page request.
     */
    String spId;

    /**
     * 设置刷新头
     */
    private void initRefreshLayout() {
        // This fragment implements onBGARefreshLayoutBeginRefreshing and
        // onBGARefreshLayoutBeginLoadingMore, so those two methods receive the layout's callbacks.
        mRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Both filter callbacks ignore the chosen values and only trigger a refresh, which leads to
     * onBGARefreshLayoutBeginRefreshing.
     */
    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        //点击筛选框，刷新数据
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        mRefreshLayout.beginRefreshing();
    }


    /**
     * Shows the toast only when the user has permanently denied the permission; a plain denial
     * shows nothing.
     */
    private void showCallPermissionTip(List permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
            showToast("请打开拨打电话权限");
        }
    }


    @Override
    public void onVisible() {

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is emptied so the no-network view becomes visible, and the
        // refresh header is closed without sending a request.
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            leaseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Reset before the request so that the next onBGARefreshLayoutBeginLoadingMore asks for
        // page 2 and the end-of-data toast can appear again.
        pageIndex=1;
        hasMore=true;
        noMoreTipShown=true;
        presenter.loadErpAppointments(1,PAGE_SIZE,spId);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When offline, the loaded rows stay; the no-network view appears only if the list is
        // empty, and returning false tells the layout that no load is running.
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }else if(hasMore){
            presenter.loadLeaseAppointmentPage(++pageIndex,PAGE_SIZE,spId);
            return true;
        }else {
            // noMoreTipShown limits the end-of-data toast to once per refresh cycle, however often
            // the user pulls up again.
            if(noMoreTipShown){
                showToast("数据加载完毕");
                noMoreTipShown=false;
            }
            hasMore=false;
            return false;
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //状态栏
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * The fragment must be created through this factory, because onCreate reads ARG_PAGE from the
     * arguments and fails without them.
     */
    public static ErpLeaseAppointmentFragment newInstance(int page) {
        Bundle bundle=new Bundle();
        bundle.putInt(ARG_PAGE,page);
        ErpLeaseAppointmentFragment fragment=new ErpLeaseAppointmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tapping an adapter row opens the house detail screen, passing the row's house id as ahrId.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
        intent.putExtra("ahrId",leaseList.get(position).getHouse().getId());
        intent.putExtra("detailType",1);
        startActivity(intent);
    }

    /**
     * Callback from ErpLeaseAppointmentAdapter's listener: opens the lease detail screen, passing
     * the same house id under the key alrId.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
        intent.putExtra("alrId",leaseList.get(position).getHouse().getId());
        intent.putExtra("detailType",1);
        startActivity(intent);
    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(llm);
        rv_lease.addItemDecoration(new DividerItemDecoration(getActivity(),R.drawable.divider_rvitem));

        leaseList=new ArrayList<>();
        adapter=new ErpLeaseAppointmentAdapter(getActivity(),leaseList);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the RecyclerView's parent with attachToRoot false, so the view takes
        // that parent's layout params but is attached only when the adapter sets it as the empty
        // view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);

        noNetworkView=getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry taps check connectivity again first and restart the refresh only when the
                // device is online.
                if(!NetworkUtils.isNetworkAvailable(context)){
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView=getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtils.isNetworkAvailable(context)){
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // The adapter is set before initRefreshLayout and beginRefreshing, so the first results
        // have an adapter to fill.
        rv_lease.setAdapter(adapter);
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        // Presenter requests send whatever value spId holds when a refresh fires.
        prefs=new SharedPrefsHelper(getActivity());
        spId= prefs.getString("spId");
    }


    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getActivity());
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params of the root element in the XML are not
        // applied.
        View rootView = inflater.inflate(R.layout.boss_fragment_branch, null);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page=getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void showStatusMessage(int type, String msg) {
        // Ignores type and msg and only closes the refresh header.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showFailure(int type, String msg) {
        // A pageIndex above 1 means a load-more failed, because a refresh resets it to 1 before
        // its request. Stepping back lets the next load-more ask for the same page again: a failed
        // page 3 leaves pageIndex at 2, and the retry requests page 3.
        if (pageIndex > 1) {
            pageIndex--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // A failed refresh empties the list so the error view is shown; tapping it retries.
        leaseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * This screen acts only on showErpLeaseAppointments and showErpLeaseAppointmentsPage; the
     * other view callbacks here have empty bodies.
     */
    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {
    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {
    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {
    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {
    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {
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
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {
    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {
    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {
    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {
    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {
    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {
    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {
    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {
    }

    /**
     * Replaces the whole list with a first page. With totalCount 7 and 7 rows returned, hasMore
     * becomes false, so the next pull-up shows the end toast instead of requesting page 2.
     */
    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {
        //表示分页加载已经完全加载完了
        if(list.size()>=totalCount){
            hasMore=false;
        }
        showToast("共找到"+totalCount+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // The list is replaced rather than appended to, so rows from an earlier refresh or
        // load-more are dropped.
        leaseList.clear();
        leaseList.addAll(list);
        adapter.notifyDataSetChanged();

        // emptyView is set only when the result has no rows.
        if(leaseList.size()==0){
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Appends one more page. Paging ends when pageIndex*PAGE_SIZE reaches totalCount: with
     * totalCount 25, page 3 gives 30, which is at least 25, so hasMore becomes false, though that
     * page's rows are still added.
     */
    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {
        // An empty page ends paging at once and adds nothing.
        if(list.size()==0){
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore =false;
            return;
        }else if(pageIndex*PAGE_SIZE>=totalCount){
            hasMore =false;
        }
        mRefreshLayout.endLoadingMore();
        leaseList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMobileClick(View view, int position) {
        // Requests CALL_PHONE at runtime with PermissionRationale. On denial showCallPermissionTip
        // runs; on grant the dialer opens with the row's mobile number filled in from a tel: URI.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new PermissionRationale())
                .onDenied(list -> ErpLeaseAppointmentFragment.this.showCallPermissionTip(list))
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent=new Intent(Intent.ACTION_DIAL);
                        // The row is read from leaseList when the grant callback runs, not at the
                        // moment of the tap.
                        intent.setData(Uri.parse("tel:"+leaseList.get(position).getMobile()));
                        startActivity(intent);
                    }
                }).start();
    }

    @Override
    public void onImageClick(View view, int position) {
        // Opens a one-to-one chat keyed by the row's IM account, with the buyer name and mobile
        // number as extras.
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("userId", leaseList.get(position).getImAccount());
        intent.putExtra("toChatUsername", leaseList.get(position).getBuyerName());
        // The avatar goes into shared preferences under toChatAvatar rather than into the intent,
        // and is overwritten for each chat opened from this list.
        new SharedPrefsHelper(getActivity()).putString("toChatAvatar",leaseList.get(position).getPortrait());

        intent.putExtra("mobile", leaseList.get(position).getMobile());
        intent.putExtra("chatType", EMMessage.ChatType.Chat);
        startActivity(intent);
    }

}
