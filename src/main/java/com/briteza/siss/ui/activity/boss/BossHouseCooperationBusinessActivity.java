/*
 * Shows a paged, filterable list of cooperation business records and keeps it in step with
 * pull-to-refresh, load-more and the drop-down filters. initData reads the intent extras and
 * filter options, then initView wires the refresh layout, filter menu and RecyclerView and starts
 * a first refresh. Each refresh or filter choice builds a query map from filterBean and the spId,
 * soId and sobId ids and asks the presenter for page 1, while load-more asks for the next page.
 * The presenter's page callbacks replace or extend the shared houses list that the adapter draws
 * and update hasMore, which decides whether load-more sends another request. Tapping a row clears
 * its news flag and opens the history screen for that record.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.HouseCooBusinessAdapter;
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
import com.briteza.siss.ui.activity.HouseCooperationBusinessHistoryActivity;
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

public class BossHouseCooperationBusinessActivity extends BaseMvpActivity<CooperationPresenterImpl>
        implements View.OnClickListener, FilterMenuWidget.FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        CooperationContract.CooperationView, BaseQuickAdapter.OnItemClickListener, HouseCooBusinessAdapter.MessageListener {
    /**
     * Sent as pageSize on every request, and multiplied by pageNo in showMoreBusinessCooPage to
     * decide whether the last page has been reached.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private SharedPrefsHelper prefs;
    /**
     * Holds the current choice of each filter tab; both query builders read it, so a selection
     * only takes effect on the next request.
     */
    FilterBean filterBean;
    View emptyView;
    View errorView;
    View noNetworkView;
    private List<String> priceOptions, houseTypeOptions;
    private Animation fadeInAnim, fadeOutAnim;
    private HouseCooBusinessAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every clear or addAll must be followed
     * by notifyDataSetChanged; a refresh replaces its contents and load-more appends to them.
     */
    private List<HouseCooBusinessResult> houses = new ArrayList<>();
    /**
     * Page last requested: reset to 1 on refresh and pre-incremented on load-more before it is
     * sent.
     */
    private int pageNo = 1;
    /**
     * Either page callback sets this to false once the loaded count reaches totalCount; only a
     * refresh sets it back to true.
     */
    private boolean hasMore = true;// 是否还有更多数据
    private boolean showLoadComplete = true; // 控制"无更多数据-msg"显示
    private String keyword = "";
    /**
     * Each of these ids is added to the query map only when it is non-null.
     */
    String spId;
    String sobId;
    String soId;
    /**
     * Taken from the "type" extra, defaulting to 1; only the value 1 makes initData read soId from
     * prefs.
     */
    int sourceType = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_houseresource);
        initData();

        initView();
    }
    /**
     * Must run before initView, because initFilterMenu reads the option lists and the refresh
     * started at the end of initView reads filterBean and the ids.
     */
    private void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList; calling add(0,
        // ...) on the original would throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        // Prepends "不限" as the first house type choice; when it is picked, onFilterItemSelected
        // puts the tab header back.
        houseTypeOptions.add(0, "不限");
        filterBean = new FilterBean();
        prefs = new SharedPrefsHelper(this);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        Intent intent = getIntent();
        // A missing "keyword" extra becomes an empty string rather than null.
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        hasMore = true;
        sourceType = intent.getIntExtra("type", 1);
        // For type 1 the soId is first read from prefs, and the intent extra replaces it only when
        // that extra is present.
        if(1  ==  sourceType ){
            soId = prefs.getString("soId");
        }
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (intent.getStringExtra("soId") != null) {
            soId = intent.getStringExtra("soId");
        }
    }
    /**
     * The refresh delegate is set in initRefreshLayout before the final beginRefreshing, which
     * calls onBGARefreshLayoutBeginRefreshing to load page 1.
     */
    private void initView() {
        tv_title.setText("合作房源");
        initRefreshLayout();//刷新控件
        initFilterMenu();
        //初始化房源列表控件
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new HouseCooBusinessAdapter(this, houses);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the RecyclerView's parent without attaching, so the placeholder gets
        // matching layout params; the adapter shows it through setEmptyView when the list is
        // empty.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network placeholder restarts the refresh only once the network is
        // available again; otherwise it just repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(BossHouseCooperationBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // The error placeholder, shown by showFailure, retries the same way.
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(BossHouseCooperationBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        adapter.setListener(this);
        adapter.setOnItemClickListener(this);
        rv_house.setAdapter(adapter);
        mRefreshLayout.beginRefreshing();//执行一次刷新
    }
    private void initFilterMenu() {
        // Header indexes 0 to 3 match the position argument later passed to onFilterItemSelected;
        // the single filter views are created with positions 1 and 2 to line up with the price and
        // house type tabs.
        String headers[] = {"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, headers, this);
        View doubleListView = AppUtils.createDoubleFilterView(this, this);
        dropMenuAdapter.setFirstView(doubleListView);
        View priceFilterView = AppUtils.createSingleFilterView(this, this, priceOptions, 1, "售价");
        dropMenuAdapter.setSecondView(priceFilterView);
        View houseTypeFilterView = AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型");
        dropMenuAdapter.setThirdView(houseTypeFilterView);
        View partnerFilterView = AppUtils.createPartnerFilterView(this, this);
        dropMenuAdapter.setFourthView(partnerFilterView);
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }
    private void initRefreshLayout() {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true); //是否显示加载更多控件
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        if (1 == houses.get(position).getHas_news()) {
            houses.get(position).setHas_news(0);
            this.adapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(this, HouseCooperationBusinessHistoryActivity.class);
        Bundle newBind=new Bundle();
        newBind.putSerializable("acbId", houses.get(position).getId());
        intent.putExtras(newBind);
        startActivity(intent);
    }
    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // title2 and title3 keep the raw item, "不限" included, and it is sent as-is in the query.
        if (position == 1 || position == 2) {
            if (title.equals("售价")) {
                filterBean.setTitle2(item);
            }
            if (title.equals("户型")) {
                filterBean.setTitle3(item);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(item);
            if (item.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }
        // For the region double list, title is the left choice and item the right one; choosing
        // "不限" on the left puts the header back to "区域".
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
        // Tab 3 keeps its header text; for tabs 0 to 2 the label comes from the position and title
        // just stored in filterBean.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        // Every selection, tab 3 included, closes the menu and reloads from page 1.
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }
    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {

    }
    @Override
    @OnClick({ R.id.imbtn_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler, so any other id is ignored.
        int i = view.getId();
        if (i != R.id.imbtn_back) {
        } else {
            finish();
        }
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is cleared, the no-network placeholder is shown and refreshing
        // ends at once without calling the presenter.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Resets paging so the next load-more asks for page 2 and the load-complete toast can
        // appear again.
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;
        List<String> identity = null, cooperation_range = null, area = null, direction = null, decoration = null;
        // The grid selection is read as at least five lists in a fixed order; when it is null, all
        // five grid filters are sent as null.
        if (filterBean.getListOfGrid() != null) {
            identity = filterBean.getListOfGrid().get(0);//身份
            cooperation_range = filterBean.getListOfGrid().get(1); //合作范围
            area = filterBean.getListOfGrid().get(2);//面积区间
            direction = filterBean.getListOfGrid().get(3);//朝向
            decoration = filterBean.getListOfGrid().get(4);//装修程度
        }
        // Region, price and house type keys are always put, even when their values are null; the
        // id keys are put only when set.
        Map<String, Object> map = new HashMap<>();
        if ( spId != null  ){
            map.put("spId", spId);
        }
        if ( soId != null  ){
            map.put("soId", soId);
        }
        if ( sobId != null  ){
            map.put("sobId", sobId);
        }
        map.put("region", filterBean.getDoubleListLeft());
        map.put("regionDetail", filterBean.getDoubleListRight());
        map.put("price", filterBean.getTitle2());
        map.put("houseType", filterBean.getTitle3());
        map.put("identity", identity);
        map.put("cooperation_range", cooperation_range);
        map.put("area", area);
        map.put("direction", direction);
        map.put("decoration", decoration);
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        // The answer arrives later through showBusinessCooPage or showFailure.
        presenter.loadBusinessCooPage(map);
    }
    @Override
    public void showFailure(int type, String msg) {
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // When offline, the loaded items stay; the no-network placeholder only shows if the
            // list is empty.
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<String> identity = null, cooperation_range = null, area = null, direction = null, decoration = null;
            if (filterBean.getListOfGrid() != null) {
                identity = filterBean.getListOfGrid().get(0);//身份
                cooperation_range = filterBean.getListOfGrid().get(1); //合作范围
                area = filterBean.getListOfGrid().get(2);//面积区间
                direction = filterBean.getListOfGrid().get(3);//朝向
                decoration = filterBean.getListOfGrid().get(4);//装修程度
            }
            Map<String, Object> map = new HashMap<>();
            if ( spId != null  ){
                map.put("spId", spId);
            }
            if ( soId != null  ){
                map.put("soId", soId);
            }
            if ( sobId != null  ){
                map.put("sobId", sobId);
            }

            map.put("region", filterBean.getDoubleListLeft());
            map.put("regionDetail", filterBean.getDoubleListRight());
            map.put("price", filterBean.getTitle2());
            map.put("houseType", filterBean.getTitle3());
            map.put("identity", identity);
            map.put("cooperation_range", cooperation_range);
            map.put("area", area);
            map.put("direction", direction);
            map.put("decoration", decoration);
            // Pre-increment: right after a refresh pageNo is 1, so the first load-more sends 2 and
            // the next one 3.
            map.put("pageNo", ++pageNo);
            map.put("pageSize", PAGE_SIZE);
            presenter.loadMoreBusinessCooPage(map);
            return true;
        }
        // The "no more data" toast appears once per refresh cycle, because showLoadComplete is
        // only reset in the refresh handler.
        if(showLoadComplete){
            showToast(getResources().getString(R.string.load_complete));
            showLoadComplete = false;
        }

        hasMore = false;

        return false;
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
    public void showCooperationPage(List<HouseCooperationResult> listData, int totalCount) {
    }
    @Override
    public void showBusinessCooPage(List<HouseCooBusinessResult> listData, int totalCount) {
        if (listData.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houses.clear();
        houses.addAll(listData);
        adapter.notifyDataSetChanged();
        if (houses.size() == 0){
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMoreCooperationPage(List<HouseCooperationResult> listData, int totalCount) {

    }

    @Override
    public void showMoreBusinessCooPage(List<HouseCooBusinessResult> listData, int totalCount) {
        if (listData.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        } else if (pageNo * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houses.addAll(listData);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected CooperationPresenterImpl createPresenter() {
        return new CooperationPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {

    }

    @Override
    public void showCooperationContract(AppCooperationContract model) {

    }

    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult model) {

    }

    @Override
    public void showErrorMessage(int type, String message) {

    }

    @Override
    public void onMessageClick(View view, int position) {

    }
}
