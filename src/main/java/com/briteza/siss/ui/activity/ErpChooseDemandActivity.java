/*
 * Shows a paged, filterable list of buyer demands and lets the user pick one, which is returned to
 * the calling screen as an activity result. Filter menu callbacks write into filterBean and
 * orderAttrs and then start a pull refresh. The refresh and load-more delegates build a query map
 * from that state and pass it to the presenter, whose callbacks clear, fill or extend the shared
 * demands list behind the adapter. pageNo, hasMore and showLoadComplete are reset on each refresh
 * and advanced on each load-more. onCreate runs initData before initView because the filter menu
 * is built from the option lists that initData loads.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own filter listener, presenter view, row selection listener and refresh delegate, so
 * every callback below reads and writes the same fields.
 */
public class ErpChooseDemandActivity extends BaseMvpActivity<BuyerDemandPresenter> implements
        FilterMenuWidget.FilterListener, BuyerDemandContract.View2,
        BaseQuickAdapter.OnItemClickListener, DemandChooseAdapter.OnDemandSelectListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * Result code set together with the chosen demand's id and buyer name just before the screen
     * finishes.
     */
    public static final int RESULT_CODE_SELECT_DEMAND = 2000;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_buyer)
    RecyclerView rv_buyer;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.btn_add_house)
    RTextView btn_add_house;

    private DemandChooseAdapter adapter;

    private List<String> priceOptions;

    private List<String> houseTypeOptions;

    private List<String> sortOptions;

    private SharedPrefsHelper prefs;

    /**
     * Holds the region, budget, house type and grid choices that buildQueryParams reads, plus the
     * tab position and title that onFilterItemSelected last chose to display.
     */
    FilterBean filterBean;

    /**
     * Passed to the adapter at construction; the callbacks change it in place and then notify the
     * adapter, and btn_save indexes into it with the adapter's checked position.
     */
    private List<ErpRentList> demands = new ArrayList<ErpRentList>();

    private static final int PAGE_SIZE = 10;

    ErpRentList selectedDemand;
    /**
     * Sent as "orderAttrs" on every query: the index of the sort menu's choice in sortOptions.
     */
    int orderAttrs = 0;

    /**
     * Optional flags that are put into the query only when non-null; while null they are left out
     * of the map entirely.
     */
    Integer isEntrust = null;
    Integer isThisWeek = null;

    /**
     * The 1-based page to request. A refresh resets it to 1, load-more increments it before
     * querying, and a failed load-more decrements it again.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    /**
     * Limits the load-complete toast to one showing per refresh cycle.
     */
    private boolean showLoadComplete = true;
    View noNetworkView;
    View errorView;
    View emptyView;

    String spId;
    String saId;

    Integer sourceType = 1;

    /**
     * Fills the option lists used by initFilterMenu and reads spId and saId from shared
     * preferences so that every query can carry them.
     */
    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));

        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
        // inserting the "不限" entry at index 0 of the original would throw
        // UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");
        //城区 总价、户型、更多、排序 下拉子项
        filterBean = new FilterBean();

        // Order matters here: orderAttrs is the index of the chosen text in this list, so choosing
        // "总价从低到高" sends 2.
        sortOptions = new ArrayList<>();
        sortOptions.add("最新跟进");
        sortOptions.add("最新录入");
        sortOptions.add("总价从低到高");
        sortOptions.add("总价从高到低");
        sortOptions.add("面积从小到大");
        sortOptions.add("面积从大到小");

        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * The three state views are inflated against the list's parent without attaching, so they can
     * be handed to adapter.setEmptyView later.
     */
    private void initView() {
        initRefreshLayout();
        initFilterMenu();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_buyer.addItemDecoration(itemDecoration);

        adapter = new DemandChooseAdapter(this, demands, this);
        adapter.setOnItemClickListener(this);

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_buyer.getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // Tapping the no-network placeholder retries only if a connection is now available; the
        // refresh delegate then reloads page 1.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpChooseDemandActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }

            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpChooseDemandActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }

            }
        });

        rv_buyer.setAdapter(adapter);
        adapter.setListener(this);

    }

    /**
     * Collects paging, ids, filter choices, sourceType and orderAttrs into one map. Once a grid
     * selection is stored, its list must hold at least five entries, mapped in order to
     * demandState, demandLevel, area, direction and decoration; until then all five are null.
     */
    private Map<String, Object> buildQueryParams() {
        List<String> listOfGrid1 = null;
        List<String> listOfGrid2 = null;
        List<String> listOfGrid3 = null;
        List<String> listOfGrid4 = null;
        List<String> listOfGrid5 = null;

        if (filterBean.getListOfGrid() != null) {
            listOfGrid1 = filterBean.getListOfGrid().get(0);
            listOfGrid2 = filterBean.getListOfGrid().get(1);
            listOfGrid3 = filterBean.getListOfGrid().get(2);
            listOfGrid4 = filterBean.getListOfGrid().get(3);
            listOfGrid5 = filterBean.getListOfGrid().get(4);

        }


        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", PAGE_SIZE);
        queryParams.put("spId", spId);
        queryParams.put("saId", saId);
        queryParams.put("region", filterBean.getDoubleListLeft());
        queryParams.put("regionDetail", filterBean.getDoubleListRight());
        queryParams.put("price", filterBean.getTitle2());
        queryParams.put("houseType", filterBean.getTitle3());

        queryParams.put("demandState", listOfGrid1);
        queryParams.put("demandLevel", listOfGrid2);


        queryParams.put("area", listOfGrid3);
        queryParams.put("direction", listOfGrid4);
        queryParams.put("decoration", listOfGrid5);

        queryParams.put("sourceType", sourceType);

        if (isThisWeek != null) {
            queryParams.put("isThisWeek", isThisWeek);
        }
        if (isEntrust != null) {
            queryParams.put("isEntrust", isEntrust);
        }
        queryParams.put("orderAttrs", orderAttrs);
        return queryParams;
    }

    @Override
    protected BuyerDemandPresenter createPresenter() {
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    @Override
    public void showErpDemands(List<ErpRentList> list, int totalCount) {
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
        } else {
            if (pageNo * PAGE_SIZE >= totalCount) {
                hasMore = false;
            }

            mRefreshLayout.endLoadingMore();
            demands.addAll(list);
            // demands.size() - list.size() is the index of the first newly appended row, so the
            // list scrolls to where the new page starts.
            rv_buyer.smoothScrollToPosition(demands.size() - list.size());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErpDemandPage(List<ErpRentList> list, int totalCount) {
        if (list.size() >= totalCount) {
            hasMore = false;
        }

        showToast("共找到" + totalCount + "条符合条件的信息");

        mRefreshLayout.endRefreshing();
        demands.clear();
        demands.addAll(list);

        adapter.notifyDataSetChanged();
        if (demands.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onGridConfirmed(int positionTitle, List<List<String>> key) {
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();

        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String positionTitle, String key) {
        if (position == 1 || position == 2) {

            if (positionTitle.equals("预算")) {
                filterBean.setTitle2(key);
            } else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(key);
            }

            filterBean.setPosition(position);
            filterBean.setPositionTitle(key);

            // Choosing "不限" puts the menu's own title back on the tab instead of the option text.
            if (key.equals("不限")) {
                filterBean.setPositionTitle(positionTitle);
            }
        }
        if (position == 4) {
            // indexOf gives -1 when key is not one of sortOptions, and that -1 is then sent as
            // orderAttrs.
            orderAttrs = sortOptions.indexOf(key);
            filterBean.setPosition(position);
            filterBean.setPositionTitle(key);
        }

        if (position == 0) {
            // positionTitle carries the left-column choice and key the right-column one; an
            // unrestricted left choice resets the tab to its default label.
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(key);

            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(key);
            }

        }

        if (position != 3) {
            // Uses the position and title just stored in filterBean, so the tab shows the latest
            // choice.
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        dropDownMenu.closeMenu();

        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            demands.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();

        } else {
            pageNo = 1;
            hasMore = true;
            showLoadComplete = true;

            Map<String, Object> queryParams = buildQueryParams();
            presenter.queryErpDemands(queryParams);

        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            pageNo++;
            Map<String, Object> queryParams = buildQueryParams();
            presenter.queryErpDemandPage(queryParams);
            return true;
        } else {
            if (showLoadComplete) {
                showToast(getResources().getString(R.string.load_complete));
                showLoadComplete = false;
            }

            hasMore = false;
            return false;
        }
    }


    @OnClick({R.id.btn_add_house, R.id.btn_save, R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;

            case R.id.btn_add_house:
                startActivity(new Intent(this, AddBuyerResActivity.class));

                break;

            case R.id.btn_save:

                // A negative checked position means no row is selected, so nothing is returned and
                // the screen stays open.
                if (adapter.getCheckedPosition() < 0) {
                    showToast("请选择客源");
                    return;
                }
                // The checked position indexes demands directly, so the adapter's rows must be in
                // the same order as this list.
                selectedDemand = demands.get(adapter.getCheckedPosition());

                Intent intent = new Intent();

                intent.setClass(this, AddErpHouseTakelookActivity.class);

                Bundle bundle = new Bundle();

                bundle.putString("abdId", selectedDemand.getId());
                bundle.putString("name", selectedDemand.getBuyerName());

                intent.putExtras(bundle);

                // Only the id, under the key "abdId", and the buyer name travel back with this
                // result code.
                setResult(RESULT_CODE_SELECT_DEMAND, intent);

                finish();

                break;
            default:

                break;
        }
    }

    @Override
    public void showResult(String msg, int type) {
        dismissLoading();

        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        if (pageNo > 1) {
            pageNo--;
            return;
        }
        demands.clear();
        adapter.notifyDataSetChanged();

        adapter.setEmptyView(errorView);
    }

    @Override
    public void showFailure(String msg, int type) {
        dismissLoading();

        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_choose_demand);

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

    @Override
    protected void onResume() {
        mRefreshLayout.beginRefreshing();

        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Registers this activity as the delegate, so pull-down and scroll-to-bottom reach the two
     * onBGARefreshLayout methods.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);

        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * The position passed to each single-choice view (1, 2 or 4) and its title come back in
     * onFilterItemSelected, which compares them to decide what to store.
     */
    private void initFilterMenu() {

        //===========单/多选列表过滤器==========

        final String[] titles = {"区域", "预算", "户型", "更多", "排序"};

        final FilterMenuAdapter menuAdapter = new FilterMenuAdapter(this, titles, this);

        menuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        menuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this,
                priceOptions, 1, "预算"));
        menuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this,
                houseTypeOptions, 2, "户型"));
        menuAdapter.setFourthView(AppUtils.createCustomerFilterView(this, this));
        menuAdapter.setFifthView(AppUtils.createSingleFilterView(this, this,
                sortOptions, 4, "排序"));

        dropDownMenu.setMenuAdapter(menuAdapter);

    }

    @Override
    public void showDemandList(List<BuyerDemand> models) {

    }

    @Override
    public void showDemand(BuyerDemand result) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail result) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onDemandSelected(View view, int position) {
        btn_save.setVisibility(View.VISIBLE);
        btn_add_house.setVisibility(View.GONE);
    }
}
