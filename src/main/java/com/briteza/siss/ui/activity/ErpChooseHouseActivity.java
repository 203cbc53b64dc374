/*
 * Shows the user's house listings as a filterable, paged pull-to-refresh list and hands the chosen
 * listing's id back to the calling screen. Filter menu callbacks store choices in a FilterBean and
 * a sort code, then start a refresh. The refresh delegate resets paging and asks HousePresenter
 * for page 1, and load-more asks for the next page. The presenter answers through
 * showErpHouseList, which replaces houseList, or appendErpHouseList, which extends it; the adapter
 * reads that same list. The "operation" intent extra picks the title and adds extra request flags.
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
import com.briteza.siss.adapter.ErpHouseChooseAdapter2;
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

public class ErpChooseHouseActivity extends BaseMvpActivity<HousePresenter> implements FilterMenuWidget.FilterListener,ErpHouseContract.View2,
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate,ErpHouseChooseAdapter2.OnHouseCheckListener {

    /**
     * Sent as pageSize on every request, and used in appendErpHouseList to decide whether more
     * pages remain.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Passed to setResult when a house is chosen; the calling activity must compare against this
     * value to read the "ahrId" extra.
     */
    public static final int RESULT_CODE_HOUSE = 3000;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.btn_add_house)
    RTextView btn_add_house;

    @BindView(R.id.rv_buyer)
    RecyclerView rv_buyer;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Read from shared preferences in initData and sent with every list request.
     */
    String spId;
    String saId;
    private SharedPrefsHelper preferenceHelper;

    private List<String> priceOptions;//筛选菜单，价格筛选
    private List<String> houseTypeOptions;//筛选菜单，户型筛选
    /**
     * Label order matches the sort codes 0 to 7 assigned in onFilterItemSelected.
     */
    private List<String> sortOptions;//筛选菜单，排序
    /**
     * Holds the current region, price, house type, sort and grid selections; buildRequestParams
     * reads it for every request.
     */
    FilterBean filter;
    ErpHouseList selectedHouse;
    //激活重试
    View emptyView;
    View noNetworkView;
    View errorView;


    /**
     * The same list instance is given to the adapter, so it is only changed in place with
     * clear/addAll and never reassigned.
     */
    private List<ErpHouseList> houseList = new ArrayList<>();
    private ErpHouseChooseAdapter2 adapter;

    /**
     * Sort code sent as orderAttrs; 0 (newest follow-up) is the default.
     */
    int orderAttrs = 0;
    /**
     * One-based; refresh resets it to 1 and load-more increments it before building the request.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    /**
     * Makes the "load complete" toast appear only once until the refresh resets it.
     */
    private boolean loadCompleteShown = true;

    /**
     * Set from the intent extra with default 1; any value other than 2 behaves like 1.
     */
    int operation =1;//1：我的房源，2：选择需要发布合作的房源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_choose_demand);
        // initData must run first because initFilterMenu, called from initView, reads the option
        // lists built there.
        initData();
        initView();
    }

    private void initData() {

        operation = getIntent().getIntExtra("operation",1);

        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied before the insert below, which
        // would otherwise throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        // Index 0 is the no-limit choice; onFilterItemSelected shows the tab title instead when it
        // is picked.
        houseTypeOptions.add(0, "不限");
        filter = new FilterBean();
        sortOptions = new ArrayList<>();
        sortOptions.add("最新跟进");
        sortOptions.add("最新录入");
        sortOptions.add("总价从低到高");
        sortOptions.add("总价从高到低");
        sortOptions.add("单价从低到高");
        sortOptions.add("单价从高到低");
        sortOptions.add("面积从小到大");
        sortOptions.add("面积从大到小");

        preferenceHelper = new SharedPrefsHelper(this);
        spId = preferenceHelper.getString("spId");
        saId = preferenceHelper.getString("saId");

    }




    private void initView() {

        if (2==operation){
            tv_title.setText("选择需要发布合作的房源");
        }else{
            tv_title.setText("我的房源");
        }
        initRefreshLayout();

        initFilterMenu();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(manager);
        rv_buyer.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new ErpHouseChooseAdapter2(this,houseList,this);

        // Inflated against the list's parent only for layout params and not attached; the adapter
        // shows these views through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_buyer.getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // Retrying checks connectivity first; when online, beginRefreshing drives
        // onBGARefreshLayoutBeginRefreshing to reload page 1.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpChooseHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        // Same retry flow as the no-network view, shown after a failed list request.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpChooseHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });

        rv_buyer.setAdapter(adapter);
    }

    /**
     * Used for both refresh and load-more, so callers must set pageNo before calling.
     */
    private Map<String, Object> buildRequestParams() {

        List<String> houseState =null,buildYear =null,spjg = null,alias = null;
        // The "更多" grid supplies at least four lists; indices 0 to 3 go out as houseState, area,
        // direction and decoration. Before any grid is confirmed all four are sent as null.
        if (filter.getListOfGrid() != null) {
            houseState = filter.getListOfGrid().get(0);
            buildYear = filter.getListOfGrid().get(1);
            spjg = filter.getListOfGrid().get(2);
            alias = filter.getListOfGrid().get(3);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("saId", saId);



        // Region comes from the double filter: left is the district, right the sub-area.
        params.put("region", filter.getDoubleListLeft());
        params.put("regionDetail", filter.getDoubleListRight());

        // Price and house type are sent as the label strings chosen in the single filters.
        params.put("price", filter.getTitle2());
        params.put("houseType", filter.getTitle3());

        params.put("houseState",houseState);
        params.put("area", buildYear);
        params.put("direction", spjg);
        params.put("decoration", alias);


        //在选择房源页面 需要传递相关参数
        if (2==operation){
            // Only operation 2 adds these four flags, each set to 1.
            params.put("isVerify",1);
            params.put("isEntrust",1);
            params.put("isHaveMobile",1);
            params.put("isCoo",1);
        }
        params.put("sourceType", 2);

        params.put("orderAttrs", orderAttrs);

        return params;
    }

    private void initFilterMenu() {
        // Tab indices 0 to 4 match the position values handled in onFilterItemSelected; index 3 is
        // the grid, which reports through onGridConfirmed instead.
        String[] titles = new String[]{"区域", "价格", "户型", "更多", "排序"};
        FilterMenuAdapter adapter = new FilterMenuAdapter(this, titles, this);
        adapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        // The position numbers and titles passed here are the ones onFilterItemSelected compares
        // against, so changing one requires changing the other.
        adapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceOptions, 1, "售价"));
        adapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        adapter.setFourthView(AppUtils.createHouseSourceFilterView(this, this));
        adapter.setFifthView(AppUtils.createSingleFilterView(this, this, sortOptions, 4, "排序"));

        dropDownMenu.setMenuAdapter(adapter);
    }

    private void initRefreshLayout() {
        // With this delegate, pulling down calls onBGARefreshLayoutBeginRefreshing and pulling up
        // calls onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        // The true argument enables the loading-more footer that pull-up paging needs.
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this,getApplicationContext());
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> filterList) {
        // The grid selection is stored as a whole, and its tab text is left unchanged.
        filter.setListOfGrid(filterList);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String status) {
        // Positions 1, 2 and 4 all use single-list filters, so the title tells them apart.
        if (position == 1 || position == 2 || position == 4) {
            if (title.equals("售价")) {
                filter.setTitle2(status);
            } else if (title.equals("户型")) {
                filter.setTitle3(status);
            } else if (title.equals("排序")) {
                filter.setTitle4(status);
                // A label that matches no case leaves orderAttrs unchanged; for example "单价从低到高"
                // gives 4.
                switch (status) {
                    case "最新跟进":
                        orderAttrs = 0;
                        break;
                    case "最新录入":
                        orderAttrs = 1;
                        break;
                    case "总价从低到高":
                        orderAttrs = 2;
                        break;
                    case "总价从高到低":
                        orderAttrs = 3;
                        break;
                    case "单价从低到高":
                        orderAttrs = 4;
                        break;
                    case "单价从高到低":
                        orderAttrs = 5;
                        break;
                    case "面积从小到大":
                        orderAttrs = 6;
                        break;
                    case "面积从大到小":
                        orderAttrs = 7;
                        break;
                }

            }

            filter.setPosition(position);
            filter.setPositionTitle(status);
            // Choosing "不限" shows the tab's own title, e.g. "户型", instead of the option label.
            if (status.equals("不限")) {
                filter.setPositionTitle(title);
            }
        }
        // For the region filter, title is the left column and status the right; a left choice of
        // "不限" resets the tab to "区域".
        if (position == 0) {
            filter.setDoubleListLeft(title);
            filter.setDoubleListRight(status);

            filter.setPosition(position);
            if (title.equals("不限")) {
                filter.setPositionTitle("区域");
            } else {
                filter.setPositionTitle(status);
            }
        }



        if (position != 3) {
            // filter.getPosition() is the position just stored above, so only the touched tab is
            // relabelled.
            dropDownMenu.setTabText(filter.getPosition(), filter.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection reloads from page 1 through the refresh delegate.
        mRefreshLayout.beginRefreshing();
    }




    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline the list is cleared and the no-network view shown, and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Resetting before building params makes the request ask for page 1, e.g. after three
        // pages were loaded, and re-arms the one-time "load complete" toast.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;

        Map<String, Object> baseParams = buildRequestParams();

        // The reply arrives in showErpHouseList on success, or in showSuccess when the list
        // request fails.
        presenter.updateHouse(baseParams);
    }

    @Override
    public void showErpHouseList(List<ErpHouseList> houses, int totalCount) {
        // If the first page already holds every row, e.g. 7 houses with totalCount 7, load-more
        // stops asking.
        if (houses.size() >= totalCount) {
            hasMore = false;
        }

        if(houses.size()>=totalCount){
            hasMore=false;
        }

        showToast("共找到"+totalCount+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // A refresh replaces the whole list rather than appending to it.
        houseList.clear();
        houseList.addAll(houses);
        adapter.notifyDataSetChanged();
        if (houseList.size()==0){
            adapter.setEmptyView(emptyView);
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
            pageNo += 1;

            Map<String, Object> baseParams = buildRequestParams();
            // This request's reply is handled by appendErpHouseList.
            presenter.submitHouseAudit(baseParams);
            return true;
        }

        // Shown once per refresh cycle, since only a refresh sets the flag back to true.
        if (loadCompleteShown) {
            showToast(getResources().getString(R.string.load_complete));
            loadCompleteShown = false;
        }

        hasMore = false;
        return false;
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> houses, int totalCount) {

        // An empty page ends paging even if totalCount suggests more rows.
        if(houses.size()==0){
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore=false;
            return;
        }

        // Example: pageNo 3 with PAGE_SIZE 10 gives 30, which is at least a totalCount of 25, so
        // no further page is requested.
        if ((pageNo * PAGE_SIZE) >= totalCount) {
            hasMore = false;
        }

        mRefreshLayout.endLoadingMore();
        houseList.addAll(houses);
        // Scrolls to the first new row: with 20 rows before and 10 added, the index is 30 - 10 =
        // 20.
        rv_buyer.smoothScrollToPosition(houseList.size() - houses.size()); // 平滑滚动
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back,R.id.btn_save,R.id.btn_add_house})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // A negative checked position means no house is ticked, so nothing is returned.
                if (adapter.getCheckedPosition()<0){
                    showToast("请选择房源");
                    return;
                }
                // The adapter's checked position indexes houseList, the list it was built with.
                selectedHouse = houseList.get(adapter.getCheckedPosition());
                Intent intent= new Intent();
                // The class set here starts nothing; setResult only hands this intent's extras
                // back to the caller.
                intent.setClass(ErpChooseHouseActivity.this, AddErpHouseTakelookActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("ahrId",selectedHouse.getId());
                intent.putExtras(bundle);
                setResult(RESULT_CODE_HOUSE,intent);
                finish();
                
                break;
            case R.id.btn_add_house:
                // The list reloads on return because onResume always refreshes.
                startActivity(new Intent(this,AddHouseResActivity.class));
                break;
        }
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
        // Every resume, including the first one after onCreate, reloads page 1; this is how the
        // list is first loaded.
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();

    }

    @Override
    public void showHomeInfo(Home info) {
        // do nothing
    }

    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showHouseResource(HouseResource house) {

    }

    @Override
    public void showError(String errorMsg, int error) {
        // Any error reported through this callback closes the screen.
        dismissLoading();
        finish();
    }

    @Override
    public void showSuccess(String message, int error) {
        // HousePresenter reports a failed list request here.
        dismissLoading();
        // Stops the refresh spinner, clears the rows and shows the retryable error view.
        mRefreshLayout.endRefreshing();
        houseList.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showFollowList(List<FollowList> follows, int totalCount) {
        // do nothing
    }

    @Override
    public void appendFollowList(List<FollowList> follows, int totalCount) {
        // do nothing
    }

    @Override
    public void showHouseResources(List<HouseResource> result) {
        // do nothing
    }

    @Override
    public void showAppCode(AppCode result) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail erpHouseDetail) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> houseKeys) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> sissFileVOS) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> files) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    //adapter里房源选中的回调
    @Override
    public void onCheck(View view, int checkedPosition) {
        // Once a house is ticked, the save button replaces the add button; the checked position
        // itself is read from the adapter on save.
        btn_save.setVisibility(View.VISIBLE);
        btn_add_house.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    }
}
