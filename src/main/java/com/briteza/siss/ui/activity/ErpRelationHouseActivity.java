/*
 * Shows a paged, filterable list of houses from which the user picks one to link with the house
 * passed in the "data" extra. onCreate runs initData and then initView, and every onResume starts
 * a pull-down refresh. A refresh resets paging to page 1 and sends buildRequestParams to the
 * presenter; a pull-up raises pageNo and asks for the next page. The filter callbacks change the
 * shared filterBean and orderAttr and then refresh. houseList backs the adapter and is changed in
 * place. Checking a row shows the save button, which sends ahrId with the chosen house's id to the
 * presenter.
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

public class ErpRelationHouseActivity extends BaseMvpActivity<HousePresenter>
        implements FilterMenuWidget.FilterListener,
        ErpHouseContract.View2,
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        ErpHouseChooseAdapter2.OnHouseCheckListener {

    @BindView(R.id.dropDownMenu) DropDownMenu dropDownMenu;
    @BindView(R.id.rl_refresh) BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_buyer) RecyclerView rv_buyer;
    @BindView(R.id.btn_add_house)
    RTextView btn_add_house;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_tips) TextView tv_tips;

    // 属性
    private List<String> priceList;
    private List<String> houseTypeList;
    private List<String> sortList;
    /**
     * Backs houseAdapter directly, so every change here must be followed by a notify call on the
     * adapter.
     */
    private List<ErpHouseList> houseList = new ArrayList<>();
    private ErpHouseChooseAdapter2 houseAdapter;
    FilterBean filterBean;
    /**
     * Read from the "operation" extra and defaults to 1; only the value 2 adds the three extra
     * flags in buildRequestParams.
     */
    int operation = 1;
    /**
     * Sort code 0 to 7, following the order of sortList; sent as "orderAttrs".
     */
    int orderAttr = 0;
    private SharedPrefsHelper spStorage;
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * One-based page index; a refresh resets it to 1 and a load-more raises it before the request
     * is built.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 10;
    private boolean hasMore = true;
    /**
     * Makes the "load complete" toast appear at most once between two refreshes.
     */
    private boolean loadCompleteTipPending = true;
    public static final int DEFAULT_DELAY_MS = 3000;
    /**
     * Sent together with the chosen house id when the user saves.
     */
    String ahrId;
    ErpHouseList selectedHouse;
    String spId;
    String saId;
    /**
     * Taken from the "data" extra; initView reads its neighbourhood at once, so the activity must
     * be started with this extra.
     */
    ErpHouseList relationHouse;

    /**
     * Must run before initView, which uses relationHouse, priceList, houseTypeList and sortList.
     */
    private void initData() {
        Intent intent = getIntent();
        operation = intent.getIntExtra("operation",1);
        ahrId = intent.getStringExtra("ahrId");
        if(intent.getExtras()!=null&&intent.getExtras().getSerializable("data")!=null) {
            relationHouse  = (ErpHouseList)intent.getExtras().getSerializable("data");
        }
        // 价格、户型、排序
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
        // otherwise the add below would throw UnsupportedOperationException.
        houseTypeList = new ArrayList<>(houseTypeList);
        // The leading "不限" entry lets the user clear the house-type filter; onFilterItemSelected
        // then puts the plain tab title back.
        houseTypeList.add(0,"不限");
        // 筛选信息
        filterBean = new FilterBean();

        // The order of these labels must match the switch in onFilterItemSelected, which maps them
        // to orderAttr 0 to 7.
        sortList = new ArrayList<>();
        sortList.add("最新跟进");
        sortList.add("最新录入");
        sortList.add("总价从低到高");
        sortList.add("总价从高到低");
        sortList.add("单价从低到高");
        sortList.add("单价从高到低");
        sortList.add("面积从小到大");
        sortList.add("面积从大到小");
        spStorage = new SharedPrefsHelper(this);
        // spId and saId are read once here and sent with every list request.
        spId = spStorage.getString("spId");
        saId = spStorage.getString("saId");
    }

    private void initView() {
        tv_tips.setText("请选择与"+ relationHouse .getNeighbourhood()+"关联的房源");
        initRefreshLayout();
        initFilterMenu();
        // 构造recyclerview显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(linearLayoutManager);
        rv_buyer.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        houseAdapter = new ErpHouseChooseAdapter2(this, houseList, this);
        // Passing the parent with attachToRoot false gives the placeholder views proper layout
        // params without adding them to the hierarchy; the adapter shows them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_buyer.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // Tapping the placeholder retries: when offline it only shows a toast; otherwise
        // beginRefreshing calls back into onBGARefreshLayoutBeginRefreshing.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(ErpRelationHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(ErpRelationHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rv_buyer.setAdapter(houseAdapter);
    }


    /**
     * Rebuilt for every request from the current filterBean, pageNo and orderAttr, so each page
     * follows the latest filter state.
     */
    private Map<String, Object> buildRequestParams() {
        List<String> houseSourceList = null;
        List<String> areaChooseList = null;
        List<String> directionChooseList = null;
        List<String> decorationChooseList = null;
        // When set, the grid result must hold at least four lists (status, area, direction,
        // decoration), or get throws IndexOutOfBoundsException; with no grid result the four keys
        // are sent as null.
        if (filterBean.getListOfGrid() != null) {
            houseSourceList = filterBean.getListOfGrid().get(0);//  1 是止住状态
            areaChooseList = filterBean.getListOfGrid().get(1);//   2 是面积
            directionChooseList = filterBean.getListOfGrid().get(2);//  3是 朝向
            decorationChooseList = filterBean.getListOfGrid().get(3);//   4是 装修
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);//每页多少条数据
        params.put("spId", spId);
        params.put("saId", saId);
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        params.put("houseState", houseSourceList);
        params.put("area", areaChooseList);
        params.put("direction", directionChooseList);
        params.put("decoration", decorationChooseList);
        params.put("source", 1);
        params.put("isVerify", 0);
        params.put("relationRis", 0);
        // For operation 2 the request is narrowed with isEntrust, isHaveMobile and isCoo set to 1;
        // any other value leaves these keys out.
        if(2==operation){
            params.put("isEntrust", 1);
            params.put("isHaveMobile", 1);
            params.put("isCoo", 1);
        }
        params.put("sourceType", 2);
        params.put("orderAttrs", orderAttr);//排序
        return params;
    }

    /**
     * Tab positions 0 to 4 follow the names array. The indexes 1, 2 and 4 and the titles "售价",
     * "户型" and "排序" given to createSingleFilterView must match the checks in onFilterItemSelected.
     * Position 3 is the grid view, whose result arrives in onGridConfirmed.
     */
    private void initFilterMenu() {
        String names[] = {"区域", "价格", "户型", "更多", "排序"};
        FilterMenuAdapter filterMenuAdapter = new FilterMenuAdapter(this, names, this);
        // 双列filter
        View doubleListView = AppUtils.createDoubleFilterView(this, this);
        filterMenuAdapter.setFirstView(doubleListView);
        // 售价
        View priceView = AppUtils.createSingleFilterView(this, this, priceList, 1, "售价");
        filterMenuAdapter.setSecondView(priceView);
        // 户型筛选
        View houseTypeView = AppUtils.createSingleFilterView(this, this, houseTypeList, 2, "户型");
        filterMenuAdapter.setThirdView(houseTypeView);
        // 其他项
        View moreView = AppUtils.createHouseSourceFilterView(this, this);
        filterMenuAdapter.setFourthView(moreView);
        // 排序
        View sortView = AppUtils.createSingleFilterView(this, this, sortList, 4, "排序");
        filterMenuAdapter.setFifthView(sortView);

        dropDownMenu.setMenuAdapter(filterMenuAdapter);
    }


    private void initRefreshLayout() {
        // Sends pull-down and pull-up gestures to this activity's delegate methods.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> result) {
        // The "more" tab keeps its label; only the grid selection is stored before reloading.
        filterBean.setListOfGrid(result);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    /**
     * For example, picking "总价从高到低" under "排序" sets orderAttr to 3 and labels tab 4 with that
     * text. Picking "不限" under "户型" stores "不限" as title3 but labels the tab "户型". An unknown sort
     * label leaves orderAttr unchanged.
     */
    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        if (position == 1 || position == 2 || position == 4) {
            // 单列filter
            if (title.equals("售价")) {
                filterBean.setTitle2(item);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(item);
            } else if (title.equals("排序")) {
                filterBean.setTitle4(item);
                switch (item) {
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
                    case "单价从低到高":
                        orderAttr = 4;
                        break;
                    case "单价从高到低":
                        orderAttr = 5;
                        break;
                    case "面积从小到大":
                        orderAttr = 6;
                        break;
                    case "面积从大到小":
                        orderAttr = 7;
                        break;
                }
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(item);
            if (item.equals("不限")) filterBean.setPositionTitle(title);
        }

        // In the two-column region list, title is the left-side district and item the right-side
        // detail; a left-side "不限" puts the tab label back to "区域".
        if (position == 0) {
            //  双列
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(item);
            filterBean.setPosition(position);
            if (title.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(item);
            }

        }
        // Position 3 sets no tab text, so the grid tab keeps its name.
        if (position != 3) dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //  下拉刷新重新请求网络数据，查询并显示
        if (!NetworkUtils.isNetworkConnected(this)) {
            houseList.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // The paging state is reset before the params are built, so the request asks for page 1
        // and a later pull-up can load more again.
        pageNo = 1;
        hasMore = true;
        loadCompleteTipPending = true;
        Map<String, Object> params = buildRequestParams();
        presenter.updateHouse(params);

    }

    @Override
    public void showErpHouseList(List<ErpHouseList> erpHouseBeans, int count) {
        // 刷新房源数据
        if (erpHouseBeans.size() >= count) hasMore = false;
        if(erpHouseBeans.size() >= count) hasMore = false;
        showToast("共找到"+count+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houseList.clear();
        houseList.addAll(erpHouseBeans);
        houseAdapter.notifyDataSetChanged();
        if (houseList.size() == 0) {
            houseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //  上拉加载更多
        if (!NetworkUtils.isNetworkConnected(this)) {
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        } else if (hasMore) {
            // pageNo is raised before the params are built so the request asks for the next page;
            // showSuccess lowers it again when operation is 1 past the first page.
            pageNo++;
            Map<String, Object> params = buildRequestParams();
            presenter.submitHouseAudit(params);
            return true;
        } else {
            // Once paging has stopped, further pulls only show the completion toast the first time
            // after a refresh.
            if (loadCompleteTipPending) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteTipPending = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    public void showSuccess(String msg, int operation) {
        dismissLoading();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        if (1 == operation && pageNo > 1) {
            pageNo--;
            return;
        }
        houseList.clear();
        houseAdapter.notifyDataSetChanged();
        houseAdapter.setEmptyView(errorView);
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> erpHouseBeans, int count) {
        // 刷新房源数据
        if (erpHouseBeans.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageNo * PAGE_SIZE >= count) hasMore = false;
        mRefreshLayout.endLoadingMore();
        houseList.addAll(erpHouseBeans);
        // Scrolls to the first newly added row: its index is the new size minus the number of rows
        // just appended.
        rv_buyer.smoothScrollToPosition(houseList.size() - erpHouseBeans.size());
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg, int operation) {
        dismissLoading();
        showToast("关联成功");
        finish();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // 状态栏样式
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.btn_save, R.id.btn_add_house, R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_add_house:
                Intent intent = new Intent(this, AddHouseResActivity.class);
                Bundle bundle = new Bundle();
                // Passes relationHouse on under the same "data" key this activity reads.
                bundle.putSerializable("data", relationHouse);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_save:
                if (houseAdapter.getCheckedPosition() < 0) {
                    showToast("请选择房源");
                    return;
                }
                showLoading("");
                selectedHouse  = houseList.get(houseAdapter.getCheckedPosition());
                presenter.uploadHouseFile(ahrId, selectedHouse .getId());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_relation_house);
        // The layout is set before initData and initView, and initData must come before initView.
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
        // Refreshes on every resume, which gives the first load after onCreate and reloads page 1
        // with the current filters after returning from AddHouseResActivity.
        mRefreshLayout.beginRefreshing();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void onCheck(View view, int position) {
        // Once a row is checked, the save button replaces the add-house button.
        btn_save.setVisibility(View.VISIBLE);
        btn_add_house.setVisibility(View.GONE);
    }

    @Override
    public void showHomeInfo(Home home) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }

    @Override
    public void showFollowList(List<FollowList> result, int count) {

    }

    @Override
    public void appendFollowList(List<FollowList> result, int count) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showBaiduToken(BaiduToken data) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate data) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showHouseResources(List<HouseResource> result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }


}
