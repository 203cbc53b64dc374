/*
 * Shows a paged, filterable list of DemandBusiness records requested through DemandPresenter.
 * onCreate runs initData to read intent extras, the session soId and the option arrays, then
 * initView to wire the adapter and placeholders and start a refresh. A refresh resets paging and
 * requests page one from the current filterBean; showBusinessPage then replaces the rows.
 * Load-more raises pageNo and requests the next page, and showBusinessList appends to the list.
 * Filter-menu callbacks update filterBean and start a new refresh. onFailure either rolls back the
 * page number or clears the list, and the adapter shares the houses list throughout.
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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandBusinessAdapter;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.demand.presenter.DemandBusinessContract;
import com.briteza.siss.demand.presenter.DemandPresenter;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.ui.activity.DemandBusinessHistoryActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossDemandBusinessActivity extends BaseMvpActivity<DemandPresenter> implements View.OnClickListener,
        FilterMenuWidget.FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        DemandBusinessContract.DemandBusinessView, BaseQuickAdapter.OnItemClickListener, DemandBusinessAdapter.OnDemandClickListener{
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private DemandBusinessAdapter adapter;
    /**
     * Sent with every request and used in showBusinessList to decide whether more pages remain.
     */
    private static final int PAGE_SIZE = 10;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    /**
     * This same instance is passed to the adapter, so it is cleared and refilled in place and the
     * adapter sees changes after notifyDataSetChanged.
     */
    private List<DemandBusiness> houses = new ArrayList<>();
    /**
     * Lets the load-complete toast appear only once until the next refresh sets it back to true.
     */
    private boolean loadCompleteShown = true;
    /**
     * Once false, load-more sends no request until a refresh resets it.
     */
    private boolean hasMore = true;
    /**
     * One-based page index; a refresh resets it.
     */
    private int pageNo = 1;
    private List<String> priceOptions;
    private List<String> houseTypeOptions;
    private SharedPrefsHelper sessionStore;
    private String keyword = "";
    private View noNetworkView;
    private View errorView;
    private View emptyView;
    /**
     * Defaults to 1 when the intent has no "type" extra.
     */
    int type = 1;
    /**
     * spId and sobId come from the intent and soId from shared prefs; any of them may be null, and
     * a refresh then leaves it out of the request.
     */
    String spId;
    String sobId;
    String soId;
    /**
     * Current filter choices; both request builders read it, so a change only takes effect on the
     * next request.
     */
    FilterBean filterBean;
    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so it is copied before "不限" is inserted at index
        // 0; add on the original would throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");
        filterBean = new FilterBean();
        sessionStore = new SharedPrefsHelper(this);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);

        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing extra becomes an empty string, so keyword is never null.
        if (keyword == null) {
            keyword = "";
        }
        hasMore = true;
        type = intent.getIntExtra("type",1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        soId = sessionStore.getString("soId");
    }

    private void initView() {
        tv_title.setText("客源进度");
        // The delegate is set here, before the beginRefreshing call at the end of initView, so the
        // refresh callback reaches this activity.
        initRefresh();
        initFilterMenu();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new DemandBusinessAdapter(this, houses);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Passing the parent with false gives correct layout params without attaching; the adapter
        // shows whichever placeholder is set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry tap: it toasts if the device is still offline, otherwise it reruns the page-one
        // request through a refresh.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossDemandBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossDemandBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        adapter.setOnDemandClickListener(this);
        adapter.setOnItemClickListener(this);
        rv_house.setAdapter(adapter);

        // Triggers onBGARefreshLayoutBeginRefreshing, which touches the adapter, so the adapter
        // must already be set.
        mRefreshLayout.beginRefreshing();
    }

    private void initFilterMenu() {
        // The 1 and 2 passed to createSingleFilterView are the positions onFilterItemSelected
        // checks; "更多" is the grid whose choices arrive in onGridConfirmed.
        String headers[] = {"意向区域", "预算", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, headers, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceOptions, 1, "预算"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        dropMenuAdapter.setFourthView(AppUtils.createHouseTypeFilterView(this, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The second argument enables the load-more footer that setIsShowLoadingMoreView displays.
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        viewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void showBusinessList(List<DemandBusiness> houses, int totalCount) {
        // An empty page ends load-more and stops further requests.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
        } else {
            // pageNo was already advanced by load-more; for example, page 3 with 25 matching rows
            // gives 3 * 10 = 30 >= 25, so this is the last page.
            if (pageNo * PAGE_SIZE >= totalCount) {
                hasMore = false;
            }
            mRefreshLayout.endLoadingMore();
            // Load-more appends to the list; only showBusinessPage replaces it.
            this.houses.addAll(houses);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes houses directly, so it relies on the adapter rows matching the list
        // order.
        Intent intent = new Intent(this, DemandBusinessHistoryActivity.class);
        intent.putExtra("adbpId",houses.get(position).getAdbpId());
        startActivity(intent);
    }
    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        // The grid choice only reaches the server through the refresh, which reads listOfGrid.
        mRefreshLayout.beginRefreshing();
    }
    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // Budget and house type share one path; the title tells which field the item fills.
        // Choosing "不限" under "预算" stores "不限" as title2 but relabels the tab "预算".
        if (position == 1 || position == 2) {
            if (title.equals("预算")) {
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
        // In the region double list, title is the left choice and item the right; a left choice of
        // "不限" relabels the tab "意向区域".
        if (position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(item);
            filterBean.setPosition(position);
            if (title.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(item);
            }
        }
        // Choices from position 3 leave the tab label unchanged; other positions relabel the tab
        // at the stored position.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the rows are cleared and the no-network placeholder is shown, and the
        // refresh ends without sending a request.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Paging state is reset first so the next load-more asks for page 2 and may toast
        // completion again.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        List<List<String>> listsOfGrid  = filterBean.getListOfGrid();
        List<String> gridData0 = null;
        List<String> gridData1 = null;
        List<String> gridData2 = null;

        // The "更多" grid (AppUtils.createHouseTypeFilterView) holds three lists in a fixed order:
        // area, direction, decoration, sent as in onBGARefreshLayoutBeginLoadingMore.
        if (listsOfGrid != null) {
            // The grid must hold at least three lists here, or get throws
            // IndexOutOfBoundsException.
            gridData0 = filterBean.getListOfGrid().get(0);
            gridData1 = filterBean.getListOfGrid().get(1);
            gridData2 = filterBean.getListOfGrid().get(2);
        }

        Map<String, Object> params = new HashMap<String, Object>();
        // The ids are added only when present, but filter values are put even when null.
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
        params.put("area", gridData0);
        params.put("direction", gridData1);
        params.put("decoration", gridData2);
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);

        // This is the page-one request; load-more calls loadBusinessList instead.
        presenter.loadBusinessPage(params);
    }

    @Override
    public void onFailure(int type, String errorMsg) {
        // A failed further page keeps the rows already shown and is asked for again on the next
        // load-more; any other load failure drops the rows and shows the error placeholder.
        if (pageNo > 1) {
            // For example, load-more moved pageNo from 2 to 3 and then failed, so it drops back to
            // 2 and the next load-more asks for page 3 again.
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The rows stay, and returning false tells the layout that no load started.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<List<String>> listsOfGrid  = filterBean.getListOfGrid();
            List<String> gridData0 = null;
            List<String> gridData1 = null;
            List<String> gridData2 = null;
            if (listsOfGrid != null) {
                gridData0 = filterBean.getListOfGrid().get(0);
                gridData1 = filterBean.getListOfGrid().get(1);
                gridData2 = filterBean.getListOfGrid().get(2);
            }

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("spId", spId);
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
            params.put("area", gridData0);
            params.put("direction", gridData1);
            params.put("decoration", gridData2);
            // Pre-increment sends the new page number and leaves pageNo advanced; onFailure undoes
            // this if the request fails.
            params.put("pageNo", ++pageNo);
            params.put("pageSize", PAGE_SIZE);
            presenter.loadBusinessList(params);
            return true;
        } else {
            // Repeated pulls after the end show the toast only once per refresh.
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    public void showBusinessPage(List<DemandBusiness> houses, int totalCount) {
        // A first page that already holds every match, such as 7 of 7, turns off load-more.
        if (houses.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        this.houses.clear();
        this.houses.addAll(houses);
        adapter.notifyDataSetChanged();
        // The empty placeholder appears only when the query returned no rows.
        if (this.houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
    @Override
    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        // Only the back id is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_buyerdemand);
        // initData must run before initView: the filter menu needs the option lists, and the
        // refresh started in initView reads filterBean and the ids.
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

    @Override
    protected DemandPresenter createPresenter() {
        // Takes the application context as well as this view.
        return new DemandPresenter(this, getApplicationContext());
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void showPage(List<BuyerDemand> houses, int totalCount) {

    }

    @Override
    public void appendPage(List<BuyerDemand> houses, int totalCount) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand data) {

    }

    @Override
    public void onSuccess(int type, String errorMsg) {

    }

    @Override
    public void onMessageClick(View v, int position) {

    }
}
