/*
 * Shows a paged, filterable two-column list of cooperation house listings and opens a detail
 * screen when an item is tapped. Pull-to-refresh, the retry views and every filter change all call
 * beginRefreshing, which resets paging and asks the presenter for page 1, while pulling up asks
 * for the next page. Results come back through showCooperationPage, showMoreCooperationPage or
 * showErrorMessage, which refill the shared houses list behind the adapter and end the refresh or
 * load-more state. The page, hasMore and endToastShown fields carry paging state between these
 * calls, and the filter object holds the drop-down menu choices sent with each request.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.HouseCooperationAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.cooperation.CooperationContract;
import com.briteza.siss.cooperation.CooperationPresenterImpl;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房源合作页
 */
public class BossHouseCooperationActivity extends BaseMvpActivity<CooperationPresenterImpl> implements View.OnClickListener,FilterMenuWidget.FilterListener,BGARefreshLayout.BGARefreshLayoutDelegate ,CooperationContract.CooperationView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Used only to judge whether more pages remain; the load requests pass the literal 10, so the
     * two must change together.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private HouseCooperationAdapter houseAdapter;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    private SharedPrefsHelper session;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    /**
     * Filled from saved preferences only when the screen opens with type 1; otherwise it stays
     * null and is sent as null.
     */
    String soId;
    String regionId;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    String brokerId;
    @BindView(R.id.tv_title)
    TextView tv_title;

    View noNetworkView;
    View errorView;
    View emptyView;
    private List<String> priceOptions;
    private List<String> houseTypeOptions;
    FilterBean filter;

    /**
     * The adapter is built over this list, and the list is only cleared and refilled in place,
     * never reassigned.
     */
    private List<HouseCooperationResult> houses = new ArrayList<>();
    /**
     * 1-based page number, raised just before each load-more request and lowered again by
     * showErrorMessage when that request fails.
     */
    private int page = 1;
    private boolean hasMore = true;        // 是否还有更多
    private boolean endToastShown = true;   // 防止滚动时多次显示数据加载完毕
    private String keyword = "";

    /**
     * Taken from the intent extra "type", defaulting to 1.
     */
    int openType = 1;

    @Override
    protected CooperationPresenterImpl createPresenter() {
        return new CooperationPresenterImpl(this,getApplicationContext());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_houseresource);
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
    public void showCooperationPage(List<HouseCooperationResult> houses, int totalCount) {
        // A first page that already holds every match ends paging, e.g. 7 houses with totalCount
        // 7; with 10 of 25 hasMore stays true.
        if (houses.size() >= totalCount)
            hasMore = false;

        // Shown on every first-page result, including a total of 0.
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // 停止刷新
        this.houses.clear();
        this.houses.addAll(houses);
        houseAdapter.notifyDataSetChanged();
        // With no rows the adapter shows the empty view instead.
        if (this.houses.size()==0){
            houseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMoreCooperationPage(List<HouseCooperationResult> houses, int totalCount) {
        // An empty further page ends paging and shows the end toast; otherwise the page number
        // decides, e.g. page 3 with PAGE_SIZE 10 covers 30 items, so totalCount 25 ends paging
        // while 35 keeps it going.
        if (houses.size()==0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
        }else {
            if (page*PAGE_SIZE>=totalCount) {
                hasMore = false;
            }
            mRefreshLayout.endLoadingMore();
            this.houses.addAll(houses);
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showCooperationContract(AppCooperationContract model) {

    }

    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult model) {

    }

    @Override
    public void showBusinessCooPage(List<HouseCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showMoreBusinessCooPage(List<HouseCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {

    }

    /**
     * A failed further page keeps the list and ends the load-more state; any other load error
     * clears the list and ends both the refresh and the load-more state, so neither spinner is
     * left running.
     */
    @Override
    public void showErrorMessage(int type, String message) {
        if (page > 1) {
            // Page above 1 means the failed request was a load-more, so the page number is stepped
            // back and the next pull asks for the same page again.
            page--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        houses.clear();
        houseAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        houseAdapter.setEmptyView(errorView);
    }

    @Override
    public void showFailure(int type, String message) {

    }


    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is wired here, through the view binding; it closes the screen.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }



    /**
     * Must run before initView, because the drop-down menu is built from the option lists read
     * here.
     */
    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so it is copied before "不限" is inserted at index
        // 0; adding to it directly would throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0,"不限");
        filter = new FilterBean();
        session = new SharedPrefsHelper(this);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        hasMore = true;
        // A missing "keyword" extra becomes an empty string, so requests get an empty keyword
        // rather than null.
        if (keyword == null)
            keyword = "";
        openType = intent.getIntExtra("type",1);
        if (1 == openType) {
            soId =session.getString("soId");

        }
    }

    /**
     * The adapter and empty/error views must exist before the first beginRefreshing() at the end,
     * because the load callbacks use them.
     */
    private void initView() {
        tv_title.setText("房源合作");
        initRefreshLayout();    // 初始化BGARefreshLayout
        initDropDownMenu();     // 初始化dropDownMenu
        // Two columns laid out vertically, each item keeping its own height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        houseAdapter = new HouseCooperationAdapter(this,houses);
        new GridSpacingItemDecoration(32);
        houseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // shows them through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping retries only when the network is back; otherwise it just repeats the no-network
        // toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossHouseCooperationActivity.this)) {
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
                if (!NetworkUtils.isNetworkAvailable(BossHouseCooperationActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        houseAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(houseAdapter);

        // Starts the first load through the refresh delegate, which requests page 1.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Tab order must match the positions onFilterItemSelected receives: price views report
     * position 1 and house-type views position 2, as passed here.
     */
    private void initDropDownMenu() {
        String headers[] = {"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, headers, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceOptions, 1, "售价"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型"));
        dropMenuAdapter.setFourthView(AppUtils.createSimpleHouseFilterView(this, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    private void initRefreshLayout() {
        // Without the delegate neither pull gestures nor beginRefreshing would reach the load
        // methods below.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);        // 加载更多时显示加载更多控件
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HouseCooperationInfoActivity.class);

        intent.putExtra("ahcrId", houses.get(position).getAcrId());
        intent.putExtra("name", houses.get(position).getName());
        intent.putExtra("spId", houses.get(position).getSpId());
        startActivity(intent);
        houses.get(position).setRead_flag(1);
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        filter.setListOfGrid(key);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        if (position == 1 || position == 2) {
            if (title.equals("售价")) {
                filter.setTitle2(item);
            } else if (title.equals("户型")) {
                filter.setTitle3(item);
            }
            filter.setPosition(position);
            filter.setPositionTitle(item);
            if (item.equals("不限")) {
                filter.setPositionTitle(title);
            }
        }
        if (position == 0) {
            filter.setDoubleListLeft(title);
            filter.setDoubleListRight(item);
            filter.setPosition(position);
            if (title.equals("不限")) {
                filter.setPositionTitle("区域");
            } else {
                filter.setPositionTitle(item);
            }
        }

        // Position 3 leaves the tab text unchanged, since filter's stored position may still
        // belong to an earlier tab.
        if (position != 3) {
            dropDownMenu.setTabText(filter.getPosition(), filter.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houses.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        } else {
            // 下拉刷新
            page = 1;
            hasMore = true;
            // Reset so the end-of-data toast can appear once more after this refresh.
            endToastShown = true;
            List<String> regionList;
            List<String> levelList;
            List<String> statusList ;
            // No grid choice yet means all three grid filters are sent as null.
            if (filter.getListOfGrid() == null){
                regionList  = null;
                levelList = null;
                statusList = null;
            }else {
                regionList = filter.getListOfGrid().get(0);
                levelList = filter.getListOfGrid().get(1);
                statusList = filter.getListOfGrid().get(2);
            }
            presenter.loadCooperationPage(page,10,brokerId,soId,regionId,keyword,
                    filter.getDoubleListLeft(),filter.getDoubleListRight(),filter.getTitle2(),
                    filter.getTitle3(),regionList,levelList,statusList);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // The list is left as it is here, so the no-network view shows only if the list is
            // empty.
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        } else {
            // 上拉加载更多
            if (hasMore) {
                List<String> regionList;
                List<String> levelList;
                List<String> statusList ;
                if (filter.getListOfGrid() == null){
                    regionList  = null;
                    levelList = null;
                    statusList = null;
                }else {
                    regionList = filter.getListOfGrid().get(0);
                    levelList = filter.getListOfGrid().get(1);
                    statusList = filter.getListOfGrid().get(2);
                }
                ++page;
                presenter.loadMoreCooperationPage(page,10,brokerId,soId,regionId,keyword,
                        filter.getDoubleListLeft(),filter.getDoubleListRight(),filter.getTitle2(),
                        filter.getTitle3(),regionList,levelList,statusList);
                return true;
            } else {
                // 显示加载到底的提示
                if (endToastShown) {
                    showToast("数据加载完毕");
                    endToastShown = false;
                }
                hasMore = false;
                return false;
            }
        }
    }
}
