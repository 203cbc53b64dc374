/*
 * Shows a paged, filterable list of the user's rental listings and lets the user switch between
 * personal, organisation and favourites sources. Changing a filter, source tab or toggle chip, or
 * returning to the screen, calls mRefreshLayout.beginRefreshing. That leads to
 * onBGARefreshLayoutBeginRefreshing, which resets paging and sends buildRequestParams to the
 * presenter, while scrolling to the end leads to onBGARefreshLayoutBeginLoadingMore asking for the
 * next page. showErpLeaseListPage replaces leaseList with a first page and showErpLeaseList
 * appends later pages, both keeping hasMoreData current. Filter state is held in filterBean and
 * the flag fields, which buildRequestParams reads again on each request.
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
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpLeaseAdapter;
import com.briteza.siss.adapter.FilterMenuAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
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
 * Acts as the presenter's view, the list's item and next-button listener, the refresh layout's
 * delegate and the filter menu's listener, so all of these callbacks land in one object and share
 * its fields.
 */
public class MyLeaseActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ErpLeaseAdapter.OnNextClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.iv_mask) ImageView iv_mask;
    @BindView(R.id.tv_1) RTextView tv_1;//区分是否核验
    @BindView(R.id.tv_2) RTextView tv_2;//区分是否有钥匙
    @BindView(R.id.tv_3) RTextView tv_3;//区分是否委托
    @BindView(R.id.tv_4) RTextView tv_4;//区分是否本周
    @BindView(R.id.v_personal) View v_personal;
    @BindView(R.id.v_organ) View v_organ;
    @BindView(R.id.v_collect) View v_collect;


    private SharedPrefsHelper prefs;
    private ErpLeaseAdapter leaseAdapter;
    /**
     * Backing rows for leaseAdapter, handed to it in initView; afterwards it is only changed in
     * place with clear or addAll followed by notifyDataSetChanged, and never reassigned.
     */
    private List<ErpLeaseList> leaseList = new ArrayList<>();
    View footerView, noNetworkView, errorView;
    View emptyView;

    private boolean hasMoreData = true;//是否还有更多数据
    private boolean loadCompleteShown = true;//是否需要显示加载完成提示
    /**
     * Overwritten in initData from the "accountType" preference; a value of 1 with no soId also
     * blocks adding a listing in onClick.
     */
    int searchType = 1;
    String spId;
    String sobId;
    String soId;
    String saId;
    String keyword;

    private static final int pageSize = 10;   // 每页请求多少数据
    /**
     * Reset to 1 on each refresh and incremented just before each load-more request, so it names
     * the page most recently asked for.
     */
    private int pageNo = 1;     // 当前页面

    private List<String> monthlyRentOptions;
    private List<String> houseTypeOptions;
    private List<String> sortOptions;
    FilterBean filterBean;
    /**
     * Sort code sent as orderAttrs: 0 to 3 in the same order as sortOptions, set in
     * onFilterItemSelected.
     */
    int orderAttrs = 0;//排序
    /**
     * A null here leaves the key out of the request entirely; the chips in onClick switch each of
     * these four flags between null and 1.
     */
    Integer isVerify = null;//是否核验
    Integer isHaveKey = null;//是否有钥匙
    Integer isEntrust = null;//是否委托
    Integer isThisWeek = null;//是否本周
    /**
     * Defaults to personal; replaced by the launching intent and later by the three source tabs in
     * onClick.
     */
    Integer sourceType = 2;//来源类型

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    /**
     * Must run before initView, since initDropDownMenu builds its option panels from the lists
     * filled here.
     */
    private void initData(){
        monthlyRentOptions = Arrays.asList(getResources().getStringArray(R.array.string_monthly_rent_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before "不限"
        // is inserted at the front; add(0, ...) on the original would throw
        // UnsupportedOperationException.
        houseTypeOptions =  new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0,"不限");

        filterBean = new FilterBean();
        sortOptions = new ArrayList<>();//排序
        // These labels are matched word for word by the switch in onFilterItemSelected, so their
        // order fixes orderAttrs 0 to 3.
        sortOptions.add("最新跟进");
        sortOptions.add("最新录入");
        sortOptions.add("租金从低到高");
        sortOptions.add("租金从高到低");

        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");

        searchType = prefs.getInt("accountType");
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        // A missing extra falls back to 2; only the marker under the matching tab is made visible,
        // and a value other than 1, 2 or 3 shows none.
        sourceType = intent.getIntExtra("sourceType",2);//来源类型
        if (2 == sourceType) {//个人
            v_personal.setVisibility(View.VISIBLE);
        } else if (1 == sourceType) {//机构
            v_organ.setVisibility(View.VISIBLE);
        } else if (3 == sourceType) {//收藏
            v_collect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the refresh layout and drop-down menu, then the list, its adapter and the alternate
     * views the adapter can show in place of rows.
     */
    private void initView(){
        initRefreshLayout();
        initDropDownMenu();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_lease.setLayoutManager(linearLayoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        leaseAdapter = new ErpLeaseAdapter(this, leaseList);
        leaseAdapter.setOnItemClickListener(this);
        leaseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The parent is passed only so the inflated root gets layout params; attachToRoot is
        // false, and the views are handed to the adapter later as footer or empty views.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the no-network placeholder retries the refresh only when a connection is now
        // available; otherwise it just repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(MyLeaseActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        // Same retry rule as the no-network view; this one is shown by showLeaseMessage after it
        // clears the list.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(MyLeaseActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        leaseAdapter.addFooterView(footerView);
        rv_lease.setAdapter(leaseAdapter);

        leaseAdapter.setOnNextClickListener(this);

    }

    /**
     * Builds the query for the current page from filterBean, the launch extras and the flag
     * fields; it runs again for every refresh and load-more, so state changed before
     * beginRefreshing is picked up.
     */
    private Map<String, Object> buildRequestParams() {
        List<List<String>> mockListOfGrid = filterBean.getListOfGrid();
        List<String> mockStringList0 = null;//房屋状态
        List<String> mockStringList1 = null;//面积
        List<String> mockStringList2 = null;//朝向
        List<String> mockStringList3 = null;//装修
        // Once the "更多" grid has been confirmed it must hold at least four lists, read by index 0
        // to 3; before that all four stay null.
        if (mockListOfGrid != null){
            mockStringList0 = filterBean.getListOfGrid().get(0);//房屋状态
            mockStringList1 = filterBean.getListOfGrid().get(1);//面积
            mockStringList2 = filterBean.getListOfGrid().get(2);//朝向
            mockStringList3 = filterBean.getListOfGrid().get(3);//装修
        }
        //准备请求数据
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // spId, soId and sobId are added only when present, while saId and the filter entries
        // below are always put, with null when unset, which HashMap accepts.
        if ((spId != null))
            params.put("spId", spId);
        if (soId != null)
            params.put("soId", soId);//soId
        if (sobId != null)
            params.put("sobId", sobId);
        params.put("saId", saId);
        params.put("region", filterBean.getDoubleListLeft());//"城区"
        params.put("regionDetail", filterBean.getDoubleListRight());//"片区"
        // Takes the label chosen in the rent panel, which onFilterItemSelected stores when the
        // reported title is "售价".
        params.put("price", filterBean.getTitle2());//"售价区间"
        params.put("houseType", filterBean.getTitle3());//"户型"
        params.put("houseState", mockStringList0);//"房屋状态"
        params.put("area", mockStringList1);//"面积"
        params.put("direction", mockStringList2);//"朝向"
        params.put("decoration", mockStringList3);//"装修程度"
        params.put("sourceType", sourceType);// “1,部门；2个人；3收藏”

        params.put("searchType", searchType);
        if (isVerify!=null)
            params.put("isVerify",isVerify);//是否核验
        if (isHaveKey!=null)
            params.put("isHaveKey",isHaveKey);//是否有钥匙
        if (isThisWeek!=null)
            params.put("isThisWeek",isThisWeek);//是否本周
        if (keyword!=null)
            params.put("keyword",keyword);//关键词

        if (isEntrust!=null)
            params.put("isEntrust",isEntrust);//是否委托
        params.put("orderAttrs", orderAttrs);//排序

        return params;
    }

    /**
     * The int passed to createSingleFilterView (1, 2, 4) and its title ("售价", "户型", "排序") come
     * back in onFilterItemSelected as position and title, so both must stay in step with the
     * checks there.
     */
    private void initDropDownMenu(){
        String[] titles = {"区域", "价格", "户型", "更多", "排序"};

        FilterMenuAdapter filterMenuAdapter = new FilterMenuAdapter(this, titles, this);
        View firstView = AppUtils.createDoubleFilterView(this, this);//区域
        filterMenuAdapter.setFirstView(firstView);
        View secondView = AppUtils.createSingleFilterView(this, this, monthlyRentOptions, 1, "售价");//租金
        filterMenuAdapter.setSecondView(secondView);
        View thirdView = AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型");//户型
        filterMenuAdapter.setThirdView(thirdView);
        View fourthView = AppUtils.createHouseSourceFilterView(this, this);
        filterMenuAdapter.setFourthView(fourthView);
        View fifthView = AppUtils.createSingleFilterView(this, this, sortOptions, 4, "排序");//排序
        filterMenuAdapter.setFifthView(fifthView);

        dropDownMenu.setMenuAdapter(filterMenuAdapter);
    }

    private void initRefreshLayout(){
        mRefreshLayout.setDelegate(this);
        // The true argument enables the loading-more footer; with setIsShowLoadingMoreView this
        // lets scrolling to the end reach onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    //加载更多的结果
    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int totalNum) {
        // An empty page ends the loading-more state and blocks further load-more requests until
        // the next refresh resets hasMoreData.
        if (result.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMoreData = false;
            return;
        }
        // Example: pageNo 3, pageSize 10 and totalNum 25 give 30 >= 25, so this was the last page;
        // with totalNum 31 more remain.
        if (pageNo * pageSize >= totalNum) {
            hasMoreData = false;
        }
        mRefreshLayout.endLoadingMore();
        leaseList.addAll(result);
        // After addAll the first new row sits at the new size minus the page size; with 10 rows
        // already shown and a page of 10, the list scrolls to index 10.
        rv_lease.smoothScrollToPosition(leaseList.size() - result.size());
        leaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showFollowList(List<FollowList> result, int totalNum) {

    }

    @Override
    public void showFollowListMore(List<FollowList> result, int totalNum) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> dataList) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> dataList) {

    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {

    }

    @Override
    public void showHome(Home result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalNum) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    /**
     *条目点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row, passing its id as alrId with detailType 1.
        Intent intent = new Intent(this, LeaseDetailActivity.class);
        intent.putExtra("alrId", leaseList.get(position).getId());
        intent.putExtra("detailType", 1);
        startActivity(intent);
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        // Stores the four grid selections that buildRequestParams reads, then refreshes so the
        // first page reflects them.
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        //更新一次数据
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // Single-choice panels: the tab shows the chosen item, or the panel title again when "不限"
        // is picked, e.g. "不限" in the house-type panel sets the tab back to "户型".
        if (position == 1 || position == 2 || position == 4) {
            if (title.equals("售价")) {
                filterBean.setTitle2(item);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(item);
            }
            else if (title.equals("排序")) {
                filterBean.setTitle4(item);
                // An item matching none of the four labels leaves orderAttrs unchanged.
                switch (item) {
                    case "最新跟进":
                        orderAttrs = 0;
                        break;
                    case "最新录入":
                        orderAttrs = 1;
                        break;
                    case "租金从低到高":
                        orderAttrs = 2;
                        break;
                    case "租金从高到低":
                        orderAttrs = 3;
                        break;
                }
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(item);
            if (item.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }
        // Region panel: title carries the district and item the sub-area; when the district is
        // "不限" the tab returns to "区域".
        if (position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(item);
            filterBean.setPosition(position);

            if (title.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(item);
            }
        }
        // Position 3 leaves the tab label untouched, while every other position relabels the tab
        // recorded in filterBean.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    //重置页面
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no connection the list is emptied, the no-network view is shown and the spinner is
        // stopped at once, so no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            leaseList.clear();
            leaseAdapter.notifyDataSetChanged();
            leaseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh restarts from page 1 and re-arms both the more-data flag and the one-time
        // "load complete" toast.
        pageNo = 1;
        hasMoreData = true;
        loadCompleteShown = true;
        //准备请求数据
        Map<String, Object> params = buildRequestParams();
        presenter.loadErpLeaseRecords(params);
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int totalNum) {
        // The first page alone covers the total when its size reaches totalNum, e.g. 7 rows for a
        // total of 7, so load-more is disabled.
        if (result.size() >= totalNum) {
            hasMoreData = false;
        }
        showToast("共找到" + totalNum + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // Replaces rather than appends, since this is the first page after a refresh.
        leaseList.clear();
        leaseList.addAll(result);

        leaseAdapter.notifyDataSetChanged();
        //没有数据时展示EmptyView
        if (leaseList.size() == 0) {
            leaseAdapter.setEmptyView(emptyView);
        }
    }

    //加载更多

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Unlike a refresh, a missing connection here keeps the rows already loaded; the
        // no-network view is only set as the adapter's empty view.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            leaseAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            // Returning false tells the refresh layout no load is running; returning true below
            // keeps its loading-more state open until endLoadingMore is called, as
            // showErpLeaseList and showLeaseMessage do.
            return false;
        }
        if (hasMoreData) {
            // Advanced before the request so buildRequestParams asks for the next page.
            pageNo++;
            //准备请求数据
            Map<String, Object> params = buildRequestParams();
            presenter.loadErpLeaseDetail(params);
            return true;
        } else {
            // The "load complete" toast appears once per refresh cycle;
            // onBGARefreshLayoutBeginRefreshing sets loadCompleteShown back to true.
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMoreData = false;
            return false;
        }
    }

    @Override
    public void showLeaseMessage(String msg, int msgTag) {
        // A message from the presenter drops all rows, ends both refresh and load-more states and
        // shows the error view, whose tap retries the refresh.
        dismissLoading();
        leaseList.clear();
        leaseAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        leaseAdapter.setEmptyView(errorView);
    }

    @Override
    public void showLeaseError(String errorMsg, int errCode) {
        // Only hides the loading indicator; the rows and the refresh layout's state are left as
        // they are.
        dismissLoading();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour fixed, pads the layout for system windows and sets a black
        // navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initData, which already changes the visibility of the
        // source markers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylease);
        initData();
        initView();
    }
    @Override
    @OnClick({R.id.imbtn_back, R.id.ll_personal, R.id.ll_company, R.id.ll_collect, R.id.imbtn_righttop, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.btn_add_lease})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.ll_personal:
                // sourceType and the adapter type number the same tabs differently: personal is
                // source 2 but adapter type 1, organisation is source 1 but type 2, and favourites
                // is 3 for both.
                sourceType = 2;
                leaseAdapter.setType(1);//个人
                // sourceType is already set here, so the request built by this refresh uses the
                // new source.
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.VISIBLE);
                v_collect.setVisibility(View.GONE);
                v_organ.setVisibility(View.GONE);
                break;
            case R.id.ll_company:
                sourceType = 1;
                leaseAdapter.setType(2);//机构
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.GONE);
                v_collect.setVisibility(View.GONE);
                v_organ.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_collect:
                sourceType = 3;
                leaseAdapter.setType(3);//收藏
                mRefreshLayout.beginRefreshing();
                v_personal.setVisibility(View.GONE);
                v_collect.setVisibility(View.VISIBLE);
                v_organ.setVisibility(View.GONE);
                break;
            case R.id.imbtn_righttop:
                Intent intent = new Intent(MyLeaseActivity.this, SearchActivity.class);
                intent.putExtra("search_type", 5);
                startActivity(intent);
                break;
            case R.id.tv_1:
                // Each chip toggles between selected, with its flag sent as 1, and unselected,
                // with the flag left out of the request, then reloads from page 1.
                if (tv_1.isSelected()) {
                    tv_1.setSelected(false);
                    isVerify = null;
                } else {
                    tv_1.setSelected(true);
                    isVerify=1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_2:
                if (tv_2.isSelected()) {
                    tv_2.setSelected(false);
                    isHaveKey = null;
                } else {
                    tv_2.setSelected(true);
                    isHaveKey = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_3:
                if (tv_3.isSelected()) {
                    tv_3.setSelected(false);
                    isEntrust = null;
                } else {
                    tv_3.setSelected(true);
                    isEntrust = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.tv_4:
                if (tv_4.isSelected()) {
                    tv_4.setSelected(false);
                    isThisWeek = null;
                } else {
                    tv_4.setSelected(true);
                    isThisWeek = 1;
                }
                mRefreshLayout.beginRefreshing();
                break;
            case R.id.btn_add_lease:
                // The condition has no grouping around the last two checks, so they run whenever
                // the first clause is false. They treat a null soId as neither "-100" nor empty.
                if ( (1== searchType && null==soId)||"-100".equals(soId)||(soId != null && soId.isEmpty())){
                    // The dialog text comes from the "no_organ" preference when present and falls
                    // back to the bundled not_organ_tips string.
                    showTipsDialog("无机构提示",prefs.getString("no_organ")!=null?prefs.getString("no_organ"):getString(R.string.not_organ_tips));
                }else {
                    // Otherwise opens the screen for adding a rental listing, with operation 3.
                    Intent intent1 = new Intent(this, AddLeaseResActivity.class);//添加租房房源
                    intent1.putExtra("operation", 3);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first start and each return from the detail,
        // follow, search or add screens, so changes made there show up here.
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Paired with MobclickAgent.onResume so the analytics SDK can measure time spent on this
        // screen.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void onNextClick(View v, int position) {
        // The row's next button opens the follow-up screen for that listing, keyed by the same
        // alrId as the detail screen.
        Intent intent = new Intent(MyLeaseActivity.this, LeaseFollowActivity.class);
        intent.putExtra("alrId",leaseList.get(position).getId());
        startActivity(intent);
    }
}
