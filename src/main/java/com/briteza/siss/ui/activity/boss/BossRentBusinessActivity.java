/*
 * Shows the rental business progress list, filtered through a four-tab drop-down menu, and opens a
 * detail screen when an item is tapped. Each refresh builds one parameter map from filterBean, the
 * ids from the intent and the stored soId, and requests the whole filtered list in a single call.
 * No pages are used: every load-more gesture is declined. showBusinessList replaces the shared
 * rentBusinesses list in place, and showError empties it and shows the error view. A filter
 * selection updates filterBean and the tab text, then starts a new refresh.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.RentBusinessAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.boss.RentDetail;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.rent.RentContract;
import com.briteza.siss.rent.RentPresenter;
import com.briteza.siss.ui.activity.RentBusinessHistoryActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossRentBusinessActivity extends BaseMvpActivity<RentPresenter>
        implements View.OnClickListener, FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate, RentContract.RentView,
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,RentBusinessAdapter.MessageListener {
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.tv_title)
    TextView tv_title;
    View emptyView;
    View errorView;
    View noNetworkView;
    private static final int PAGE_SIZE = 10;
    private RentBusinessAdapter adapter;
    private int pageIndex = 1;
    private List<RentBusiness> rentBusinesses = new ArrayList<>();
    private boolean hasMore = true;
    private boolean firstLoad = true;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private SharedPrefsHelper prefs;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private List<String> priceList;
    private List<String> houseTypeList;
    FilterBean filterBean;
    private String keyword = "";
    /**
     * Read from the intent with a default of 1.
     */
    int type = 1;
    /**
     * Both come from the intent, and each is added to the request only when present.
     */
    String spId,sobId;

    /**
     * Taken from shared preferences rather than the intent.
     */
    String soId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_rentresource);

        initData();
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList. Without the
        // copy, the insert on the next line would throw UnsupportedOperationException.
        houseTypeList = new ArrayList<>(houseTypeList);
        // Puts the "不限" option first in the house type list, which onFilterItemSelected treats as
        // no house type chosen for the tab title.
        houseTypeList.add(0, "不限");
        filterBean = new FilterBean();
        prefs = new SharedPrefsHelper(this);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnimation.setDuration(300);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing keyword extra becomes an empty string, so the field is never null.
        if (keyword == null) keyword = "";
        hasMore = true;
        type = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        // Unlike spId and sobId, soId comes from shared preferences.
        soId = prefs.getString("soId");
    }

    private void initView() {
        tv_title.setText("租房进度");
        initRefreshLayout();
        initFilterMenu();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(
                this, R.drawable.divider_rvitem));
        adapter = new RentBusinessAdapter(BossRentBusinessActivity.this, rentBusinesses);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置空列表布局
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        //设置暂无网络布局
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(BossRentBusinessActivity.this)) {
                    mRefreshLayout.beginRefreshing();
                } else {
                    showToast(getString(R.string.no_network));
                }
            }
        });
        //网络错误布局
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(BossRentBusinessActivity.this)) {
                    mRefreshLayout.beginRefreshing();
                } else {
                    showToast(getString(R.string.no_network));
                }
            }
        });
        // Listeners and the adapter are set before the first refresh, because the offline branch
        // of that refresh uses the adapter.
        adapter.setMessageListener(this);
        adapter.setOnItemClickListener(this);
        rv_house.setAdapter(adapter);
        mRefreshLayout.beginRefreshing();
    }

    /*筛选视图*/
    private void initFilterMenu() {
        // The tab order fixes the positions 0 to 3 that onFilterItemSelected checks: region,
        // price, house type and more.
        String headers[] = {"区域", "售价", "户型", "更多"};
        // 创建下拉菜单适配器
        DropMenuAdapter menuAdapter = new DropMenuAdapter(this, headers, this);
        // 创建下拉菜单视图
        menuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        // The titles given here are the same strings that onFilterItemSelected compares firstItem
        // against.
        menuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceList, 1, "售价"));
        menuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeList, 2, "户型"));
        menuAdapter.setFourthView(AppUtils.createSimpleHouseFilterView(this, this));
        // 设置适配器
        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    /*初始化刷新控件*/
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    @Override
    public void onMessageClick(View v, int position) {
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        //跳转到详情页
        Intent intent = new Intent(this, RentBusinessHistoryActivity.class);
        // The adapter is built over rentBusinesses, so its position indexes that list directly.
        // The detail screen receives only the arbpId.
        intent.putExtra("arbpId", rentBusinesses.get(position).getArbpId());
        startActivity(intent);
    }

    @Override
    public void showResourcePage(List<RentResourceOffline> model, int totalCount) {

    }

    @Override
    public void showResourcePageAlt(List<RentResourceOffline> model, int totalCount) {

    }

    @Override
    public void showBusinessList(List<RentBusiness> model) {
        // The whole list is replaced, and emptyView is shown only when the reply is empty.
        mRefreshLayout.endRefreshing();
        rentBusinesses.clear();
        rentBusinesses.addAll(model);
        adapter.notifyDataSetChanged();
        if (rentBusinesses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showRentString(int requestCode, String msg) {

    }

    @Override
    public void showError(int requestCode, String msg) {
        // Any error, whatever its requestCode, empties the list and shows errorView in its place.
        rentBusinesses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }


    @Override
    public void showRentDetail(RentDetail model) {

    }

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this,getApplicationContext());
    }

    @Override
    public void onFilterItemSelected(int position, String firstItem, String secondItem) {
        // For price and house type, the chosen value is stored and shown on the tab. For example,
        // choosing "不限" under "户型" stores "不限" as title3, and the tab falls back to "户型".
        if (position == 1 || position == 2) {
            if (firstItem.equals("售价")) {
                filterBean.setTitle2(secondItem);
            } else if (firstItem.equals("户型")) {
                filterBean.setTitle3(secondItem);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(secondItem);
            if (secondItem.equals("不限"))
                filterBean.setPositionTitle(firstItem);
        }
        // For region, both levels are stored. A left value of "不限" sets the tab title back to
        // "区域"; otherwise the tab shows the right-hand value.
        if (position == 0) {
            filterBean.setDoubleListLeft(firstItem);
            filterBean.setDoubleListRight(secondItem);
            filterBean.setPosition(position);
            if (firstItem.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(secondItem);
            }
        }
        // Position 3 leaves the tab text unchanged, since only tabs 0 to 2 have their title set
        // here.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection restarts from a fresh refresh using the updated filterBean.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines every load-more gesture, so the list only changes through a
        // refresh.
        return false;
    }

    @Override
    public void onGridConfirmed(int requestCode, List<List<String>> models) {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the list is emptied, noNetworkView is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            rentBusinesses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        List<String> selectList1 = null;
        List<String> selectList2 = null;
        List<String> selectList3 = null;
        List<String> selectList4  = null;
        // When the grid selection is set, it must hold at least four lists. They are read as
        // entrust count, progress, direction and decoration.
        if (filterBean.getListOfGrid() != null) {
            selectList1 = filterBean.getListOfGrid().get(0);
            selectList2 = filterBean.getListOfGrid().get(1);
            selectList3 = filterBean.getListOfGrid().get(2);
            selectList4 = filterBean.getListOfGrid().get(3);
        }
        Map<String, Object> params = new HashMap<>();
        // The ids are omitted when null, whereas the filter values below are put even when they
        // are unset.
        if (spId != null) {
            params.put("spId", spId);
        }
        if (soId != null) {
            params.put("soId", soId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        params.put("entrustCount", selectList1);
        if (selectList2!=null){
            // Progress labels become numeric codes, and unknown labels add nothing. For example,
            // ["实地看房", "服务评价"] becomes [3, 6].
            List<Integer> progress = new ArrayList<>();
            for(int i=0;i<selectList2.size();i++){
                String str = selectList2.get(i);
                switch (str){
                    // This one label stands for two codes, 1 and 2.
                    case "签署委托合同":
                        progress.add(1);
                        progress.add(2);
                        break;
                    case "实地看房":
                        progress.add(3);
                        break;
                    case "签署租赁及经纪合同":
                        progress.add(4);
                        break;
                    case "承租方支付":
                        progress.add(5);
                        break;
                    case "服务评价":
                        progress.add(6);
                        break;
                }
            }
            // entrustProgress is sent only when a progress selection exists.
            params.put("entrustProgress", progress);
        }
        params.put("direction", selectList3);
        params.put("decoration", selectList4);
        // The whole filtered list is requested in one call, with no page number or page size.
        presenter.loadBusinessList(params);
    }
}
