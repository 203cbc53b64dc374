/*
 * Lists renters page by page, lets the user narrow them with a five-tab drop-down filter and a
 * sort order, and hands the checked renter back to the caller. Filter callbacks store each choice
 * in the FilterBean or sortIndex and then start a pull-to-refresh. The refresh delegate builds the
 * query map from that state and asks the presenter for page 1, and load-more asks for the next
 * page. The presenter answers through showErpRentList, appendErpRentList or showError, which
 * update rentList, the paging flags and the adapter's empty view. Save puts the checked renter's
 * id and name into the activity result and finishes.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpRentChooseAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.adapter.FilterMenuAdapter;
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

public class ErpChooseRentActivity  extends BaseMvpActivity<RentPresenter>
        implements FilterMenuWidget.FilterListener, RentContract.RentView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
        ErpRentChooseAdapter.OnRentSelectListener,BGARefreshLayout.BGARefreshLayoutDelegate{

    /**
     * Result code passed to setResult together with the arrId and name extras when a renter is
     * saved.
     */
    public static final int RESULT_RENT_SELECTED = 2000;
    /**
     * Sent as pageSize with every query, and used by appendErpRentList to detect the last page
     * through pageNo*PAGE_SIZE >= total.
     */
    private static final int PAGE_SIZE = 10;    //每页条数
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_buyer)
    RecyclerView rv_buyer;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.btn_add_house)
    RTextView btn_add_house;
    @BindView(R.id.tv_title)
    TextView tv_title;

    //过滤器列表数据集合
    private List<String> monthlyRentOptions,houseTypeOptions,sortOptions;
    /**
     * Holds the region, budget and house-type choices, the More grid groups, and the tab index and
     * title to relabel; buildQueryParams reads it on every request.
     */
    FilterBean filter;

    private List<ErpRentList> rentList = new ArrayList<>();
    private ErpRentChooseAdapter rentAdapter;
    private SharedPrefsHelper prefs;

    /**
     * Read from shared preferences in initData and sent with every query.
     */
    String spId,saId;

    View emptyView,noNetworkView,errorView;

    ErpRentList selectedRenter;

    /**
     * Index of the chosen entry in sortOptions, sent as orderAttrs; it stays 0 until a sort option
     * is picked.
     */
    int sortIndex = 0;
    /**
     * These two are added to the query only when they are non-null.
     */
    Integer isEntrust = null; //委托过滤
    Integer isThisWeek = null; //近1周过滤

    //页码
    private int pageNo = 1;
    //是否还有下一页
    private boolean hasMorePages = true;
    /**
     * Reset to true on every refresh, so the load-complete toast appears at most once per
     * refreshed list.
     */
    private boolean loadCompleteShown = true; //防止loadComplete弹出多次

    /**
     * Sent unchanged as sourceType with every query.
     */
    Integer sourceType = 1;

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this,getApplicationContext());
    }

    /**
     * Builds the option lists that initDropDownMenu passes to the single-choice filter views, so
     * it must run before initView.
     */
    private void initData(){
        monthlyRentOptions = Arrays.asList(getResources().getStringArray(R.array.string_monthly_rent_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so the list is copied first; calling add(0,
        // ...) on the original would throw UnsupportedOperationException.
        houseTypeOptions =new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0,"不限");
        filter = new FilterBean();

        // The order here defines sortIndex, because onFilterItemSelected stores indexOf(item); for
        // example, picking 总价从低到高 sends orderAttrs 2.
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

    /**
     * Needs initData's lists and the bound views. The empty, no-network and error views are
     * inflated once here and later swapped into the adapter by the load callbacks.
     */
    private void initView(){
        tv_title.setText("我的租客");

        initRefreshLayout();
        initDropDownMenu();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_buyer.addItemDecoration(divider);

        rentAdapter = new ErpRentChooseAdapter(this, rentList, this);
        rentAdapter.setOnItemClickListener(this);

        // The RecyclerView's parent is passed only so layout params resolve; attachToRoot is false
        // because the adapter places the view itself.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rv_buyer.getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // A tap re-checks connectivity and, if the network is back, starts a refresh through the
        // same path as pull-to-refresh.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpChooseRentActivity.this)){
                    showToast(getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpChooseRentActivity.this)){
                    showToast(getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });


        rv_buyer.setAdapter(rentAdapter);
        // Registers this activity for onSelected, which swaps the add-house button for save once a
        // row is checked.
        rentAdapter.setListener(this);
    }

    /**
     * 构造ERP求租信息列表查询参数
     */
    private Map<String, Object> buildQueryParams() {
        Map<String, Object> params;
        List<String> arr1 = null,arr2 = null,arr3 = null,arr4 = null,arr5 = null;
        // listOfGrid stays null until the More grid is confirmed; after that, get(0) to get(4)
        // need at least five groups, read by position.
        if(filter.getListOfGrid() != null){
            arr1 = filter.getListOfGrid().get(0);
            arr2 = filter.getListOfGrid().get(1);
            arr3 = filter.getListOfGrid().get(2);
            arr4 = filter.getListOfGrid().get(3);
            arr5 = filter.getListOfGrid().get(4);
        }

        params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("saId", saId);

        // Budget and house type may hold the literal 不限, because onFilterItemSelected stores the
        // item before checking for it.
        params.put("region",filter.getDoubleListLeft());
        params.put("regionDetail",filter.getDoubleListRight());
        params.put("price", filter.getTitle2());
        params.put("houseType", filter.getTitle3());

        // If no grid has been confirmed, these five values are null; HashMap accepts null values,
        // so the keys are still sent.
        params.put("demandState", arr1);
        params.put("demandLevel", arr2);
        params.put("area", arr3);
        params.put("direction", arr4);
        params.put("decoration", arr5);

        params.put("sourceType",sourceType);

        // Unlike the other filters, these keys are left out entirely when their value is null.
        if (isThisWeek != null){
            params.put("isThisWeek", isThisWeek);
        }
        if (isEntrust != null){
            params.put("isEntrust", isEntrust);
        }

        params.put("orderAttrs", sortIndex);

        return params;
    }

    /**
     * 设置过滤器
     */
    private void initDropDownMenu() {
        // The tab order must match the position codes the filter views report (0 region, 1 budget,
        // 2 house type, 3 more, 4 sort), because onFilterItemSelected branches on them and
        // setTabText relabels tabs by that index.
        String[] TITLE_LIST = {"区域", "预算", "户型", "更多", "排序"};

        FilterMenuAdapter filterMenuAdapter = new FilterMenuAdapter(this, TITLE_LIST, this);

        //设置顶部筛选菜单项
        filterMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        filterMenuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, monthlyRentOptions, 1, "预算"));
        filterMenuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        filterMenuAdapter.setFourthView(AppUtils.createCustomerFilterView(this,this));
        filterMenuAdapter.setFifthView(AppUtils.createSingleFilterView(this, this, sortOptions, 4, "排序"));
        dropDownMenu.setMenuAdapter(filterMenuAdapter);
    }

    private void initRefreshLayout(){
        mRefreshLayout.setDelegate(this);
        // The second argument enables the load-more footer, which drives
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder =  new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);

        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> listOfGrid) {
        filter.setListOfGrid(listOfGrid);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        if(position == 1 || position == 2){ //预算或者户型
            if(title.equals("预算")){
                filter.setTitle2(item);
            }else if(title.equals("户型")){
                filter.setTitle3(item);
            }

            filter.setPosition(position);
            filter.setPositionTitle(item);
            if(item.equals("不限")){
                filter.setPositionTitle(title);
            }
        }
        if(position == 4){
            // Maps the shown text back to its index; for example, 面积从小到大 gives 4.
            sortIndex = sortOptions.indexOf(item);
            filter.setPosition(position);
            filter.setPositionTitle(item);
        }
        if(position == 0){
            filter.setDoubleListLeft(title);
            filter.setDoubleListRight(item);

            filter.setPosition(position);

            if(title.equals("不限")){
                filter.setPositionTitle("意向区域");
            }else{
                filter.setPositionTitle(item);
            }
        }

        if(position != 3){ //更多过滤项下拉菜单选中不执行
            dropDownMenu.setTabText(filter.getPosition(),filter.getPositionTitle());
        }

        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)){
            rentList.clear();
            rentAdapter.notifyDataSetChanged();

            rentAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        pageNo = 1;
        hasMorePages = true;
        loadCompleteShown = true;
        Map<String, Object> params = buildQueryParams();
        // The first page is requested through loadErpRentList and later pages through
        // queryErpRent.
        presenter.loadErpRentList(params);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)){
            rentAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }

        if(hasMorePages) {
            // pageNo is incremented before the request, which is why showError steps it back when
            // this page fails.
            pageNo ++;
            Map<String, Object> params = buildQueryParams();
            presenter.queryErpRent(params);
            return true;
        }else {
            if(loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMorePages = false;
            return false;
        }
    }

    /**
     * Handles the first page: it replaces rentList instead of appending, ends the pull-down
     * animation and shows the empty view when nothing matched. For example, 10 rows with sumTotal
     * 10 stop further paging, while 10 of 25 leave it on.
     */
    @Override
    public void showErpRentList(List<ErpRentList> rent, int sumTotal) {
        // 已取得全部数据时不再加载更多
        if (rent.size() >= sumTotal) {
            hasMorePages = false;
        }

        showToast("共找到" + sumTotal + "条符合条件的信息");
        mRefreshLayout.endRefreshing();

        rentList.clear();
        rentList.addAll(rent);
        rentAdapter.notifyDataSetChanged();

        if(rentList.size() == 0){
            rentAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void appendErpRentList(List<ErpRentList> rent, int total) {
        if(rent.size() == 0){
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMorePages = false;
            return;
        }
        // For example, page 3 with total 25 gives 30 >= 25, so paging stops.
        if(pageNo*PAGE_SIZE >= total){
            hasMorePages = false;
        }
        mRefreshLayout.endLoadingMore();

        rentList.addAll(rent);
        // rentList.size() minus rent.size() is the old size, which is the index of the first
        // appended row; 10 old rows plus 10 new ones scroll to index 10.
        rv_buyer.smoothScrollToPosition(rentList.size()-rent.size());
        rentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg,int type) {
        dismissLoading();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        if (pageNo > 1) {
            pageNo--;
            return;
        }

        // On a refresh failure the list is cleared so that the error view shows.
        rentList.clear();
        rentAdapter.notifyDataSetChanged();

        rentAdapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccess(String msg, int type) {
        dismissLoading();
        finish();
    }

    @Override
    public void showErpRentDetail(ErpRentDetail result) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> rentRecommendResults) {

    }

    @Override
    public void showRentResources(List<RentResource> result) {

    }

    @Override
    public void showFollowList(List<FollowList> followList, int total) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> regionCounts) {

    }

    @Override
    public void appendFollowList(List<FollowList> followList, int total) {

    }

    @Override
    public void showRentResourceOffline(RentResourceOffline result) {

    }

    @Override
    public void showRentResourcePage(List<RentResource> result, int total) {

    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> result) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back,R.id.btn_save,R.id.btn_add_house})
    public void onClick(View view){
        // Save needs a checked row: a checked position below 0 means none, and otherwise it
        // indexes rentList, so the adapter's checked position must refer to the current list.
        switch(view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                if(rentAdapter.getCheckedPosition() < 0){
                    showToast("请选择租客");
                    return;
                }
                selectedRenter = rentList.get(rentAdapter.getCheckedPosition());

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("arrId",selectedRenter.getId());
                bundle.putString("name",selectedRenter.getRenterName());
                intent.putExtras(bundle);
                setResult(RESULT_RENT_SELECTED,intent);
                finish();

                break;
            case R.id.btn_add_house:
                // Started without a result request; when the user returns, onResume refreshes the
                // list.
                startActivity(new Intent(this,AddRentResActivity.class));
                break;
        }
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
        // Refreshing here reloads page 1 both on first display and after returning from another
        // screen, such as AddRentResActivity.
        mRefreshLayout.beginRefreshing();

        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onSelected(View v, int position) {
        btn_save.setVisibility(View.VISIBLE);

        btn_add_house.setVisibility(View.GONE);
    }
}
