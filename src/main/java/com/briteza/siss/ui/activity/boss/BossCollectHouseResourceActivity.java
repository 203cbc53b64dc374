package com.briteza.siss.ui.activity.boss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.boss.CollectHouseAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.house.contract.HouseContract;
import com.briteza.siss.house.contract.HousePresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BossCollectHouseResourceActivity extends BaseMvpActivity<HousePresenter> implements View.OnClickListener, FilterMenuWidget.FilterListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, HouseContract.HouseView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, CollectHouseAdapter.CollectHouseClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.et_search)
    ClearEditText et_search;

    private CollectHouseAdapter adapter;
    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    private List<String> priceOptions, houseTypeOptions;
    FilterBean filterBean;
    private List<AppCollectHouse> houseList = new ArrayList<>();
    private int pageNo = 1;
    private static final int PAGE_SIZE = 10;
    private boolean hasMore = true;
    private boolean endToastShown = true;
    private SharedPrefsHelper prefs;
    private String keyword = "";
    View emptyView, noNetworkView, errorView;
    String soId, sobId, spId, searchKeyword;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_collect_houseresource);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");
        filterBean = new FilterBean();
        prefs = new SharedPrefsHelper(this);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        hasMore = true;
        type = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        soId = intent.getStringExtra("soId");
    }

    private void initView() {
        initRefreshLayout();
        initDropDownMenu();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new CollectHouseAdapter(this, houseList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(BossCollectHouseResourceActivity.this)) {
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
                if (!NetworkUtils.isConnected(BossCollectHouseResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //执行搜索业务逻辑
                    if (et_search.getText().toString().equals("")) {
                        searchKeyword = null;
                    } else {
                        searchKeyword = et_search.getText().toString();
                    }
                    keyword = et_search.getText().toString();
                    mRefreshLayout.beginRefreshing();
                }
                return false;
            }
        });
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemClickListener((CollectHouseAdapter.CollectHouseClickListener) this);
        rv_house.setAdapter(adapter);
        mRefreshLayout.beginRefreshing();
    }

    private void initDropDownMenu() {
        String[] titles = {"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titles, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceOptions, 1, "售价"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        dropMenuAdapter.setFourthView(AppUtils.createHouseFilterView(this, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    /**
     * 初始化 下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;
        }
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BossCollectHouseActivity.class);
        intent.putExtra("neighbourhood", houseList.get(position).getNeighbourhood());
        intent.putExtra("area", houseList.get(position).getArea());
        intent.putExtra("region", houseList.get(position).getRegion());
        intent.putExtra("region_detail", houseList.get(position).getRegion_detail());
        intent.putExtra("cert_no", houseList.get(position).getCert_no());
        startActivity(intent);
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        if (position == 1 || position == 2) {
            if (title.equals("售价")) {
                filterBean.setTitle2(item);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(item);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(item);
            if (item.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }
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
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isConnected(this)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // 下拉刷新，重置分页状态
        pageNo = 1;
        hasMore = true;
        endToastShown = true;

        List<String> area = null;
        List<String> direction = null;
        List<String> decoration = null;
        if (filterBean.getListOfGrid() != null) {
            area = filterBean.getListOfGrid().get(0);
            direction = filterBean.getListOfGrid().get(1);
            decoration = filterBean.getListOfGrid().get(2);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        if (soId != null) {
            params.put("soId", soId);
        }
        if (spId != null) {
            params.put("spId", spId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        params.put("area", area);
        params.put("direction", direction);
        params.put("decoration", decoration);
        params.put("keyword", keyword);
        params.put("type", type);
        presenter.loadCollects(params);
    }

    @Override
    public void showCollects(List<AppCollectHouse> model, int total) {
        if (model.size() >= total) {
            hasMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houseList.clear();
        houseList.addAll(model);
        adapter.notifyDataSetChanged();
        if (houseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isConnected(BossCollectHouseResourceActivity.this)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;
            if (filterBean.getListOfGrid() != null) {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNo", ++pageNo);
            params.put("pageSize", PAGE_SIZE);
            if (soId != null) {
                params.put("soId", soId);
            }
            if (spId != null) {
                params.put("spId", spId);
            }
            if (sobId != null) {
                params.put("sobId", sobId);
            }
            params.put("region", filterBean.getDoubleListLeft());
            params.put("regionDetail", filterBean.getDoubleListRight());
            params.put("price", filterBean.getTitle2());
            params.put("houseType", filterBean.getTitle3());
            params.put("area", area);
            params.put("direction", direction);
            params.put("decoration", decoration);
            params.put("keyword", keyword);
            params.put("type", type);
            presenter.loadCollectsByParams(params);
            return true;
        } else {
            if (endToastShown) {
                showToast("数据加载完毕");
                endToastShown = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    public void showCollectPage(List<AppCollectHouse> model, int total) {
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageNo * PAGE_SIZE >= total) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houseList.addAll(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGridConfirmed(int userAction, List<List<String>> data) {

    }

    @Override
    public void onItemClick(View v, int type) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (2 == errorCode) {
            showToast("操作失败");
        } else if (pageNo > 1) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
        } else {
            houseList.clear();
            adapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showMessage(int errorCode, String errorMsg) {
        dismissLoading();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showHouseResources(List<HouseResource> model, int total) {

    }

    @Override
    public void showHouseResource(HouseResource model) {

    }

    @Override
    public void showHouseSources(List<HouseResource> model, int total) {

    }

    @Override
    public void showCheckHouse(CheckHouseResult model) {

    }

    @Override
    public void showPrivateApplies(List<ErpHouseList> model, int total) {

    }

    @Override
    public void showPrivateApplyPage(List<ErpHouseList> model, int total) {

    }

    @Override
    public void showDealConfirms(List<ErpLeaseDealConfirmList> model, int total) {

    }

    @Override
    public void showDealConfirmsPage(List<ErpLeaseDealConfirmList> model, int total) {

    }

    @Override
    public void showHouseBusinesses(List<HouseBusiness> model, int total) {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int total) {

    }
}
