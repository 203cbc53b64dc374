/*
 * Shows a paged, filterable list of deal records in a pull-to-refresh list. onCreate reads the
 * intent extras (keyword, type, spId, sobId) and, for type 1, a stored soId, then builds the
 * filter menu, the adapter and the placeholder views, and starts a refresh. A refresh resets
 * paging and asks the presenter for page 1 with the current FilterBean values, while load-more
 * asks for the next page. showHouseResources replaces the list and showHouseSources appends to it.
 * Each filter choice updates the shared FilterBean, retitles its tab and starts a new refresh.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.boss.HouseRecordAdapter;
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
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BossHouseBusinessRecordActivity extends BaseMvpActivity<HousePresenter> implements View.OnClickListener, FilterListener ,
        BGARefreshLayout.BGARefreshLayoutDelegate, HouseContract.HouseView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Sent as the page size with every request, and also used by showHouseSources to work out
     * whether more pages remain.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;//筛选

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    private HouseRecordAdapter houseAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private SharedPrefsHelper prefHelper;
    private Animation showAnimation;
    private Animation hideAnimation;

    String soId;
    String spId;
    String sobId;

    View noNetworkView;         // 没有网络时提示
    View errorView;             // 刷新出错时提示
    View emptyView;             // 刷新后没有数据时的提示

    private List<String> priceList;
    private List<String> houseTypeList;
    FilterBean filterBean;

    /**
     * The adapter is built on this same list, so it is only changed in place (clear/addAll) and
     * each change is followed by notifyDataSetChanged.
     */
    private List<HouseResource> houses = new ArrayList<>();
    /**
     * pageIndex is 1-based and reset to 1 by each refresh; hasMore gates load-more; showNoMoreTip
     * lets the "no more data" toast appear once per refresh cycle.
     */
    private int pageIndex = 1;
    private boolean hasMore = true;
    private boolean showNoMoreTip = true;

    private String keyword = "";
    /**
     * Read from the "type" extra with a default of 1; only type 1 takes soId from shared
     * preferences, so for other types soId stays null in every request.
     */
    int recordType = 1;


    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_houseresource);
        initData();
        initView();
    }

    @Override
    public void showMessage(int type, String message) {
        // Any reported failure empties the list, stops both the refresh and the load-more
        // indicators, and shows errorView, whose click starts a new refresh.
        houses.clear();
        houseAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        houseAdapter.setEmptyView(errorView);
    }

    private void initData() {
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));

        // Arrays.asList returns a fixed-size list whose add throws UnsupportedOperationException,
        // so it is copied before the "不限" entry is inserted.
        houseTypeList = new ArrayList<>(houseTypeList);
        // Prepended as the first choice; onFilterItemSelected checks for this exact string to
        // restore the tab's original title.
        houseTypeList.add(0, "不限");

        filterBean = new FilterBean();
        prefHelper = new SharedPrefsHelper(this);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        showAnimation.setDuration(300);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        hideAnimation.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // A missing extra becomes an empty string, so the presenter always receives a non-null
        // keyword.
        if (keyword == null) keyword = "";
        hasMore = true;

        recordType = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (1 == recordType) {
            soId = prefHelper.getString("soId");
        }
    }

    private void initView() {
        tv_title.setText("成交记录");

        initRefreshLayout();
        initDropDownMenu();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        houseAdapter = new HouseRecordAdapter(this, houses);
        houseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent only for layout params (attachToRoot false), so the
        // adapter can attach it later as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(),false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry click only starts a refresh when a network connection is present;
                // otherwise it just shows the toast.
                if (!NetworkUtils.isNetworkConnected(BossHouseBusinessRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(BossHouseBusinessRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        houseAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(houseAdapter);
        // The initial load runs through the refresh delegate; it comes after setAdapter because
        // the delegate works on houseAdapter.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 初始化筛选按钮
     */
    private void initDropDownMenu() {
        // The tab order fixes the positions 0–3 used by onFilterItemSelected; the second and third
        // views get indices 1 and 2 and the titles "售价"/"户型" that the handler compares against.
        String[] titleArr = new String[]{"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titleArr, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceList, 1,"售价"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeList, 2,"户型"));
        dropMenuAdapter.setFourthView(AppUtils.createSimpleHouseFilterView(this, this));
        //添加列表
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }


    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * 筛选条件选择后
     */
    @Override
    public void onFilterItemSelected(int position, String positionTitle, String selectId) {
        // Single-list tabs: positionTitle tells price from house type, and selectId is stored as
        // the filter value. Example: picking "不限" under 户型 stores "不限" in title3, but the tab text
        // reverts to "户型".
        if (position == 1 || position == 2) {
            if (positionTitle.equals("售价")) {
                filterBean.setTitle2(selectId);
            }else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(selectId);
            }

                filterBean.setPosition(position);
                filterBean.setPositionTitle(selectId);
                //如果选择的是不限 需要做相应的处理将顶部标题还原为初始的标题（售价、户型）
                if (selectId.equals("不限")) {
                    filterBean.setPositionTitle(positionTitle);
                }
        }
        // Area tab: positionTitle is the left column and selectId the right column; when the left
        // column is "不限" the tab goes back to "区域".
        if (position == 0) {
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(selectId);
            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(selectId);
            }

        }
        // Picks on the "更多" tab (position 3) leave every tab title unchanged; the menu still
        // closes and the list reloads.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showHouseResource(HouseResource houseResource) {
    }

    @Override
    public void showHouseResources(List<HouseResource> house, int totalCount) {

        // The first page alone may already hold everything. Example: 7 items with totalCount 7
        // sets hasMore false, so load-more makes no request.
        if (house.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到"+totalCount+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houses.clear();
        houses.addAll(house);
        houseAdapter.notifyDataSetChanged();
        // The empty placeholder is set only when the refresh returns nothing.
        if (houses.size() == 0) {
            houseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showHouseSources(List<HouseResource> house, int totalCount) {
        // An empty page ends loading at once and blocks further load-more requests.
        if (house.size() == 0) {

            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Compares the number of items requested so far with the total. Example: pageIndex 3 with
        // PAGE_SIZE 10 is 30, which is at least a totalCount of 25, so hasMore becomes false.
        if (pageIndex * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houses.addAll(house);
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPrivateApplyPage(List<ErpHouseList> house, int totalCount) {

    }

    @Override
    public void showPrivateApplies(List<ErpHouseList> house, int totalCount) {

    }

    @Override
    public void showDealConfirms(List<ErpLeaseDealConfirmList> erpDealConfirmLists, int totalCount) {

    }

    @Override
    public void showDealConfirmsPage(List<ErpLeaseDealConfirmList> dealConfirmLists, int totalCount) {

    }

    @Override
    public void showHouseBusinesses(List<HouseBusiness> house, int totalCount) {

    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> keyName) {

    }

    @Override
    public void showCheckHouse(CheckHouseResult houseInfo) {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> house, int totalCount) {
    }

    @Override
    public void showCollects(List<AppCollectHouse> houseResources, int totalCount) {
    }

    @Override
    public void showCollectPage(List<AppCollectHouse> houseResources, int totalCount) {

    }


    @Override
    public void showError(int type, String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.imbtn_back)
    @Override
    public void onClick(View v) {
        // Only the back button is routed here, through the binding class.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    /**
     * 首次刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, a refresh empties the list and shows noNetworkView instead of requesting
        // data.
        if (!NetworkUtils.isNetworkConnected(this)) {
            houses.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Paging state is reset before the request so that later load-more calls count from page 1
        // again.
        pageIndex = 1;
        hasMore = true;
        showNoMoreTip = true;

        List<String> saleList = null;
        List<String> countList = null;
        List<String> areaList = null;
        // The grid filter needs at least three lists: index 0 for sale, 1 for count, 2 for area;
        // fewer would throw IndexOutOfBoundsException.
        if (filterBean.getListOfGrid() != null) {
            saleList = filterBean.getListOfGrid().get(0);
            countList = filterBean.getListOfGrid().get(1);
            areaList = filterBean.getListOfGrid().get(2);
        }

        presenter.loadHouseDealList(pageIndex, PAGE_SIZE, spId, soId, sobId, keyword,filterBean.getDoubleListLeft(),filterBean.getDoubleListRight(),
                filterBean.getTitle2(),filterBean.getTitle3(),saleList,countList,areaList);

    }

    /**
     * 加载更多，重新构造参数，再次查询
     *
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Unlike refresh, going offline here keeps the loaded items, and returning false tells the
        // layout that no loading-more has started.
        if (!NetworkUtils.isNetworkConnected(this)) {
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }

        if (hasMore) {
            List<String> saleList = null;
            List<String> countList = null;
            List<String> areaList = null;
            if (filterBean.getListOfGrid() != null) {
                saleList = filterBean.getListOfGrid().get(0);
                countList = filterBean.getListOfGrid().get(1);
                areaList = filterBean.getListOfGrid().get(2);
            }
            // The pre-increment requests the next page and leaves pageIndex on that page, which
            // showHouseSources uses in its remaining-items check.
            presenter.loadHouseListByType(++pageIndex, PAGE_SIZE, spId, soId, sobId, keyword,filterBean.getDoubleListLeft(),filterBean.getDoubleListRight(),
                    filterBean.getTitle2(),filterBean.getTitle3(),saleList,countList,areaList);

            // Returning true keeps the loading-more view visible until endLoadingMore is called
            // from showHouseSources or showMessage.
            return true;
        } else {
            // The toast shows once; later pulls while hasMore is false stay silent until a refresh
            // resets the flag.
            if (showNoMoreTip) {
                showToast("数据加载完毕");
                showNoMoreTip = false;
            }
        }
        hasMore = false;
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Configures the immersionBar provided by the base class: no status-bar color transform,
        // content fits the system windows, and the navigation bar is black.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
