/*
 * Shows a paged list of rental listings for the signed-in account, narrowed by a five-tab
 * drop-down menu, two toggle tags and a switch between the personal list and the collection list.
 * Every filter change first updates fields on this activity and then calls
 * mRefreshLayout.beginRefreshing. The refresh callback resets paging, buildQueryParams turns the
 * current fields into a query map, and RentPresenter loads the list. Results come back through the
 * RentContract.RentView callbacks: showErpRentList refills the rentList shared with
 * ErpRentAdapter, and showError swaps in an error view. The first load is started from onResume,
 * not onCreate, so the list also reloads each time the screen returns to the foreground.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpRentAdapter;
import com.briteza.siss.adapter.FilterMenuAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for button clicks, row clicks, the follow action in each row,
 * the refresh layout and the filter menu, so every user action ends up in the methods below.
 */
public class MyRentActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView, View.OnClickListener,
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ErpRentAdapter.RentItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    /**
     * Toggle tag: while it is selected, onClick sets isEntrust to 1 and the query carries it;
     * while it is cleared, the key is left out.
     */
    @BindView(R.id.tv_1)
    RTextView tv_1;
    @BindView(R.id.tv_2)
    RTextView tv_2;                //本周新增
    @BindView(R.id.v_collect)
    View v_collect;                //我的收藏标志
    /**
     * Marker for the personal tab, used while sourceType is 1; v_collect is its counterpart for
     * sourceType 2, and onClick shows one of them and hides the other.
     */
    @BindView(R.id.v_personal)
    View v_personal;



    /**
     * footerView is added once as the list footer; emptyView, errorView and noNetworkView are
     * swapped in as the adapter's empty view depending on the last outcome.
     */
    View footerView;
    View emptyView;
    View errorView;
    View noNetworkView;

    /**
     * Current drop-down selections; the filter callbacks write to it and buildQueryParams reads
     * it.
     */
    FilterBean filterBean;
    private List<String> sortOptions;
    private List<String> monthlyRentOptions;
    private List<String> houseTypeOptions;

    private ErpRentAdapter adapter;
    /**
     * Backing list handed to ErpRentAdapter in initView; after the constructor it is only cleared
     * and refilled, never reassigned, so the adapter keeps the same object.
     */
    private List<ErpRentList> rentList;

    /**
     * pageNo starts at 1 and is sent with PAGE_SIZE; a refresh resets it to 1 and each load-more
     * adds one, e.g. the third load-more asks for page 4 with 10 rows.
     */
    private static final int PAGE_SIZE = 10;
    private int pageNo = 1;
    /**
     * Set to false by showErpRentList once the returned rows reach the reported total; while it is
     * false, load-more sends no request.
     */
    private boolean hasMore = true;
    /**
     * Makes the "load complete" toast appear at most once per first-page load;
     * onBGARefreshLayoutBeginRefreshing sets it back to true.
     */
    private boolean loadCompleteShown = true;
    /**
     * Sort code sent as orderAttrs: 0 to 3, the index of the chosen entry in sortOptions.
     */
    int orderAttrs = 0;
    /**
     * null leaves the key out of the query; onClick toggles both tags between null and 1.
     */
    Integer isEntrust = null;
    Integer isThisWeek = null;
    /**
     * 1 selects the personal list and 2 the collection list; initData uses it to pick the visible
     * tab marker.
     */
    Integer sourceType = 1;

    /**
     * Replaced in initData by the stored accountType; the value 1 is also part of the check in
     * onClick before a listing can be added.
     */
    int searchType = 1;
    String keyword;             //搜索关键字
    /**
     * spId and sobId come from the launching intent, saId and soId from stored preferences;
     * buildQueryParams adds spId, soId and sobId only when they are non-null.
     */
    String spId;
    String saId;
    String soId;
    String sobId;
    private SharedPrefsHelper prefs;


    public MyRentActivity() {
        // The list is created before onCreate, so it already exists when initView passes it to the
        // adapter.
        rentList = new ArrayList<>();
    }

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData and initView run after the layout is set because both use views from this
        // layout (v_personal, rv_house, the refresh layout).
        setContentView(R.layout.activity_myrent);

        initData();
        initView();
    }

    private void initData() {
        monthlyRentOptions = Arrays.asList(getResources().getStringArray(R.array.string_monthly_rent_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before "不限"
        // is inserted at index 0; add on the original would throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");

        filterBean = new FilterBean();

        // The order of these entries must match the orderAttrs codes set in onFilterItemSelected:
        // the first is 0 and the fourth is 3.
        sortOptions = new ArrayList<>();
        sortOptions.add("最新跟进");
        sortOptions.add("最新录入");
        sortOptions.add("预算从高到低");
        sortOptions.add("预算从低到高");

        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        searchType = prefs.getInt("accountType");


        Intent intent = getIntent();
        // keyword, spId and sobId stay null when the intent lacks them, and buildQueryParams then
        // omits them.
        keyword = intent.getStringExtra("keyword");
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");

        // sourceType is always 1 at this point, so the personal marker is the one shown at launch.
        if (1 == sourceType) {
            v_personal.setVisibility(View.VISIBLE);
        } else if (2 == sourceType) {
            v_collect.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        initRefreshLayout();

        //初始化dropdownmenu
        initDropDownMenu();


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this,R.drawable.divider_rvitem));
        adapter = new ErpRentAdapter(this, rentList);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The alternative views are inflated against the list's parent for layout params but not
        // attached; the adapter attaches whichever one is set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network view or the error view retries only when a connection is
        // available; beginRefreshing then runs the normal refresh path.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(MyRentActivity.this)) {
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
                if (!NetworkUtils.isNetworkAvailable(MyRentActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        // The footer is added once, before setAdapter, and stays for the life of the screen.
        adapter.addFooterView(footerView);

        rv_house.setAdapter(adapter);
        // Registers this activity for the per-row follow action handled in onRentItemClick.
        adapter.setListener(this);
    }

    /**
     * 构建查询参数
     */
    private Map<String, Object> buildQueryParams() {
        // The grid from the more tab is read by fixed index into rentState, rentLevel, area,
        // direction and decoration, so once set it must hold at least five lists; before any grid
        // is confirmed all five stay null.
        List<String> houseResourceStatus = null;
        List<String> monthRentList = null;
        List<String> areaList = null;
        List<String> directionList = null;
        List<String> decorationList = null;
        if(filterBean.getListOfGrid() != null) {
            houseResourceStatus = filterBean.getListOfGrid().get(0);
            monthRentList = filterBean.getListOfGrid().get(1);
            areaList = filterBean.getListOfGrid().get(2);
            directionList = filterBean.getListOfGrid().get(3);
            decorationList = filterBean.getListOfGrid().get(4);
        }

        // The optional ids, keyword and the two tags are added only when non-null, while saId,
        // region, the single-select titles and the grid lists are always put, possibly as null
        // values, which HashMap accepts.
        Map<String, Object> queryMap = new HashMap<>();
        // 分页获取数据
        queryMap.put("pageNo", pageNo);
        queryMap.put("pageSize", PAGE_SIZE);
        if(spId != null) {
            queryMap.put("spId", spId);
        }
        if(soId != null) {
            queryMap.put("soId", soId);
        }
        if(sobId != null) {
            queryMap.put("sobId", sobId);
        }
        queryMap.put("saId", saId);
        queryMap.put("region", filterBean.getDoubleListLeft());
        queryMap.put("regionDetail", filterBean.getDoubleListRight());
        queryMap.put("price", filterBean.getTitle2());
        queryMap.put("houseType", filterBean.getTitle3());
        queryMap.put("rentState", houseResourceStatus);
        queryMap.put("rentLevel", monthRentList);
        queryMap.put("area", areaList);
        queryMap.put("direction", directionList);
        queryMap.put("decoration", decorationList);
        queryMap.put("sourceType", sourceType);
        queryMap.put("searchType", searchType);
        if(keyword != null) {
            queryMap.put("keyword", keyword);
        }
        if(isThisWeek != null) {
            queryMap.put("isThisWeek", isThisWeek);
        }
        if(isEntrust != null) {
            queryMap.put("isEntrust", isEntrust);
        }
        queryMap.put("orderAttrs", orderAttrs);

        return queryMap;
    }

    private void initDropDownMenu() {
        // Tab order fixes the position values the callbacks receive: 0 region, 1 budget, 2 house
        // type, 3 more, 4 sort.
        String[] titles = new String[]{"区域", "预算", "户型", "更多", "排序"};
        FilterMenuAdapter menuAdapter = new FilterMenuAdapter(this, titles, this);
        menuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        // The index and label passed to each single-select view are the same position and label
        // that onFilterItemSelected tests for.
        menuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, monthlyRentOptions, 1, "预算"));
        menuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions,2, "户型"));
        menuAdapter.setFourthView(AppUtils.createCustomerFilterView(this, this));
        menuAdapter.setFifthView(AppUtils.createSingleFilterView(this, this, sortOptions,4,"排序"));
        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);

        // The second argument turns on the load-more view, matching setIsShowLoadingMoreView
        // below.
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @OnClick({R.id.btn_add_rent, R.id.ll_personal, R.id.ll_collect, R.id.imbtn_back, R.id.imbtn_righttop,
            R.id.tv_1, R.id.tv_2})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_rent:
                // && binds tighter than ||, so the tip appears when searchType is 1 and soId is
                // null, or whenever soId is "-100" or empty; e.g. searchType 2 with a null soId
                // opens AddRentResActivity.
                if (1 == searchType && soId == null || "-100".equals(soId) || (soId != null && soId.isEmpty())) {
                    //未加入公司
                    showTipsDialog("无机构提示", (prefs.getString("no_organ") != null) ? prefs.getString("no_organ") : getString(R.string.not_organ_tips));
                } else {
                    Intent intent = new Intent(this, AddRentResActivity.class);
                    intent.putExtra("operation", 3);
                    startActivity(intent);
                }
                break;
            case R.id.ll_personal:
                // Switching source reloads from page 1 through the refresh callback, and the
                // markers are updated right after.
                sourceType = 1;
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.VISIBLE);
                v_collect.setVisibility(View.GONE);
                break;
            case R.id.ll_collect:       //我的收藏
                sourceType = 2;
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.GONE);
                v_collect.setVisibility(View.VISIBLE);
                break;
            case R.id.imbtn_back:       //返回按钮
                finish();
                break;
            case R.id.imbtn_righttop:   //搜索按钮
                Intent intentSearch = new Intent(this, SearchActivity.class);
                intentSearch.putExtra("search_type", 6);
                startActivity(intentSearch);
                break;
            case R.id.tv_1:
                // Each tap flips the tag: selected sends isEntrust=1, unselected removes the key,
                // and the list then reloads.
                if (tv_1.isSelected()) {
                    tv_1.setSelected(false);
                    isEntrust = null;
                } else {
                    tv_1.setSelected(true);
                    isEntrust = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_2:             //本周新增标签
                if (tv_2.isSelected()) {
                    tv_2.setSelected(false);
                    isThisWeek = null;
                } else {
                    tv_2.setSelected(true);
                    isThisWeek = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        //Item点击事件，查看出租详情
        Intent intent = new Intent(MyRentActivity.this, RentDetailActivity.class);
        Bundle bundle = new Bundle();
        // position indexes rentList directly, the same list the adapter shows.
        bundle.putSerializable("arrId", rentList.get(position).getId());
        bundle.putInt("detailType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> list) {
        // 设置数据
        filterBean.setListOfGrid(list);
        dropDownMenu.closeMenu();

        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String s, String title) {
        // Single-select tabs: s is the tab label, which decides which FilterBean title to set, and
        // title is the chosen option.
        if(position == 1 || position == 2 || position == 4) {
            if(s.equals("预算")) {
                filterBean.setTitle2(title);
            }else if(s.equals("户型")) {
                filterBean.setTitle3(title);
            }else if(s.equals("排序")) {
                filterBean.setTitle4(title);
                // Maps the chosen sort text to its index in sortOptions, e.g. the third entry
                // gives orderAttrs 2; an unmatched title keeps the previous code.
                switch (title) {
                    case "最新跟进":
                        orderAttrs = 0;
                        break;
                    case "最新录入":
                        orderAttrs = 1;
                        break;
                    case "预算从高到低":
                        orderAttrs = 2;
                        break;
                    case "预算从低到高":
                        orderAttrs = 3;
                        break;
                    default:
                        break;
                }
            }

            filterBean.setPosition(position);
            filterBean.setPositionTitle(title);
            // Choosing "不限" shows the tab label as the tab text instead of the option.
            if(title.equals("不限")) {
                filterBean.setPositionTitle(s);
            }
        }
        // Region tab: s is the left-hand choice and title the right-hand choice; "不限" on the left
        // sets the tab text back to the region label.
        if(position == 0) {
            filterBean.setDoubleListLeft(s);
            filterBean.setDoubleListRight(title);

            filterBean.setPosition(position);
            if(s.equals("不限")) {
                filterBean.setPositionTitle("区域");
            }else {
                filterBean.setPositionTitle(title);
            }
        }
        // Tab 3 never has its text changed here.
        if(position != 3) {
            // 设置DropDownMenu的标题
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();

        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline refresh empties the list, shows the no-network view and ends the spinner without
        // making a request.
        if(!NetworkUtils.isNetworkAvailable(this)) {
            rentList.clear();
            adapter.notifyDataSetChanged();

            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Paging is reset before the query is built, so page 1 is requested and load-more can
        // fetch again.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        Map<String, Object> queryMap = buildQueryParams();
        presenter.loadErpRentList(queryMap);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Offline load-more ends the loading indicator and reports that no load was started.
        if(!NetworkUtils.isNetworkAvailable(this)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if(hasMore) {
            // Incremented before building the query, so the request asks for the next page, e.g.
            // from 1 to 2.
            pageNo++;
            Map<String, Object> queryMap = buildQueryParams();
            presenter.queryErpRent(queryMap);
            return true;
        }
        // Reached once the last result covered the total: the completion toast appears once, until
        // the next refresh sets loadCompleteShown back to true.
        if(loadCompleteShown) {
            showToast(getResources().getString(R.string.load_complete));
            loadCompleteShown = false;
        }
        hasMore = false;
        return false;
    }

    /**
     * Empty body, like the other RentView callbacks below that have none: nothing on this screen
     * changes when they run.
     */
    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showRentResources(List<RentResource> resources) {

    }

    @Override
    public void showRentResourcePage(List<RentResource> resources, int total) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> resources) {

    }

    @Override
    public void showErpRentList(List<ErpRentList> rentList, int total) {
        // Compares the rows in this response with the reported total, e.g. 7 of 7 stops load-more,
        // while 10 of 25 leaves hasMore as it was.
        if (rentList.size() >= total) {
            hasMore = false;
        }

        showToast("共找到" + total + "条符合条件的信息");

        mRefreshLayout.endRefreshing();

        // Refilled in place because this field is the object the adapter was given; the parameter
        // of the same name is the new page.
        this.rentList.clear();
        this.rentList.addAll(rentList);
        adapter.notifyDataSetChanged();

        // The empty view is swapped in only when nothing came back.
        if(this.rentList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void appendErpRentList(List<ErpRentList> rentList, int total) {

    }

    @Override
    public void showErpRentDetail(ErpRentDetail erpRentDetail) {

    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> regionHouseCounts) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> regionHouseCounts) {

    }

    @Override
    public void showFollowList(List<FollowList> followList, int total) {

    }

    @Override
    public void appendFollowList(List<FollowList> followList, int total) {

    }

    @Override
    public void showRentResourceOffline(RentResourceOffline resourceOffline) {

    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> resourceOfflineList) {

    }

    @Override
    public void showError(String msg, int requestType) {
        // Any failed request empties the list and ends both the refresh and the load-more states,
        // so neither indicator keeps running; the error view then offers a retry on tap.
        dismissLoading();

        rentList.clear();
        adapter.notifyDataSetChanged();

        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();

        adapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccess(String msg, int requestType) {
        dismissLoading();
    }

    @Override
    public void onRentItemClick(View view, int position) {
        //点击跟进，跳转到租房跟进界面
        Intent intent = new Intent(MyRentActivity.this, RentFollowActivity.class);
        // Passes the row's id to the follow screen under the same "arrId" key the detail screen
        // receives.
        intent.putExtra("arrId", rentList.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        // The analytics pause and resume calls are made as a pair in onPause and onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Refreshing here performs the first load after onCreate and also reloads the list after
        // returning from the add, detail, follow or search screens.
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
