/*
 * Shows a paged, filterable list of house business records, read from the presenter page by page.
 * onCreate runs initData, which reads the intent extras, the stored soId and the menu option
 * lists, and then runs initView, which wires the refresh layout, the drop-down filter menu and the
 * adapter, and starts the first refresh. Each filter pick is written into the shared filterBean
 * and starts a refresh. The refresh and load-more callbacks each build a request map from
 * filterBean plus the spId, soId and sobId ids. The presenter's answers come back through
 * showHouseBusinesses, showHouseBusinessPage and showError, which share pageNo, hasMore and
 * houseList with the request side.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.briteza.siss.adapter.HouseBusinessAdapter;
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
import com.briteza.siss.ui.activity.HouseBusinessHistoryActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;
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

public class BossHouseBusinessActivity extends BaseMvpActivity<HousePresenter>
        implements FilterMenuWidget.FilterListener, View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate,HouseContract.HouseView, BaseQuickAdapter.OnItemClickListener,HouseBusinessAdapter.ItemClickListener {
    private SharedPrefsHelper prefs;
    /**
     * Passed to the adapter at construction; every change clears, fills or appends to this same
     * list in place and then notifies the adapter.
     */
    private List<HouseBusiness> houseList = new ArrayList<>();
    /**
     * Page last requested; each refresh sets it to 1 and load-more raises it before sending.
     */
    private int pageNo = 1;
    private static final int pageSize = 10;
    private Animation alphaInAnim;
    private Animation alphaOutAnim;
    /**
     * Each refresh sets it to true; it is cleared once the loaded rows reach totalCount or an
     * empty page arrives.
     */
    private boolean hasMore = true; //是否存在更多没加载的数据
    /**
     * Each refresh sets it back to true, so the completion toast appears at most once per result
     * set.
     */
    private boolean showLoadComplete = true; //是否显示“加载完成”的Toast
    private HouseBusinessAdapter houseAdapter;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    View errorView;
    View emptyView;
    View noNetworkView;

    /**
     * Option texts for the price and house-type menus, filled by initData before initDropDownMenu
     * reads them.
     */
    private List<String> priceList;
    private List<String> houseTypeList;

    /**
     * Current filter choices, written by onFilterItemSelected and read by both request builders.
     */
    FilterBean filterBean;
    private String keyword = ""; //关键字
    String soId;
    String spId;
    String sobId;
    int businessType = 1;

    /**
     * Must run before initView, because initDropDownMenu uses priceList and houseTypeList built
     * here.
     */
    private void initData() {
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list whose add throws UnsupportedOperationException,
        // so the entries are copied before 不限 is inserted.
        houseTypeList = new ArrayList<>(houseTypeList);//转为可修改的列表
        // Index 0 becomes the no-limit entry; onFilterItemSelected checks for this same text to
        // put the tab title back.
        houseTypeList.add(0, "不限");
        filterBean = new FilterBean();

        prefs = new SharedPrefsHelper(this);
        alphaOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        alphaOutAnim.setDuration(300);
        alphaInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        alphaInAnim.setDuration(300);

        Intent intent = getIntent();

        // getStringExtra returns null when the extra is absent, and the check below turns that
        // into an empty string.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        hasMore = true;
        businessType = intent.getIntExtra("type", 1);

        // spId and sobId come from the intent and soId from stored preferences; any of them that
        // is null is left out of the request maps.
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        soId = prefs.getString("soId");
    }

    /**
     * Uses the bound views, and its last step starts a refresh, which loads page one through the
     * refresh delegate.
     */
    private void initView() {
        tv_title.setText("房源进度");
        initRefreshLayout();
        initDropDownMenu();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        houseAdapter = new HouseBusinessAdapter(this, houseList);
        houseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The three state views are inflated against the list's parent without being attached, so
        // setEmptyView can swap them in later.
        emptyView = this.getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = this.getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping retry only shows a toast while offline; otherwise it starts a refresh that
        // reloads page one.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossHouseBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = this.getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossHouseBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        houseAdapter.setClickListener(this);
        houseAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(houseAdapter);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(this, HouseBusinessHistoryActivity.class);
        intent.putExtra("ahbpId", houseList.get(i).getAhbpId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(View view, int position) {

    }

    @Override
    public void onMessageClick(View view, int position) {

    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = hostActivity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        hostActivity.getWindow().setAttributes(layoutParams);
        hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The four titles are tabs 0 to 3. The single-list views get positions 1 and 2 with the titles
     * 售价 and 户型, which onFilterItemSelected compares to choose the FilterBean field.
     */
    private void initDropDownMenu() {
        String[] dropTitles = new String[]{"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, dropTitles, this);
        View doubleListView = AppUtils.createDoubleFilterView(this, this);
        dropMenuAdapter.setFirstView(doubleListView);
        View singleListView = AppUtils.createSingleFilterView(this, this, priceList, 1, "售价");
        dropMenuAdapter.setSecondView(singleListView);
        View singleListView1 = AppUtils.createSingleFilterView(this, this, houseTypeList, 2, "户型");
        dropMenuAdapter.setThirdView(singleListView1);
        View houseFilterView = AppUtils.createHouseFilterView(this, this);
        dropMenuAdapter.setFourthView(houseFilterView);

        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    /**
     * With this activity as delegate, pulling down calls onBGARefreshLayoutBeginRefreshing and
     * reaching the end calls onBGARefreshLayoutBeginLoadingMore.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onFilterItemSelected(int position, String positionTitle, String menuTitle) {


        if (position == 1 || position == 2) {
            if (positionTitle.equals("售价")) {
                filterBean.setTitle2(menuTitle);
            } else if (positionTitle.equals("户型")) {
                filterBean.setTitle3(menuTitle);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(menuTitle);
            if (menuTitle.equals("不限")) {
                filterBean.setPositionTitle(positionTitle);
            }
        }

        // For the area menu, positionTitle is the left-list choice and menuTitle the right-list
        // choice; a left choice of 不限 puts the tab back to 区域.
        if (position == 0) {//区域
            filterBean.setDoubleListLeft(positionTitle);
            filterBean.setDoubleListRight(menuTitle);
            filterBean.setPosition(position);
            if (positionTitle.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(menuTitle);
            }
        }
        // Picks from the more menu (position 3) never change any tab text.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        dropDownMenu.closeMenu();

        // The refresh reads filterBean again, so the new choice applies from page one.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> gridString) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {//下拉刷新
        // When offline, the list is cleared and the no-network view is shown. endRefreshing() ends
        // the refresh animation so the layout does not stay stuck in its refreshing state.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houseList.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Resetting here lets a new filter or pull start again at page 1 and lets load-more run
        // again after an earlier end of data.
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;

        List<String> status = null;
        List<String> entrustCount = null;
        List<String> progress = null;
        List<String> area = null;
        List<String> direction = null;
        List<String> decoration = null;

        // The grid lists are read at fixed indexes 0 to 5, so a grid that is set must hold at
        // least six lists.
        if (filterBean.getListOfGrid() != null) {
            status = filterBean.getListOfGrid().get(0);
            entrustCount = filterBean.getListOfGrid().get(1);
            progress = filterBean.getListOfGrid().get(2);
            area = filterBean.getListOfGrid().get(3);
            direction = filterBean.getListOfGrid().get(4);
            decoration = filterBean.getListOfGrid().get(5);
        }

        // Null ids are left out of the map, while the filter values below are put in even when
        // they are null.
        Map<String, Object> paramMap = new HashMap<>();
        if(spId != null){
            paramMap.put("spId",spId);
        }
        if(soId != null){
            paramMap.put("soId",soId);
        }
        if(sobId != null){
            paramMap.put("sobId",sobId);
        }
        paramMap.put("region", filterBean.getDoubleListLeft());
        paramMap.put("regionDetail", filterBean.getDoubleListRight());
        paramMap.put("price", filterBean.getTitle2());
        paramMap.put("houseType", filterBean.getTitle3());
        paramMap.put("entrustWay", status);
        paramMap.put("entrustCount", entrustCount);
        // Progress names from the grid are mapped one by one through
        // DictEnums.HouseProgress.getValueByName; with no progress grid the key is not sent at
        // all.
        if (progress != null) {//委托进度
            List<String> ps = new ArrayList<>();
            for (int i = 0; i < progress.size(); i++) {
                ps.add(DictEnums.HouseProgress.getValueByName(progress.get(i)));
            }
            paramMap.put("entrustProgress", ps);
        }
        paramMap.put("area", area);
        paramMap.put("direction", direction);
        paramMap.put("decoration", decoration);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        // Page one goes to loadHouseBusinesses; later pages go to loadHouseBusinessesByMap.
        presenter.loadHouseBusinesses(paramMap);
    }

    @Override
    public void showHouseBusinesses(List<HouseBusiness> model, int totalCount) {
        if (model.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houseList.clear();
        houseList.addAll(model);
        houseAdapter.notifyDataSetChanged();
        // The empty view is set only when no rows came back.
        if (houseList.size() == 0) {
            houseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {
        // An empty page ends paging and leaves the shown rows untouched.
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if ((pageNo * pageSize) >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houseList.addAll(model);
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int code, String msg) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        if (pageNo > 1) {
            pageNo--;
            return;
        }
        houseList.clear();
        houseAdapter.notifyDataSetChanged();
        houseAdapter.setEmptyView(errorView);
    }

    @Override
    public void showMessage(int type, String msg) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {//加载更多
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // The rows already shown are kept offline; the no-network view is only set as the
            // adapter's empty view.
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // The request is built the same way as in the refresh, except for the page number.
        if (hasMore) {

            List<String> status = null;
            List<String> entrustCount = null;
            List<String> progress = null;
            List<String> area = null;
            List<String> direction = null;
            List<String> decoration = null;

            if (filterBean.getListOfGrid() != null) {
                status = filterBean.getListOfGrid().get(0);
                entrustCount = filterBean.getListOfGrid().get(1);
                progress = filterBean.getListOfGrid().get(2);
                area = filterBean.getListOfGrid().get(3);
                direction = filterBean.getListOfGrid().get(4);
                decoration = filterBean.getListOfGrid().get(5);
            }

            // This map carries spId, soId and sobId, the same as the first page, so later pages
            // are filtered the same way as page one.
            Map<String, Object> paramMap = new HashMap<>();

            if (spId != null) {
                paramMap.put("spId", spId);
            }
            if (soId != null) {
                paramMap.put("soId", soId);
            }
            if (sobId != null) {
                paramMap.put("sobId", sobId);
            }
            paramMap.put("region", filterBean.getDoubleListLeft());
            paramMap.put("regionDetail", filterBean.getDoubleListRight());
            paramMap.put("price", filterBean.getTitle2());
            paramMap.put("houseType", filterBean.getTitle3());
            paramMap.put("entrustWay", status);
            paramMap.put("entrustCount", entrustCount);
            if (progress != null) {//委托进度
                List<String> ps = new ArrayList<>();
                for (int i = 0; i < progress.size(); i++) {
                    ps.add(DictEnums.HouseProgress.getValueByName(progress.get(i)));
                }
                paramMap.put("entrustProgress", ps);
            }
            paramMap.put("area", area);
            paramMap.put("direction", direction);
            paramMap.put("decoration", decoration);

            // pageNo is incremented before the request is sent. A failed page is rolled back in
            // showError, so the next load-more asks for the same page again.
            paramMap.put("pageNo", ++pageNo);
            paramMap.put("pageSize", pageSize);
            presenter.loadHouseBusinessesByMap(paramMap);
            return true;
        } else {
            // The completion toast shows at most once until the next refresh resets
            // showLoadComplete.
            if (showLoadComplete) {
                showToast(getResources().getString(R.string.load_complete));
                showLoadComplete = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar colour transform, fits the system windows and uses a black
        // navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imbtn_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData and initView, because initView uses tv_title, rv_house
        // and the other bound views.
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
    protected HousePresenter createPresenter() {
        // The presenter gets this activity and the application context, not the activity context.
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    public void showHouseResources(List<HouseResource> model, int totalCount) {

    }

    @Override
    public void showCheckHouse(CheckHouseResult result) {

    }

    @Override
    public void showHouseSources(List<HouseResource> model, int totalCount) {}

    @Override
    public void showDealConfirms(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showPrivateApplies(List<ErpHouseList> model, int totalCount) {

    }
    @Override
    public void showHouseResource(HouseResource model) {

    }

    @Override
    public void showCollects(List<AppCollectHouse> model, int totalCount) {

    }

    @Override
    public void showDealConfirmsPage(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }
    @Override
    public void showPrivateApplyPage(List<ErpHouseList> model, int totalCount) {

    }
    @Override
    public void showCollectPage(List<AppCollectHouse> model, int totalCount) {

    }
}
