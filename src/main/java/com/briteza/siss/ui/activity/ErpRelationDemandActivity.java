/*
 * Shows a paged, filterable list of rent-list records and lets the user check one to link to the
 * record identified by the "abdId" extra. onCreate reads the intent extras and session prefs, then
 * builds the refresh layout, drop-down filters and adapter. Every filter change, retry tap and
 * onResume calls beginRefreshing. Its delegate resets paging, turns filterBean into query params
 * and asks the presenter, whose View2 callbacks then replace or append rows in demandList, which
 * the adapter shares. Save sends unbindDemand with the checked row's id, and the showFailure
 * callback then closes the screen.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandChooseAdapter;
import com.briteza.siss.adapter.FilterMenuAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own filter listener, MVP view, selection listener and refresh delegate, so every
 * callback that changes the list arrives in this class.
 */
public class ErpRelationDemandActivity extends BaseMvpActivity<BuyerDemandPresenter> implements FilterListener, BuyerDemandContract.View2, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, DemandChooseAdapter.OnDemandSelectListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_buyer)
    RecyclerView rv_buyer;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_add_house)
    RTextView btn_add_house;

    /**
     * spId and saId are read once in initData and sent with every query built by buildQueryParams.
     */
    private SharedPrefsHelper sessionPrefs;
    String spId;
    String saId;

    /**
     * Taken from the "abdId" extra and passed as the first argument to unbindDemand; it is null if
     * the extra is absent.
     */
    String abdId;

    //数据空
    View emptyView;
    //网络错误
    View noNetworkView;
    //服务器错误
    View errorView;

    //筛选条件查询实体
    FilterBean filterBean;

    private List<String> priceList;
    private List<String> houseTypeList;
    private List<String> sortList;

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call on
     * demandAdapter.
     */
    private List<ErpRentList> demandList = new ArrayList<>();
    private DemandChooseAdapter demandAdapter;

    /**
     * Record passed in the "data" extra; initView calls getBuyerName on it, so the screen expects
     * that extra to be present.
     */
    ErpRentList demand;

    /**
     * Index into sortList, sent as "orderAttrs"; 0 selects the first sort entry.
     */
    int orderAttr = 0;
    /**
     * A null here means the key is left out of the query entirely, unlike the other filters, which
     * are sent as null values.
     */
    Integer isEntrust = null;
    Integer isThisWeek = null;

    /**
     * One-based page counter: refresh sets it to 1, load-more increments it before querying, and
     * showResult decrements it when a later page fails.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 10;
    public static final int TIMEOUT_MS = 2000;
    private boolean hasMore = true;        // 是否有下一页标识
    /**
     * Ensures the "load complete" toast shows once per refresh; it is set back to true on every
     * refresh.
     */
    private boolean loadCompleteShown = true;

    Integer sourceType = 1;

    ErpRentList selectedDemand;

    /**
     * Must run before initView, which reads demand and the menu lists filled here.
     */
    private void initData(){
        Intent intent = getIntent();
        abdId = intent.getStringExtra("abdId");
        if (intent.getExtras() != null && intent.getExtras().getSerializable("data") != null) {
            demand = (ErpRentList) intent.getExtras().getSerializable("data");
        }
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied before the "不限" entry is
        // inserted at index 0; calling add on the original would throw
        // UnsupportedOperationException.
        houseTypeList = new ArrayList<>(houseTypeList);
        houseTypeList.add(0, "不限");

        filterBean = new FilterBean();

        // The order of these entries is the sort code: onFilterItemSelected sends the chosen
        // entry's index, so "最新录入" is sent as 1.
        sortList = new ArrayList<>();
        sortList.add("最新跟进");
        sortList.add("最新录入");
        sortList.add("总价从低到高");
        sortList.add("总价从高到低");
        sortList.add("面积从小到大");
        sortList.add("面积从大到小");

        sessionPrefs = new SharedPrefsHelper(this);
        spId = sessionPrefs.getString("spId");
        saId = sessionPrefs.getString("saId");
    }

    private void initView(){
        tv_tips.setText("请选择与" + demand.getBuyerName() + "关联的客源");
        //初始化下拉刷新
        initRefreshLayout();
        //初始化下拉菜单
        initDropDownMenu();
        //初始化recyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(manager);
        rv_buyer.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // The activity is passed as the selection listener, so checking a row calls
        // onDemandSelected.
        demandAdapter = new DemandChooseAdapter(this, demandList, this);
        demandAdapter.setOnItemClickListener(this);
        //数据空view
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_buyer.getParent(), false);
        //无网络view
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // Retry tap: while offline only a toast is shown; otherwise beginRefreshing runs the
        // delegate, which queries page 1 again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtils.isConnected(ErpRelationDemandActivity.this)){
                    showToast(getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        //服务器错误view
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtils.isConnected(ErpRelationDemandActivity.this)){
                    showToast(getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        rv_buyer.setAdapter(demandAdapter);
        demandAdapter.setOnItemClickListener(this);
    }
    //构建查询参数
    private Map<String, Object> buildQueryParams() {
        // The grid filters stay null until onGridConfirmed stores them; after that the five lists
        // are read by fixed index 0–4, so the grid view must supply at least five lists in that
        // order.
        List<String> mDemandState = null;
        List<String> mDemandLevel = null;
        List<String> mArea = null;
        List<String> mDirection = null;
        List<String> mDecoration = null;
        if (filterBean.getListOfGrid() != null) {
            mDemandState = filterBean.getListOfGrid().get(0);
            mDemandLevel = filterBean.getListOfGrid().get(1);
            mArea = filterBean.getListOfGrid().get(2);
            mDirection = filterBean.getListOfGrid().get(3);
            mDecoration = filterBean.getListOfGrid().get(4);
        }
        // HashMap accepts null values, so unset filters are still sent as keys. On a first refresh
        // with no filters: pageNo 1, pageSize 10, region, price and grid keys null, and orderAttrs
        // 0.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("saId", saId);
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        params.put("demandState", mDemandState);
        params.put("demandLevel", mDemandLevel);
        params.put("area", mArea);
        params.put("direction", mDirection);
        params.put("decoration", mDecoration);
        params.put("source", 1);
        params.put("relationRis", 0);
        params.put("sourceType", sourceType);
        if (isThisWeek != null) {
            params.put("isThisWeek", isThisWeek);
        }
        if (isEntrust != null) {
            params.put("isEntrust", isEntrust);
        }
        params.put("orderAttrs", orderAttr);
        return params;
    }
    //初始化筛选菜单
    private void initDropDownMenu() {
        // Menu indexes here match the menuPosition values handled in onFilterItemSelected: 0 region,
        // 1 budget, 2 house type, 3 grid, 4 sort.
        String[] menuTitles = {"区域", "预算", "户型", "更多", "排序"};
        // The five titles must line up with the menuPosition values handled in
        // onFilterItemSelected.
        FilterMenuAdapter menuAdapter = new FilterMenuAdapter(this, menuTitles, this);
        //区域
        View doubleListLeftRight = AppUtils.createDoubleFilterView(this, this);
        menuAdapter.setFirstView(doubleListLeftRight);
        //预算
        View filterView = AppUtils.createSingleFilterView(this, this, priceList, 1, "预算");
        menuAdapter.setSecondView(filterView);
        // The index and title given here come back as menuPosition and condition;
        // onFilterItemSelected compares the title to decide which field to set.
        View filterView2 = AppUtils.createSingleFilterView(this, this, houseTypeList, 2, "户型");
        menuAdapter.setThirdView(filterView2);
        //客源特征
        View listOfGrid = AppUtils.createCustomerFilterView(this, this);
        menuAdapter.setFourthView(listOfGrid);
        //排序
        View filterView4 = AppUtils.createSingleFilterView(this, this, sortList, 4, "排序");
        menuAdapter.setFifthView(filterView4);
        dropDownMenu.setMenuAdapter(menuAdapter);
    }
    //初始化下拉刷新相关
    private void initRefreshLayout() {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // The holder must be attached before its loading-more text is set below, since both calls
        // use the same object.
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 设置是否显示上拉加载更多的视图
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected BuyerDemandPresenter createPresenter() {
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    @Override
    public void showErpDemands(List<ErpRentList> demands, int total) {
        // Appends one more page. An empty page stops paging at once; otherwise paging stops when
        // the pages loaded cover total, e.g. on page 3 with total 25, 3*10=30 ≥ 25 sets hasMore
        // false.
        if (demands.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
        } else {
            if(pageNo * PAGE_SIZE >= total) {
                hasMore = false;
            }
            mRefreshLayout.endLoadingMore();
            demandList.addAll(demands);
            // The old size is the index of the first new row, so the list scrolls to where the new
            // page begins.
            rv_buyer.smoothScrollToPosition(demandList.size() - demands.size());
            demandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErpDemandPage(List<ErpRentList> demands, int total) {
        // Replaces the whole list. When this batch already holds every match, such as 7 rows of a
        // total of 7, load-more is turned off.
        if(demands.size() >= total){
            hasMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        demandList.clear();
        demandList.addAll(demands);
        demandAdapter.notifyDataSetChanged();
        // The empty view is set only when there are no rows; the adapter shows it while the list
        // is empty.
        if (demandList.size() == 0) {
            demandAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showErpDemandDetail(ErpRentDetail demand) {

    }

    /**
     * Grid choices (menu 3) set no tab title; they only store the lists and reload.
     */
    @Override
    public void onGridConfirmed(int position, List<List<String>> list) {
        //设置条件实体
        filterBean.setListOfGrid(list);

        dropDownMenu.closeMenu();

        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int menuPosition, String condition, String position) {
        // 条件单选
        if ((menuPosition == 1) || (menuPosition == 2)) {
            // The condition string is the title passed to createSingleFilterView, which tells the
            // budget and house-type menus apart since both take this branch.
            if(condition.equals("预算")) {
                filterBean.setTitle2(position);
            } else if(condition.equals("户型")) {
                filterBean.setTitle3(position);
            }
            filterBean.setPosition(menuPosition);
            filterBean.setPositionTitle(position);
            // Choosing "不限" puts the menu's own title back on the tab instead of the value.
            if (position.equals("不限")) {
                filterBean.setPositionTitle(condition);
            }
        }
        //区域，成对选
        if (menuPosition == 0) {
            filterBean.setDoubleListLeft(condition);
            filterBean.setDoubleListRight(position);
            filterBean.setPosition(menuPosition);
            // Region with "不限" on the left resets the tab to the default region title; otherwise
            // the tab shows the right-hand detail value.
            if (condition.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(position);
            }
        }
        //排序
        if (menuPosition == 4) {
            // indexOf gives the position in sortList, or -1 if the text is not in it.
            orderAttr = sortList.indexOf(position);
            filterBean.setPosition(menuPosition);
            filterBean.setPositionTitle(position);
        }
        //设置菜单标题
        if (menuPosition != 3) {
            // Tab text uses the position and title stored in filterBean by the branches above, so
            // an unmatched menuPosition reuses the last stored values.
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        //重新刷新列表
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {

    }

    @Override
    public void showFollowList(List<FollowList> follows, int total) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> follows, int total) {

    }

    @Override
    public void showDemand(BuyerDemand result) {

    }

    @Override
    public void showDemandList(List<BuyerDemand> demands) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline refresh clears the rows and shows the no-network view, whose tap listener
        // retries.
        if (!NetworkUtils.isConnected(this)) {
            demandList.clear();
            demandAdapter.notifyDataSetChanged();
            demandAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        } else {
            // A refresh starts paging over and re-enables both load-more and the one-time
            // completion toast.
            pageNo = 1;
            hasMore = true;
            loadCompleteShown = true;
            Map<String, Object> params = buildQueryParams();
            presenter.queryErpDemands(params);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isConnected(this)) {
            demandAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // 如果还有下一页数据
        if (hasMore) {
            // The page is advanced before the params are built, so the query asks for the next
            // page; returning true keeps the loading-more view shown.
            pageNo = pageNo + 1;
            Map<String, Object> params = buildQueryParams();
            presenter.queryErpDemandPage(params);
            return true;
        } else {
            // 只显示一次"数据全部加载完毕"，下次不再显示
            if (loadCompleteShown) {
                // Shown only on the first load-more after paging ends; returning false tells the
                // layout not to start loading.
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMore = false;
        }
        return false;
    }

    /**
     * A failed next page (tag 1 past page 1) keeps the rows shown. Any other tagged result is
     * treated as an error: the list is cleared and the server-error view shown.
     */
    @Override
    public void showResult(String message, int tag) {
        dismissLoading();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // Undoing the increment made by load-more means the next pull asks for the same page
        // again.
        if (1 == tag && pageNo > 1) {
            pageNo--;
            return;
        }
        demandList.clear();
        demandAdapter.notifyDataSetChanged();
        demandAdapter.setEmptyView(errorView);
    }

    /**
     * Reached after the relation call (unbindDemand); this path reports the link as successful and closes the
     * screen.
     */
    @Override
    public void showFailure(String message, int tag) {
        dismissLoading();
        showToast("关联成功");
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status-bar color transform, fits system windows and sets the navigation bar
        // color before applying the immersion bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.btn_add_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // A negative checked position means no row has been chosen yet.
                if (demandAdapter.getCheckedPosition() < 0) {
                    showToast("请选择客源");
                } else {
                    showLoading("");
                    // The checked position indexes demandList, which the adapter shares, so the
                    // row it shows is the one whose id is sent.
                    selectedDemand = demandList.get(demandAdapter.getCheckedPosition());
                    presenter.unbindDemand(abdId, selectedDemand.getId());
                }
                break;
            case R.id.btn_add_house:
                // Passes the same incoming record on to AddBuyerResActivity under the same "data"
                // key.
                Intent intent = new Intent(ErpRelationDemandActivity.this, AddBuyerResActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", demand);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_relation_demand);
        // initData fills demand and the lists that initView reads, so it must come first.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Every resume starts a refresh, including the first after onCreate, so no separate initial
     * load is needed; returning from AddBuyerResActivity reloads the list too.
     */
    @Override
    protected void onResume() {
        //刷新列表
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void onDemandSelected(View view, int position) {
        // Once any row is checked, save takes the add button's place; nothing in this class
        // switches them back.
        btn_save.setVisibility(View.VISIBLE);
        btn_add_house.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }
}
