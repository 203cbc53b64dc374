/*
 * Shows a paged, filterable list of buyer demands that is loaded through BuyerDemandPresenter,
 * with pull-down refresh and pull-up paging from a BGARefreshLayout. The filter menus, toggle
 * chips and source tabs write into shared fields (filterBean, orderAttr, the Integer flags,
 * sourceType), and every change calls beginRefreshing. That call's delegate callback resets paging
 * and passes buildQueryParams to the presenter. Results come back through the View2 callbacks:
 * showErpDemandPage replaces the list and ends the refresh, showErpDemands appends a page and ends
 * loading more, and showResult swaps in the error view. The refresh path resets pageNo, hasMore
 * and loadCompleteShown, which the load-more path then advances.
 */
package com.briteza.siss.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.briteza.siss.adapter.DemandListAdapter;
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
 * Functional Description:个人需求
 */
public class MyDemandActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, DemandListAdapter.DemandClickListener, FilterMenuWidget.FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.btn_add_demand)
    RTextView btn_add_demand;
    /**
     * tv_1, tv_2 and tv_3 act as on/off chips: their selected state mirrors isEntrust, isThisWeek
     * and relationRis in onClick.
     */
    @BindView(R.id.tv_1)
    RTextView tv_1;
    @BindView(R.id.tv_2)
    RTextView tv_2;
    @BindView(R.id.tv_3)
    RTextView tv_3;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    /**
     * v_personal and v_collect mark the active source tab; exactly one is made visible to match
     * sourceType.
     */
    @BindView(R.id.v_personal)
    View v_personal;
    @BindView(R.id.v_collect)
    View v_collect;

    private List<String> priceOptions;
    private List<String> houseTypeOptions;
    private List<String> sortOptions;
    private List<ErpRentList> demandList = new ArrayList<>();
    private DemandListAdapter demandAdapter;
    /**
     * Holds the current region, budget, house-type, sort and grid selections across all menus;
     * buildQueryParams reads it on every request, so a filter stays applied through later
     * refreshes and pages.
     */
    FilterBean filterBean;
    //排序 0最新跟进 1最新录入 2总价从低到高 3总价从高到低 4面积从小到大 5面积从大到小
    int orderAttr = 0;
    /**
     * A null flag means the filter is off, and buildQueryParams leaves the key out of the request
     * entirely; 1 means the filter is on.
     */
    Integer isEntrust = null;
    Integer isThisWeek = null;
    Integer relationRis = null;
    /**
     * The default of 1 is overwritten in initData by the stored "accountType", and it feeds both
     * the request and the no-organisation check.
     */
    int searchType = 1;

    String keyword;
    String spId;
    String sobId;
    String saId;
    String soId;

    /**
     * emptyView, noNetworkView and errorView are swapped in as the adapter's empty view according
     * to the last outcome; footerView is added once as a permanent footer.
     */
    View emptyView;
    View footerView, noNetworkView, errorView;
    private Dialog dialog;
    /**
     * Paging state: pageNo is 1-based and is reset by refresh, hasMore stops further pulls once
     * the total is reached, and loadCompleteShown limits the "load complete" toast to once per
     * refresh cycle.
     */
    private int pageNo = 1;
    private static final int pageSize = 10;
    private boolean hasMore = true, loadCompleteShown = true;
    private SharedPrefsHelper prefs;
    //数据来源标识
    Integer sourceType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView because the drop-down menu is built from the option lists
        // that initData fills.
        setContentView(R.layout.activity_mydemand);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Each resume starts a refresh, and the delegate callback reloads page 1 with the current
        // filters. Returning from the add, follow or detail screens therefore shows fresh data.
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
        // otherwise the add(0, ...) below would throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        //不限
        houseTypeOptions.add(0, "不限");
        filterBean = new FilterBean();
        // The order of these labels matches the orderAttr codes 0 to 5 that onFilterItemSelected
        // maps them to.
        sortOptions = new ArrayList<>();
        sortOptions.add("最新跟进");
        sortOptions.add("最新录入");
        sortOptions.add("总价从低到高");
        sortOptions.add("总价从高到低");
        sortOptions.add("面积从小到大");
        sortOptions.add("面积从大到小");

        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        searchType = prefs.getInt("accountType");

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");

        // sourceType is still its initial 1 here, so the personal indicator is the one shown on
        // first launch.
        if (1 == sourceType) {
            v_personal.setVisibility(View.VISIBLE);
        } else if (2 == sourceType) {
            v_collect.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        initRefreshLayout();
        initDropDownMenu();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        demandAdapter = new DemandListAdapter(this, demandList);
        //rvHouse添加item点击监听
        demandAdapter.setOnItemClickListener(this);
        demandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The three state views are inflated against the RecyclerView's parent without being
        // attached, so they take their layout params from it and stay free to be set as the
        // adapter's empty view later.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) rv_house.getParent(), false);
        //点击无网络视图，重试
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retrying starts a refresh only when a connection exists; otherwise the user just sees
        // the toast again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(MyDemandActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    //刷新
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        //点击错误视图，重试
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(MyDemandActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    //刷新
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // The footer is added before setAdapter, so the list shows it from the first layout.
        demandAdapter.addFooterView(footerView);
        rv_house.setAdapter(demandAdapter);
        demandAdapter.setListener(this);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The true argument lets the holder show the load-more view, which is needed together with
        // setIsShowLoadingMoreView for pull-up paging to appear.
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        viewHolder.setLoadingMoreText("正在加载...");
    }

    private void initDropDownMenu() {
        String[] titleList = {"区域", "预算", "户型", "更多", "排序"};
        // The five titles map to tab positions 0 to 4, which onFilterItemSelected receives. Tab 0
        // is the two-column region picker, 1, 2 and 4 are single lists whose leftItem is the tab
        // title passed here, and 3 is the grid filter.
        FilterMenuAdapter menuAdapter = new FilterMenuAdapter(this, titleList, this);
        menuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        menuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceOptions, 1, "预算"));
        menuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        menuAdapter.setFourthView(AppUtils.createCustomerFilterView(this, this));
        menuAdapter.setFifthView(AppUtils.createSingleFilterView(this, this, sortOptions, 4, "排序"));
        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    /**
     * Changes the opacity of this activity's own window (0.6f dims it while the relation dialog is
     * up, and 1.0f restores it) and adds FLAG_DIM_BEHIND.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Builds a fresh content view into a single reused Dialog each time. Every button captures
     * position and reads demandList.get(position) on click, so the list must not shrink before the
     * user picks. The dialog is not cancelable, so only its own buttons close it, and each one
     * that closes it also restores the window alpha.
     */
    private void showRelationDialog(int position) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.progress_ad);
        }
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_relation_ris_demand, null);

            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setWindowAlpha(1.0f);
                    dialog.dismiss();
                }
            });
            //新增房源
            TextView tv_new = view.findViewById(R.id.tv_new);
            tv_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null soId with a searchType other than 1 is neither "-100" nor empty.
                    if ((1 == searchType && soId == null) || "-100".equals(soId)
                            || (soId != null && soId.isEmpty())) {
                        // A stored "no_organ" text takes priority over the built-in tip string. In
                        // this branch the relation dialog stays open behind the tips dialog.
                        if (prefs.getString("no_organ") != null) {
                            showTipsDialog("无机构提示", prefs.getString("no_organ"));
                        } else {
                            showTipsDialog("无机构提示", getString(R.string.not_organ_tips));
                        }
                    } else {
                        Intent intent = new Intent(MyDemandActivity.this, AddBuyerResActivity.class);
                        intent.putExtra("operation", 3);
                        intent.putExtra("abdId", demandList.get(position).getId());
                        intent.putExtra("type", 2);
                        startActivity(intent);

                        setWindowAlpha(1.0f);
                        dialog.dismiss();
                    }
                }
            });

            //现有房源
            TextView tv_relation = view.findViewById(R.id.tv_relation);
            tv_relation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyDemandActivity.this, ErpRelationDemandActivity.class);
                    intent.putExtra("operation", 3);
                    intent.putExtra("abdId", demandList.get(position).getId());
                    intent.putExtra("name", demandList.get(position).getBuyerName());
                    startActivity(intent);

                    setWindowAlpha(1.0f);
                    dialog.dismiss();
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Width and height are raw pixel values, not dp, so the dialog's physical size varies
            // with screen density.
            layoutParams.width = 800;
            layoutParams.height = 700;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            setWindowAlpha(0.6f);
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected BuyerDemandPresenter createPresenter() {
        // Passes this activity as the view that receives the View2 callbacks, and the application
        // context rather than the activity.
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    //组装查询参数
    private Map<String, Object> buildQueryParams() {
        List<String> demandStates = null, demandLevels = null, areas = null,
                directions = null, decorations = null;
        // With no grid confirmation yet, all five grid filters go out as null. Once set, the grid
        // must hold at least five rows, ordered demand state, demand level, area, direction,
        // decoration, or get(4) throws.
        if (filterBean.getListOfGrid() == null) {
            demandStates = null;
            demandLevels = null;
            areas = null;
            directions = null;
            decorations = null;
        } else {
            demandStates = filterBean.getListOfGrid().get(0);
            demandLevels = filterBean.getListOfGrid().get(1);
            areas = filterBean.getListOfGrid().get(2);
            directions = filterBean.getListOfGrid().get(3);
            decorations = filterBean.getListOfGrid().get(4);
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        // spId, soId, sobId and keyword are added only when non-null, whereas saId and the filter
        // fields are always put, even with null values.
        if (spId != null) {
            paramsMap.put("spId", spId);
        }
        if (soId != null) {
            paramsMap.put("soId", soId);
        }
        if (sobId != null) {
            paramsMap.put("sobId", sobId);
        }
        paramsMap.put("saId", saId);
        //区域
        paramsMap.put("region", filterBean.getDoubleListLeft());
        // Region is sent as the left and right picks of the two-column menu; if the left pick is
        // "不限", the right one is sent as chosen too.
        paramsMap.put("regionDetail", filterBean.getDoubleListRight());
        //预算
        paramsMap.put("price", filterBean.getTitle2());
        //户型
        paramsMap.put("houseType", filterBean.getTitle3());
        paramsMap.put("demandState", demandStates);
        paramsMap.put("demandLevel", demandLevels);
        //面积
        paramsMap.put("area", areas);
        paramsMap.put("direction", directions);
        //装修
        paramsMap.put("decoration", decorations);
        //数据来源标识
        paramsMap.put("sourceType", sourceType);
        paramsMap.put("searchType", searchType);

        if (keyword != null) {
            paramsMap.put("keyword", keyword);
        }
        if (isThisWeek != null) {
            paramsMap.put("isThisWeek", isThisWeek);
        }
        if (relationRis != null) {
            paramsMap.put("relationRis", relationRis);
        }
        if (isEntrust != null) {
            paramsMap.put("isEntrust", isEntrust);
        }
        //排序 0最新跟进 1最新录入 2总价从低到高 3总价从高到低 4面积从小到大 5面积从大到小
        paramsMap.put("orderAttrs", orderAttr);
        return paramsMap;
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //在发起网络请求之前统一判断是否有网，没有网络直接返回给用户提示
        if (!NetworkUtils.isConnected(this)) {
            // Without a network the no-network view becomes the empty view, but the loaded rows
            // stay, so it only shows if the list is already empty.
            demandAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            // Returning false tells BGARefreshLayout that no load-more is in progress, so it does
            // not wait for endLoadingMore.
            return false;
        }
        if (hasMore) {
            // pageNo advances before the request, so buildQueryParams sends the next page: after a
            // refresh (page 1), the first pull requests page 2.
            pageNo = pageNo + 1;
            Map<String, Object> paramsMap = buildQueryParams();

            //mvp获取数据
            presenter.queryErpDemandPage(paramsMap);

            // Returning true keeps the loading-more view until showErpDemands or showResult calls
            // endLoadingMore.
            return true;
        } else {
            // Once hasMore is false, each further pull lands here, and the toast appears only on
            // the first one until a refresh resets loadCompleteShown.
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMore = false;
            return false;
        }

    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //在发起网络请求之前统一判断是否有网，没有网络直接返回给用户提示
        if (!NetworkUtils.isConnected(this)) {
            // Clearing the rows first lets the no-network empty view actually appear, since the
            // adapter shows its empty view only when the list is empty.
            demandList.clear();
            demandAdapter.notifyDataSetChanged();
            demandAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh restarts paging from page 1 and re-arms both hasMore and the one-time "load
        // complete" toast before requesting.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;

        Map<String, Object> paramsMap = buildQueryParams();
        presenter.queryErpDemands(paramsMap);
    }

    @Override
    public void showResult(String message, int type) {
        // Error outcome: the list is emptied, both refresh and loading-more are ended so neither
        // spinner stays up, and the error view (tap to retry) becomes the empty view.
        dismissLoading();
        demandList.clear();
        demandAdapter.notifyDataSetChanged();
        //结束刷新
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        demandAdapter.setEmptyView(errorView);
    }

    @Override
    public void showFailure(String message, int type) {
        // Only the loading indicator is dismissed here; the list, the refresh spinners and the
        // paging state are left as they were.
        dismissLoading();
    }

    /**
     * 显示满足条件的数据
     *
     * @param datas
     * @param totalCount
     */
    @Override
    public void showErpDemands(List<ErpRentList> datas, int totalCount) {
        // Appends one page to the list. An empty page ends paging at once, and the method returns
        // before touching the list.
        int size = datas.size();
        if (size == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Paging stops when the pages fetched so far cover the total: with pageNo 3 and pageSize
        // 10, 30 >= 28 sets hasMore to false.
        if (pageNo * pageSize >= totalCount) {
            hasMore = false;
        }

        //结束加载
        mRefreshLayout.endLoadingMore();

        demandList.addAll(datas);
        //滚动到指定条目
        rv_house.smoothScrollToPosition(demandList.size() - datas.size());
        demandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowList(List<FollowList> data, int totalCount) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> data, int totalCount) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> datas, int totalCount) {
        // Replaces the list with a first page. If that page already holds every match (for example
        // 7 rows with totalCount 7), load-more is disabled. pageNo is not changed here.
        if (datas.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");

        //结束刷新
        mRefreshLayout.endRefreshing();

        demandList.clear();
        demandList.addAll(datas);
        demandAdapter.notifyDataSetChanged();
        // The custom empty view is set only when nothing matched; a non-empty result keeps
        // whichever empty view was set last, which stays hidden while rows exist.
        if (demandList.size() == 0) {
            //显示empty
            demandAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showDemand(BuyerDemand demand) {

    }

    @Override
    public void showDemandList(List<BuyerDemand> data) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail data) {

    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult data) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.imbtn_righttop, R.id.btn_add_demand, R.id.imbtn_back, R.id.ll_collect, R.id.ll_personal})
    public void onClick(View view) {
        // Each tab and chip branch updates its field before calling beginRefreshing, so the
        // refresh callback's buildQueryParams sees the new value.
        switch (view.getId()) {
            case R.id.ll_personal:
                sourceType = 1;
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.VISIBLE);
                v_collect.setVisibility(View.GONE);
                break;
            case R.id.ll_collect:
                sourceType = 2;
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.GONE);
                v_collect.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_1:
                // The chip's selected state is the source of truth: tapping flips it and sets the
                // flag to 1 or back to null, so on the next request the key is sent or dropped.
                if (tv_1.isSelected()) {
                    tv_1.setSelected(false);
                    isEntrust = null;
                } else {
                    tv_1.setSelected(true);
                    isEntrust = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_2:
                if (tv_2.isSelected()) {
                    tv_2.setSelected(false);
                    isThisWeek = null;
                } else {
                    tv_2.setSelected(true);
                    isThisWeek = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_3:
                if (tv_3.isSelected()) {
                    tv_3.setSelected(false);
                    relationRis = null;
                } else {
                    tv_3.setSelected(true);
                    relationRis = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.btn_add_demand:
                // Adding a demand is blocked when soId is "-100", when it is empty, or when it is
                // null and searchType is 1. Any other soId, including null with another
                // searchType, opens AddBuyerResActivity.
                if ((1 == searchType && soId == null) || "-100".equals(soId)
                        || (soId != null && soId.isEmpty())) {
                    if (prefs.getString("no_organ") != null) {
                        showTipsDialog("无机构提示", prefs.getString("no_organ"));
                    } else {
                        showTipsDialog("无机构提示", getString(R.string.not_organ_tips));
                    }
                } else {
                    Intent intent = new Intent(this, AddBuyerResActivity.class);
                    intent.putExtra("operation", 3);
                    startActivity(intent);
                }
                break;
            //顶部右侧搜索事件
            case R.id.imbtn_righttop:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search_type", 2);
                startActivity(intent);
                break;
            case R.id.imbtn_back:
                finish();
                break;
            default:
        }
    }

    /**
     * 跟进需求
     * @param view
     * @param position
     */
    @Override
    public void onNextClick(View view, int position) {
        Intent intent = new Intent(this, DemandFollowActivity.class);
        // position indexes demandList directly, so it relies on the adapter reporting data
        // positions rather than positions that count header views.
        intent.putExtra("abdId", demandList.get(position).getId());
        startActivity(intent);
    }

    /**
     * 需求详情
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BuyerDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id goes in a Bundle along with fixed detailType 1 and demand_type 2, which
        // BuyerDetailActivity receives through the intent's extras.
        bundle.putString("abdId", demandList.get(position).getId());
        bundle.putInt("detailType", 1);
        bundle.putInt("demand_type", 2);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 关联房源
     *
     * @param view
     * @param position
     */
    @Override
    public void onRelationClick(View view, int position) {
        Intent intent = new Intent(this, ErpRelationDemandActivity.class);
        intent.putExtra("operation", 3);
        intent.putExtra("abdId", demandList.get(position).getId());
        Bundle bd = new Bundle();
        // Besides the id, the whole ErpRentList row is passed under "data" via putSerializable.
        bd.putSerializable("data", demandList.get(position));
        intent.putExtras(bd);
        startActivity(intent);
    }

    @Override
    public void onFilterItemSelected(int position, String leftItem, String rightItem) {
        // Single-list tabs 1, 2 and 4 are told apart by leftItem, the title given when the menu
        // was built, not by position. Only the sort tab also sets orderAttr, by matching the same
        // labels that initData added.
        if (position == 1 || position == 2 || position == 4) {
            //单列筛选
            if (leftItem.equals("预算")) {
                filterBean.setTitle2(rightItem);
            } else if (leftItem.equals("户型")) {
                filterBean.setTitle3(rightItem);
            } else if (leftItem.equals("排序")) {
                filterBean.setTitle4(rightItem);

                //排序 0最新跟进 1最新录入 2总价从低到高 3总价从高到低 4面积从小到大 5面积从大到小
                switch (rightItem) {
                    case "最新跟进":
                        orderAttr = 0;
                        break;
                    case "最新录入":
                        orderAttr = 1;
                        break;
                    case "总价从低到高":
                        orderAttr = 2;
                        break;
                    case "总价从高到低":
                        orderAttr = 3;
                        break;
                    case "面积从小到大":
                        orderAttr = 4;
                        break;
                    case "面积从大到小":
                        orderAttr = 5;
                        break;
                    default:
                        break;
                }
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(rightItem);
            // Choosing "不限" shows the tab's own title again, so for example tab 2 with "不限" reads
            // "户型" rather than "不限".
            if (rightItem.equals("不限")) {
                filterBean.setPositionTitle(leftItem);
            }
        }
        if (position == 0) {
            //双列筛选
            filterBean.setDoubleListLeft(leftItem);
            filterBean.setDoubleListRight(rightItem);
            filterBean.setPosition(position);
            // For the region tab, a left pick of "不限" resets the tab text to "区域"; otherwise the
            // tab shows the right-column pick.
            if (leftItem.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(rightItem);
            }
        }
        // Tab 3 is the grid filter and reports through onGridConfirmed, so its title is not
        // changed here.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection closes the menu and reloads from page 1 with the updated filterBean.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onGridConfirmed(int row, List<List<String>> key) {
        // Stores the grid rows as they arrive; buildQueryParams reads them by index on each later
        // request. The tab text is not changed here.
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }
}
