/*
 * Shows a searchable, filterable and sortable list of new-build housing projects, loaded page by
 * page from the presenter. Filter tabs, the "more" double list, the sort popup and the search box
 * each update one of the query fields and then call beginRefreshing. That call reaches the refresh
 * delegate, which resets paging and asks for page one with all current fields. Pull-up loading
 * asks for later pages until a short or empty page clears hasMore. Presenter callbacks either
 * replace the list, append to it, or swap in the empty, no-network or error view.
 */
package com.briteza.siss.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.adapter.FilterPageAdapter;
import com.briteza.siss.adapter.HouseAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.BuildList;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.FangHao;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.entity.FilterType;
import com.briteza.siss.entity.FilterUrl;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.house.HouseContract;
import com.briteza.siss.house.HouseInfoPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.adapter.FilterItemAdapter;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.view.filter.interfaces.SingleSelectListener;
import com.briteza.siss.view.filter.typeview.DoubleListView;
import com.briteza.siss.view.filter.typeview.SingleListView;
import com.briteza.siss.view.filter.util.DensityUtils;
import com.briteza.siss.view.filter.view.FilterCheckedTextView;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*新房*/
public class NewResourceActivity extends BaseMvpActivity<HouseInfoPresenter> implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, HouseContract.View2, OptionSelectListener<String>, BaseQuickAdapter.OnItemClickListener, FilterListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    ClearEditText et_search;


    /**
     * Built in initView over buildList, so every change to buildList must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private HouseAdapter adapter;

    /**
     * The one list shared by the adapter, the item click handler and the presenter callbacks; a
     * refresh clears and refills it, while a load-more appends to it.
     */
    private List<BuildList> buildList = new ArrayList<>();
    /**
     * Last page number requested; a refresh resets it to 1, each load-more pre-increments it, and
     * a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * A page shorter than this is taken as the last page; the request calls pass the literal 10,
     * which matches it.
     */
    private static final int pageSize = 10;
    /**
     * Cleared when a page comes back with fewer than pageSize items, which stops further load-more
     * requests until the next refresh sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Makes the "数据加载完毕" toast in the load-more handler appear only once per refresh cycle; the
     * refresh handler sets it back to true.
     */
    private boolean loadEndNotified = true;

    private List<String> priceOptions = new ArrayList<>();
    private List<String> areaOptions = new ArrayList<>();
    private List<String> floorOptions = new ArrayList<>();
    private List<String> districtOptions = new ArrayList<>();
    /**
     * Entries in this list map by index to sortOrder in onSelected, so their order fixes the codes
     * that are sent.
     */
    private List<String> sortOptions;
    private OptionPopupWindow sortPopup;
    /**
     * Static and shared by every instance; createDoubleFilterView reads it directly, so
     * initFilterData must have filled it first.
     */
    public static List<FilterType> filterTypes;

    private SharedPrefsHelper preferences;

    String keyword;  // 搜索关键字
    String saleProjectId;
    String saleAreaId;
    String saleOfficeId;
    String saleOfficeBookId;

    /**
     * The query fields below hold request codes, not display text; null means no restriction
     * ("全部"), and each one is passed straight into both presenter load calls.
     */
    String propertyType;
    String district;
    String priceRange;
    String areaRange;
    String buildingType;
    String subwayLine;
    String saleStatus;
    String sortOrder;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    /**
     * Used to fade the dimming mask iv_mask in when the sort popup opens and out when it closes.
     */
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Three placeholder layouts inflated once and swapped into the adapter as its empty view,
     * depending on whether the list came back empty, had no network, or failed.
     */
    View emptyView;
    View noNetworkView;
    View errorView;

    @Override
    protected HouseInfoPresenter createPresenter() {
        // Passes the application context so the presenter does not keep a reference to this
        // Activity's context.
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // 状态栏样式
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    /**
     * Builds the three groups shown in the "更多" double list; each desc is also matched as the
     * title in onFilterItemSelected, so the two must stay identical.
     */
    private void initFilterData() {
        filterTypes = new ArrayList<FilterType>();
        FilterType r = new FilterType();
        r.desc ="物业类型";
        List<String> child1 = new ArrayList<String>();
        child1.add("全部");
        child1.add("住宅");
        child1.add("商铺");
        child1.add("商业");
        child1.add("别墅");
        child1.add("公寓");
        child1.add("写字楼");
        r.child = child1;


        FilterType r1 = new FilterType();
        r1.desc = "地铁";
        List<String> child2 = new ArrayList<String>();
        child2.add("全部");
        child2.add("1号线(罗宝线)");
        child2.add("2号线(蛇口线)");
        child2.add("3号线(龙岗线)");
        child2.add("4号线(龙华线)");
        child2.add("5号线(环中线)");
        child2.add("7号线");
        child2.add("9号线");
        child2.add("11号线");
        r1.child = child2;

        FilterType r2 = new FilterType();
        r2.desc = "销售状态";
        List<String> child3 = new ArrayList<String>();
        child3.add("全部");
        child3.add("在售");
        child3.add("认筹");
        r2.child = child3;

        filterTypes.add(r);
        filterTypes.add(r1);
        filterTypes.add(r2);
    }

    /**
     * Makes this Activity the delegate, so beginRefreshing and pull-up gestures call back into
     * onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    // 排序弹出弹框
    private void showSortPopup(List<String> options) {
        // Dims the list behind the popup; the dismiss listener below hides the mask again however
        // the popup is closed.
        iv_mask.startAnimation(fadeInAnimation);
        iv_mask.setVisibility(View.VISIBLE);

        // A new popup is built on every open, and this Activity is passed in as the selection
        // listener, so picking an entry arrives in onSelected.
        sortPopup = new OptionPopupWindow(this, options, this, "");
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Anchored to the sort button's view, and placed at the bottom centre of that view's
        // window.
        sortPopup.showAtLocation((View) findViewById(R.id.tv_sort), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Must run before initView, because the filter menu views are built from the option lists and
     * filterTypes filled here.
     */
    private void initData() {

        // 共享参数
        preferences = new SharedPrefsHelper(this);
        // 透明动画
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnimation.setDuration(300);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);

        // 搜索关键字
        keyword = getIntent().getStringExtra("keyword");
        // A missing extra becomes "", so the first request always sends a non-null keyword.
        if (keyword == null) {
            keyword = "";
        }
        hasMore = true;

        // Sale ids are read from shared preferences under short keys and kept in fields.
        saleProjectId = preferences.getString("spId");
        saleAreaId = preferences.getString("saId");
        saleOfficeId = preferences.getString("soId");
        saleOfficeBookId = preferences.getString("sobId");

        // The strings in the option lists below are also the switch labels in
        // onFilterItemSelected; if the two differ, the pick still sets the tab text but changes no
        // query field.
        priceOptions.add("全部");
        priceOptions.add("7000以下");
        priceOptions.add("7000-10000");
        priceOptions.add("10000-15000");
        priceOptions.add("15000-20000");
        priceOptions.add("20000-25000");
        priceOptions.add("25000-30000");
        priceOptions.add("30000-35000");
        priceOptions.add("35000-40000");
        priceOptions.add("40000以上");

        districtOptions.add("全部");
        districtOptions.add("福田区");
        districtOptions.add("盐田区");
        districtOptions.add("罗湖区");
        districtOptions.add("宝安区");
        districtOptions.add("南山区");
        districtOptions.add("龙岗区");

        areaOptions.add("全部");
        areaOptions.add("60m²以下");
        areaOptions.add("60-90m²");
        areaOptions.add("90-120m²");
        areaOptions.add("120-144m²");
        areaOptions.add("144-180m²");
        areaOptions.add("180m²以上");

        floorOptions.add("全部");
        floorOptions.add("高层");
        floorOptions.add("小高层");
        floorOptions.add("多层");
        floorOptions.add("洋房");

        sortOptions = new ArrayList<>();
        sortOptions.add("默认排序");
        sortOptions.add("价格从低到高");
        sortOptions.add("价格从高到低");
        sortOptions.add("可售套数从低到高");
        sortOptions.add("可售套数从高到低");
        sortOptions.add("关注度从低到高");
        sortOptions.add("关注度从高到低");

        // Done last so filterTypes is ready before initDropDownMenu calls createDoubleFilterView.
        initFilterData();
    }

    private void initView() {

        initRefreshLayout();

        initDropDownMenu();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));

        adapter = new HouseAdapter(this, buildList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent so the layout params fit, but not attached (false);
        // the adapter attaches whichever one is set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retrying re-checks the network first, so a tap while offline only shows a toast instead
        // of starting a refresh that would fail at once.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(NewResourceActivity.this)) {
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
                if (!NetworkUtils.isNetworkAvailable(NewResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        // Enter (on key down only, so one press does not search twice) hides the keyboard, stores
        // the typed text as the keyword and refreshes from page one.
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(NewResourceActivity.this.getCurrentFocus().
                                    getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (et_search.getText().equals("")) {
                        keyword = null;
                    } else {
                        keyword = et_search.getText().toString();
                    }
                    mRefreshLayout.beginRefreshing();
                }
                // Returning false leaves the key event unconsumed, so the edit text still handles
                // it as usual.
                return false;
            }
        });

        adapter.setOnItemClickListener(this);
        rv_house.setAdapter(adapter);
        // Starts the first load automatically; the refresh delegate then requests page one.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 构建一个双层列表筛选菜单view
     */
    public static View createDoubleFilterView(final Context context, final FilterListener listener) {
        // The left column lists the FilterType groups and the right column shows the chosen
        // group's child strings; a right-hand pick reports position 4 with the group's desc as the
        // title.
        DoubleListView filterView = new DoubleListView<FilterType, String>(context)
                .leftAdapter(new FilterItemAdapter<FilterType>(null, context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView view) {
                        view.setPadding(DensityUtils.dpToPx(context, 44), DensityUtils.dpToPx(context, 15), 0, DensityUtils.dpToPx(context, 15));
                    }

                    @Override
                    public String provideText(FilterType item) {
                        return item.desc;
                    }
                })

                .rightAdapter(new FilterItemAdapter<String>(null, context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView view) {
                        view.setPadding(DensityUtils.dpToPx(context, 30), DensityUtils.dpToPx(context, 15), 0, DensityUtils.dpToPx(context, 15));
                        view.setBackgroundResource(android.R.color.white);
                    }

                    @Override
                    public String provideText(String item) {
                        return item;
                    }
                })

                .onLeftItemClickListener(new DoubleListView.ChildListProvider<FilterType, String>() {
                    @Override
                    public List<String> getChildList(FilterType item, int position) {
                        return item.child;
                    }
                })
                .onRightItemClickListener(new DoubleListView.ChildSelectListener<FilterType, String>() {
                    @Override
                    public void onChildSelected(FilterType parent, String child) {
                        listener.onFilterItemSelected(4, parent.desc, child);
                    }
                });

        // Reads the static filterTypes, so a call before initFilterData would fail; the left list
        // starts with the first group selected and its children shown, with no child selected
        // (-1).
        filterView.setLeftList(filterTypes, 0);
        filterView.setRightList(filterTypes.get(0).child, -1);
        filterView.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));
        return filterView;
    }

    /**
     * 构建一个单列表筛选菜单view
     */
    public static View createSingleFilterView(final Context context, final FilterListener listener, List<String> optionData, int optionPosition, final String title) {
        // Wraps one option list; a tap reports the fixed optionPosition and title with the chosen
        // string, so the listener can tell which tab the choice came from.
        SingleListView singleListView = new SingleListView<String>(context)
                .adapter(new FilterItemAdapter<String>(null, context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView view) {
                        int padding = DensityUtils.dpToPx(context, 15);
                        view.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String item) {
                        return item;
                    }
                })
                .onItemClick(new SingleSelectListener<String>() {
                    @Override
                    public void onItemSelected(String item) {
                        listener.onFilterItemSelected(optionPosition, title, item);
                    }
                });
        // -1 means no row is checked at first.
        singleListView.setList(optionData, -1);
        return singleListView;
    }

    private void initDropDownMenu() {
        // Tab indexes 0–4 here must match the positions passed to createSingleFilterView and the
        // pos checks in onFilterItemSelected; the fifth tab is the double list, which always
        // reports 4.
        String tabTexts[] = {"区域", "价格", "面积", "建筑形式", "更多"};
        FilterPageAdapter filterPageAdapter = new FilterPageAdapter(this, tabTexts);
        filterPageAdapter.setFirstPage(createSingleFilterView(this, this, districtOptions, 0, "区域"));
        filterPageAdapter.setSecondPage(createSingleFilterView(this, this, priceOptions, 1, "价格"));
        filterPageAdapter.setThirdPage(createSingleFilterView(this, this, areaOptions, 2, "面积"));
        filterPageAdapter.setFourthPage(createSingleFilterView(this, this, floorOptions, 3, "建筑形式"));
        filterPageAdapter.setFifthPage(createDoubleFilterView(this, this));
        dropDownMenu.setMenuAdapter(filterPageAdapter);
    }

    /**
     * Bound to both views through the ButterKnife annotation, so the switch needs a case for every
     * id listed there.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_sort})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_sort:
                showSortPopup(sortOptions);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData and initView because initView uses the views bound
        // from it.
        setContentView(R.layout.activity_newhouse);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared FilterUrl singleton so that filter state from this screen is not left
        // behind after it closes.
        FilterUrl.instance().clear();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(this, NewHouseDetailActivity.class);
        // The position comes from the adapter and indexes the same buildList it shows, and only
        // the project name is passed to the detail screen.
        intent.putExtra("pname", buildList.get(position).getPname());
        startActivity(intent);
    }

    @Override
    public void showNewHouses(NewHouse data) {

        if (data.getBuildList().size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        } else if (data.getBuildList().size() == pageSize) {

        } else {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        buildList.addAll(data.getBuildList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNewHouseDetail(NewHouse data) {
        if (data.getBuildList().size() == pageSize) {
        } else {
            hasMore = false;
        }
        showToast("共找到" + data.getPnameCount() + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        buildList.clear();
        buildList.addAll(data.getBuildList());
        adapter.notifyDataSetChanged();

        // The empty placeholder is set only when the refreshed list has no rows.
        if (buildList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onFilterItemSelected(int pos, String title, String optionValue) {
        // The "更多" tab keeps its own label, since its choices come from three different groups.
        if (pos != 4) {
            dropDownMenu.setTabText(pos, optionValue);
        }

        if (0 == pos) {
            switch (optionValue) {
                // "全部" clears the restriction and puts the tab's original title back in place of
                // the option text set above.
                case "全部":
                    district = null;
                    dropDownMenu.setTabText(pos, title);
                    break;
                case "福田区":
                    district = "01";
                    break;
                case "盐田区":
                    district = "02";
                    break;
                case "罗湖区":
                    district = "03";
                    break;
                case "宝安区":
                    district = "04";
                    break;
                case "南山区":
                    district = "05";
                    break;
                case "龙岗区":
                    district = "06";
                    break;
            }
        }

        if (1 == pos) {
            switch (optionValue) {
                case "全部":
                    priceRange = null;
                    dropDownMenu.setTabText(pos, title);
                    break;
                case "7000以下":
                    priceRange = "0~7000";
                    break;
                case "7000-10000":
                    priceRange = "7000~10000";
                    break;
                case "10000-15000":
                    priceRange = "10000~15000";
                    break;
                case "15000-20000":
                    priceRange = "15000~20000";
                    break;
                case "20000-25000":
                    priceRange = "20000~25000";
                    break;
                case "25000-30000":
                    priceRange = "25000~30000";
                    break;
                case "30000-35000":
                    priceRange = "30000~35000";
                    break;
                case "35000-40000":
                    priceRange = "35000~40000";
                    break;
                case "40000以上":
                    // The upper bound "max" marks an open range; the area options use the same
                    // form.
                    priceRange = "40000~max";
                    break;
            }
        }

        if (2 == pos) {
            switch (optionValue) {
                case "全部":
                    areaRange = null;
                    dropDownMenu.setTabText(pos, title);
                    break;
                case "60m²以下":
                    areaRange = "0~60";
                    break;
                case "60-90m²":
                    areaRange = "60~90";
                    break;
                case "90-120m²":
                    areaRange = "90~120";
                    break;
                case "120-144m²":
                    areaRange = "120~144";
                    break;
                case "144-180m²":
                    areaRange = "144~180";
                    break;
                case "180m²以上":
                    areaRange = "180~max";
                    break;

            }
        }

        if (3 == pos) {
            switch (optionValue) {
                case "全部":
                    buildingType = null;
                    dropDownMenu.setTabText(pos, title);
                    break;
                case "高层":
                    buildingType = "01";
                    break;
                case "小高层":
                    buildingType = "02";
                    break;
                case "多层":
                    buildingType = "03";
                    break;
                case "洋房":
                    buildingType = "04";
                    break;
            }
        }

        if (4 == pos) {
            // In the double list the title is the group desc from initFilterData, which chooses
            // which of the three fields changes.
            if (title.equals("物业类型")) {
                switch (optionValue) {
                    case "全部":
                        propertyType = null;
                        break;
                    case "住宅":
                        propertyType = "01";
                        break;
                    case "商铺":
                        propertyType = "06";
                        break;
                    case "商业":
                        propertyType = "04";
                        break;
                    case "别墅":
                        propertyType = "03";
                        break;
                    case "公寓":
                        propertyType = "02";
                        break;
                    case "写字楼":
                        propertyType = "05";
                        break;
                }
            } else if (title.equals("地铁")) {
                switch (optionValue) {
                    case "全部":
                        subwayLine = null;
                        break;
                    case "1号线(罗宝线)":
                        subwayLine = "01";
                        break;
                    case "2号线(蛇口线)":
                        subwayLine = "02";
                        break;
                    case "3号线(龙岗线)":
                        subwayLine = "03";
                        break;
                    case "4号线(龙华线)":
                        subwayLine = "04";
                        break;
                    case "5号线(环中线)":
                        subwayLine = "05";
                        break;
                    case "7号线":
                        subwayLine = "06";
                        break;
                    case "9号线":
                        subwayLine = "07";
                        break;
                    case "11号线":
                        subwayLine = "08";
                        break;
                }
            } else if (title.equals("销售状态")) {
                switch (optionValue) {
                    case "全部":
                        saleStatus = null;
                        break;
                    case "在售":
                        saleStatus = "1";
                        break;
                    case "认筹":
                        saleStatus = "0";
                        break;
                }
            }
        }
        // Any choice closes the menu and starts a refresh, even when none of the cases matched and
        // no field changed.
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onSelected(int position, String value) {
        sortPopup.dismiss();
        iv_mask.startAnimation(fadeOutAnimation);
        iv_mask.setVisibility(View.INVISIBLE);
        // Turns a zero-based index into a two-digit code: position 0 ("默认排序") gives "01", position
        // 6 gives "07"; with seven options the result always has two digits.
        sortOrder = "0" + (position + 1);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: the list is cleared and the no-network view shown, and the spinner is stopped
        // here because no request is made that would stop it.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            buildList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Paging state resets before the request, so a later load-more asks for page 2 and the
        // "loaded all" toast can show again.
        page = 1;
        hasMore = true;
        loadEndNotified = true;
        // Always requests page 1 with every current filter, sort code and keyword.
        presenter.loadNewHousesByFilter(1, 10, propertyType, district, priceRange, areaRange, buildingType, subwayLine, saleStatus, sortOrder, keyword);
    }

    @Override
    public void showError(int code, String errorMsg) {

    }

    @Override
    public void showStatus(int type) {

    }

    /**
     * Any presenter message is treated as a failed load. A failed further page keeps the list;
     * otherwise the list is cleared, both spinners are stopped and the error view is shown.
     */
    @Override
    public void showMessage(int type, String message) {
        // Example: if a load for page 3 fails, page goes back to 2, so the next pull-up asks for
        // page 3 again.
        if (page > 1) {
            page--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        buildList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showBookSearch(List<HouseBookSearch> data) {

    }

    @Override
    public void showHouseEstate(HouseEstate data) {

    }

    @Override
    public void showHouseEstateDetail(HouseEstate data) {

    }

    @Override
    public void showBuildHome(BuildHome data) {

    }

    @Override
    public void showFangHaos(List<FangHao> data) {

    }

    @Override
    public void showMapCities(List<MapEvaluationCity> data) {

    }

    @Override
    public void showTownMap(MapEvaluationTown data) {

    }

    @Override
    public void showDongNumbers(List<DongNumList> data) {

    }

    @Override
    public void showDongBNums(List<DongBNum> data) {

    }

    @Override
    public void showHouseNumbers(List<HouseNumList> data) {

    }

    @Override
    public void showMapBlock(BlockDetailHolder data) {

    }

    @Override
    public void onGridConfirmed(int tag, List<List<String>> keysList) {

    }

    /**
     * Returning true keeps the load-more view shown while the request runs; false tells the layout
     * nothing is being loaded.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Unlike a refresh, the current rows are kept when offline; only the placeholder is
            // set and a toast shown.
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // Pre-increment: with page at 1 this asks for page 2, and page keeps that number so
            // showMessage can step it back on failure.
            presenter.loadNewHouses(++page, 10, propertyType, district, priceRange, areaRange, buildingType, subwayLine, saleStatus, sortOrder, keyword);
            return true;
        }
        // Once the last page has arrived, later pull-ups show this toast only once, until a
        // refresh resets loadEndNotified.
        if (loadEndNotified) {
            showToast("数据加载完毕");
            loadEndNotified = false;
        }
        hasMore = false;
        return false;
    }

    @Override
    public void onDismiss() {
        iv_mask.startAnimation(fadeOutAnimation);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        // Reports the page pause and resume to the Umeng analytics agent, so time on this screen
        // is recorded per visit.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
