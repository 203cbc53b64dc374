/*
 * Shows a paged list of houses for sale that reloads from page 1 whenever a filter, chip or source
 * tab changes and on every resume, and appends the next page when the list is pulled up. Every
 * change ends in mRefreshLayout.beginRefreshing(), whose delegate callback resets the paging state
 * and sends the map from buildRequestParams to the presenter. Results come back through
 * showErpHouseList, which replaces the rows, and appendErpHouseList, which adds to them. All
 * filter state lives in fields (filterBean, orderAttrs, the four chip flags, sourceType) that
 * buildRequestParams reads at call time, so each handler stores its value before it starts the
 * refresh. Row and button taps open other screens with the row's id as "ahrId".
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpHouseAdapter2;
import com.briteza.siss.adapter.FilterMenuAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.entity.FilterBean;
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
 * My houses for sale: the paged ERP house list with a source switcher (personal, organisation,
 * favourites), four toggle chips and the five-tab drop-down filter, like MyLeaseActivity for
 * leases. A row opens HouseDetailActivity; its buttons open the follow-up and relation screens.
 * Started by the Work tab ("spId"), the search page ("keyword") and the boss pages ("type" 2,
 * "sobId" or "spId").
 */
public class MyHouseActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2,
        BaseQuickAdapter.OnItemClickListener, ErpHouseAdapter2.OnHouseItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener {

    /**
     * Rows per request; appendErpHouseList also uses it to tell when the last page has been
     * reached.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Each chip toggles in onClick; when selected it sends 1 for its flag, and when unselected the
     * flag is left out of the query.
     */
    @BindView(R.id.tv_1) RTextView tv_1;//是否核验
    @BindView(R.id.tv_2) RTextView tv_2;//是否有钥匙
    @BindView(R.id.tv_3) RTextView tv_3;//是否委托
    @BindView(R.id.tv_4) RTextView tv_4;//是否本周
    /**
     * Indicators for the three source tabs; exactly one is visible, first set in initData and then
     * by switchSource.
     */
    @BindView(R.id.v_personal) View v_personal;
    @BindView(R.id.v_organ) View v_organ;
    @BindView(R.id.v_collect) View v_collect;

    private SharedPrefsHelper prefs;
    private ErpHouseAdapter2 houseAdapter;
    private List<ErpHouseList> houseList = new ArrayList<>();
    /**
     * Inflated once in initView and swapped in through setEmptyView; the adapter shows its empty
     * view only while the list has no rows.
     */
    View emptyView, noNetworkView, errorView;

    /**
     * hasMore says whether another page may exist; loadCompleteShown says whether the "load
     * complete" toast may still appear. Both go back to true on every page-1 refresh.
     */
    private boolean hasMore = true;
    private boolean loadCompleteShown = true;
    /**
     * Page number starting at 1, sent as pageNo; reset to 1 on refresh and raised before each
     * load-more request.
     */
    private int pageNo = 1;
    /**
     * Read from the "accountType" preference and sent as searchType; the value 1 also takes part
     * in deciding whether adding a house is allowed.
     */
    int searchType = 1;
    /**
     * spId, soId and sobId are sent only when non-null, but saId is always put. A "soId" extra on
     * the intent overrides the stored one.
     */
    String spId, sobId, soId, saId, keyword;

    private List<String> priceOptions, houseTypeOptions, sortOptions;
    FilterBean filterBean;
    /**
     * Index into sortOptions of the chosen sort; it stays 0, the first option, until the sort tab
     * is used.
     */
    int orderAttrs = 0;
    /**
     * null means the chip is off and its key is left out of the query; 1 means it is on.
     */
    Integer isVerify = null, isHaveKey = null, isEntrust = null, isThisWeek = null;
    /** 1 organisation, 2 personal, 3 favourites, as MyLeaseActivity sends it. */
    Integer sourceType = 2;

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhouse);
        // initData must run before initView: it sets sourceType, which initView turns into the
        // adapter's type, and it fills the option lists the filter views are built from.
        initData();
        initView();
    }

    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        // Copied into an ArrayList so "不限" can be put first; priceOptions stays a fixed-size
        // Arrays.asList view and gets no such entry.
        houseTypeOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.string_housetype_array)));
        houseTypeOptions.add(0, "不限");
        filterBean = new FilterBean();
        // Order matters: orderAttrs is the index of the chosen label here, so "总价从低到高" is sent as
        // 2.
        sortOptions = new ArrayList<>(Arrays.asList("最新跟进", "最新录入", "总价从低到高", "总价从高到低",
                "单价从低到高", "单价从高到低", "面积从小到大", "面积从大到小"));

        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        searchType = prefs.getInt("accountType");
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (intent.getStringExtra("soId") != null) {
            soId = intent.getStringExtra("soId");
        }
        // The boss pages ask for the organisation's houses with "type" 2.
        if (2 == intent.getIntExtra("type", 1)) {
            sourceType = 1;
            v_organ.setVisibility(View.VISIBLE);
        } else {
            // Any other or missing "type" keeps sourceType 2 and marks the personal tab.
            v_personal.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        initRefreshLayout();
        initDropDownMenu();
        rv_house.setLayoutManager(new LinearLayoutManager(this));
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        houseAdapter = new ErpHouseAdapter2(this, houseList);
        // Same mapping as switchSource: organisation (1) gives adapter type 2, and personal (2)
        // gives 1.
        houseAdapter.setType(sourceType == 1 ? 2 : 1);
        houseAdapter.setOnItemClickListener(this);
        houseAdapter.setListener(this);
        // Inflated against the list's parent for layout params but not attached (false); the
        // adapter attaches whichever of these is set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // Shared by the no-network and error views. When offline it only shows a toast; when
        // online it starts a refresh, which runs onBGARefreshLayoutBeginRefreshing through the
        // delegate set in initRefreshLayout.
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(MyHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        };
        noNetworkView.setOnClickListener(retry);
        errorView.setOnClickListener(retry);
        rv_house.setAdapter(houseAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Turns on pull-up loading, which calls onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    private void initDropDownMenu() {
        // Tab indices 0 to 4 match the position values later passed to the filter callbacks: 0 the
        // region double list, 1 price, 2 house type, 3 the grid confirmed in onGridConfirmed, 4
        // sort.
        String[] titles = {"区域", "价格", "户型", "更多", "排序"};
        FilterMenuAdapter adapter = new FilterMenuAdapter(this, titles, this);
        adapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        adapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceOptions, 1, "售价"));
        adapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        adapter.setFourthView(AppUtils.createHouseSourceFilterView(this, this));
        adapter.setFifthView(AppUtils.createSingleFilterView(this, this, sortOptions, 4, "排序"));
        dropDownMenu.setMenuAdapter(adapter);
    }

    /** The query of the current filters and pageNo; keys whose value is null are left to the server. */
    private Map<String, Object> buildRequestParams() {
        // The confirmed grid is read by index (0 house state, 1 area, 2 direction, 3 decoration),
        // so when set it must hold at least four lists. Until a grid is confirmed, all four stay
        // null.
        List<String> houseState = null, area = null, direction = null, decoration = null;
        if (filterBean.getListOfGrid() != null) {
            houseState = filterBean.getListOfGrid().get(0);
            area = filterBean.getListOfGrid().get(1);
            direction = filterBean.getListOfGrid().get(2);
            decoration = filterBean.getListOfGrid().get(3);
        }
        Map<String, Object> params = new HashMap<>();
        // pageNo is read here, so callers must change it before building the map.
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        if (spId != null) params.put("spId", spId);
        if (soId != null) params.put("soId", soId);
        if (sobId != null) params.put("sobId", sobId);
        params.put("saId", saId);
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        params.put("houseState", houseState);
        params.put("area", area);
        params.put("direction", direction);
        params.put("decoration", decoration);
        // sourceType and searchType are always sent, while the chip flags and keyword are sent
        // only when set.
        params.put("sourceType", sourceType);
        params.put("searchType", searchType);
        if (isVerify != null) params.put("isVerify", isVerify);
        if (isHaveKey != null) params.put("isHaveKey", isHaveKey);
        if (isEntrust != null) params.put("isEntrust", isEntrust);
        if (isThisWeek != null) params.put("isThisWeek", isThisWeek);
        if (keyword != null) params.put("keyword", keyword);
        params.put("orderAttrs", orderAttrs);
        return params;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the rows are cleared first because the no-network view only shows while the
        // adapter is empty. The spinner is stopped here because no request is made.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houseList.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A page-1 load resets the paging flags, so a new filter can load more pages and show the
        // end toast again.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        presenter.updateHouse(buildRequestParams());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout not to keep a loading-more state, and endLoadingMore
        // closes any that has started.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // pageNo is raised before the request so buildRequestParams asks for the next page, e.g. 2
        // after the first 10 rows.
        if (hasMore) {
            pageNo++;
            presenter.submitHouseAudit(buildRequestParams());
            return true;
        }
        // Past the last page the toast shows once per refresh; later pulls return false silently.
        if (loadCompleteShown) {
            showToast(getString(R.string.load_complete));
            loadCompleteShown = false;
        }
        return false;
    }

    @Override
    public void showErpHouseList(List<ErpHouseList> houses, int totalCount) {
        // One page holds everything when the rows received reach the total, e.g. 7 rows of a total
        // of 7; with 10 of 25, more pages remain.
        if (houses.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // Replaces rather than appends, since this is the page-1 result; the empty view is set
        // only when nothing came back.
        houseList.clear();
        houseList.addAll(houses);
        houseAdapter.notifyDataSetChanged();
        if (houseList.size() == 0) {
            houseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> houses, int totalCount) {
        // An empty page ends paging whatever totalCount says.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Compares rows requested so far with the total: page 3 covers 3 × 10 = 30 ≥ 25, so no
        // further page is asked for.
        if (pageNo * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houseList.addAll(houses);
        // Scrolls to the first row of the new page, e.g. index 10 after 10 old rows and 10 new
        // ones.
        rv_house.smoothScrollToPosition(houseList.size() - houses.size());
        houseAdapter.notifyDataSetChanged();
    }

    /** A failed list request empties the list and offers the retry view. */
    @Override
    public void showSuccess(String msg, int flag) {
        // Both end calls are made because the request may have come from a refresh or from a
        // load-more.
        dismissLoading();
        houseList.clear();
        houseAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        houseAdapter.setEmptyView(errorView);
    }

    @Override
    public void showError(String msg, int flag) {
        dismissLoading();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes houseList directly, so the list and the adapter must stay in step;
        // every change to houseList here is followed by notifyDataSetChanged.
        Intent intent = new Intent(this, HouseDetailActivity.class);
        intent.putExtra("ahrId", houseList.get(position).getId());
        intent.putExtra("detailType", 1);
        startActivity(intent);
    }

    /** A house without photos: its detail page, where they are added. */
    @Override
    public void onUploadClick(View view, int position) {
        onItemClick(houseAdapter, view, position);
    }

    @Override
    public void onRelationClick(View view, int position) {
        // Passes the whole row as a Serializable under "data", together with its id and operation
        // 3.
        Intent intent = new Intent(this, ErpRelationHouseActivity.class);
        intent.putExtra("operation", 3);
        intent.putExtra("ahrId", houseList.get(position).getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", houseList.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onNextClick(View view, int position) {
        Intent intent = new Intent(this, HouseFollowActivity.class);
        intent.putExtra("ahrId", houseList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // The single-list tabs are told apart by their title, not by position. The sort index is
        // taken only when the label is one of sortOptions.
        if (position == 1 || position == 2 || position == 4) {
            if (title.equals("售价")) {
                filterBean.setTitle2(item);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(item);
            } else if (title.equals("排序")) {
                filterBean.setTitle4(item);
                if (sortOptions.contains(item)) {
                    orderAttrs = sortOptions.indexOf(item);
                }
            }
            filterBean.setPosition(position);
            // Sets the tab label: choosing "不限" puts the tab's own title back, e.g. "售价";
            // otherwise the chosen item shows.
            filterBean.setPositionTitle(item.equals("不限") ? title : item);
        }
        if (position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(item);
            filterBean.setPosition(position);
            // For the region tab, title is the left-list choice and item the right one; "不限" on
            // the left restores "区域", and otherwise the right choice is shown.
            filterBean.setPositionTitle(title.equals("不限") ? "区域" : item);
        }
        // The grid tab keeps its label. Every tab closes the menu and reloads page 1 with the
        // stored values.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        // The new grid replaces the previous one whole, and buildRequestParams reads it at indices
        // 0 to 3.
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @OnClick({R.id.imbtn_back, R.id.ll_personal, R.id.ll_company, R.id.ll_collect, R.id.tv_1, R.id.tv_2,
            R.id.tv_3, R.id.tv_4, R.id.btn_add_house})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.ll_personal:
                // Arguments are sourceType then adapter type: personal 2/1, organisation 1/2,
                // favourites 3/3.
                switchSource(2, 1, v_personal);
                break;
            case R.id.ll_company:
                switchSource(1, 2, v_organ);
                break;
            case R.id.ll_collect:
                switchSource(3, 3, v_collect);
                break;
            case R.id.tv_1:
                // The chip's on/off state lives in the view's selected flag; the field copies it
                // as 1 or null before the reload.
                tv_1.setSelected(!tv_1.isSelected());
                isVerify = tv_1.isSelected() ? 1 : null;
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_2:
                tv_2.setSelected(!tv_2.isSelected());
                isHaveKey = tv_2.isSelected() ? 1 : null;
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_3:
                tv_3.setSelected(!tv_3.isSelected());
                isEntrust = tv_3.isSelected() ? 1 : null;
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_4:
                tv_4.setSelected(!tv_4.isSelected());
                isThisWeek = tv_4.isSelected() ? 1 : null;
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.btn_add_house:
                // Adding is refused when a searchType-1 account has no soId, or when soId is
                // "-100" or empty. The tip uses the "no_organ" preference if it is set and falls
                // back to the string resource.
                if ((1 == searchType && soId == null) || "-100".equals(soId) || (soId != null && soId.isEmpty())) {
                    showTipsDialog("无机构提示", prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips));
                } else {
                    Intent intent = new Intent(this, AddHouseResActivity.class);
                    intent.putExtra("operation", 3);
                    startActivity(intent);
                }
                break;
        }
    }

    /** sourceType as sent (1 organisation, 2 personal, 3 favourites), the adapter's type (1, 2, 3). */
    private void switchSource(int source, int adapterType, View indicator) {
        sourceType = source;
        houseAdapter.setType(adapterType);
        // Hides all three indicators before showing the chosen one, so exactly one stays visible.
        v_personal.setVisibility(View.GONE);
        v_organ.setVisibility(View.GONE);
        v_collect.setVisibility(View.GONE);
        indicator.setVisibility(View.VISIBLE);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onResume() {
        // Reloads page 1 on every resume, including the first after onCreate and each return from
        // a screen opened here, so changes made there show up.
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * The contract's other callbacks do nothing on this screen.
     */
    @Override public void showCheckHouseResult(CheckHouseResult result) { }
    @Override public void showUploadedImages(List<SissFileVO> results) { }
    @Override public void showFollowList(List<FollowList> followLists, int total) { }
    @Override public void appendFollowList(List<FollowList> followLists, int total) { }
    @Override public void showErpHouseDetail(ErpHouseDetail data) { }
    @Override public void showAppCode(AppCode data) { }
    @Override public void showHomeInfo(Home data) { }
    @Override public void showHouseResource(HouseResource resource) { }
    @Override public void showHouseResources(List<HouseResource> resources) { }
    @Override public void showUploadedFiles(List<SissFileVO> results) { }
    @Override public void showHouseKeys(List<ErpHouseKey> results) { }
    @Override public void showBaiduToken(BaiduToken data) { }
    @Override public void showBaiduTemplate(BaiduTemplate data) { }
}
