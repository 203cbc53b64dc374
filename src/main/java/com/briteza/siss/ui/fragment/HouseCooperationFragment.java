/*
 * Shows paged cooperation listings in a two-column staggered grid, narrowed by a four-tab
 * drop-down filter menu, the tv_4 toggle, a sort choice and a search keyword. initData loads the
 * option lists, animations, keyword and shared-preference ids, and initViews builds the refresh
 * layout, menu, list and placeholder views before starting the first refresh; once initViews sets
 * initialized, both return at once. Every filter change, toggle, sort choice or retry calls
 * beginRefreshing, which lands in onBGARefreshLayoutBeginRefreshing: it builds a parameter map
 * from filterBean and asks the presenter for page 1, and scrolling to the end asks for the next
 * page. The presenter answers through showCooperations, appendCooperations or showError, which
 * update houseList, pageNo and hasMore, the state both request methods read.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.HouseCooperationAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.entity.FilterUrl;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseCooperationFragment extends BaseMvpFragment<HouseCooperationPresenter> implements
        FilterListener,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        HouseCooperationContract.View2,
        OptionSelectListener<String> {

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back into
     * page.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * Items asked for per request; appendCooperations also multiplies it by pageNo to decide
     * whether more pages remain.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.tv_4)
    RTextView tv_4;

    private Animation fadeOutAnim;
    private Animation fadeInAnim;

    private int page;

    private List<HouseCooperationResult> houseList = new ArrayList<>();
    private List<String> sortItems;                 //排序规则集合
    private List<String> priceItems;
    private List<String> houseTypeItems;

    View emptyView, errorView, noNetworkView;
    HouseCooperationAdapter adapter;
    private OptionPopupWindow sortDialog;
    /**
     * Sort index from onSelected, sent as "orderAttrs"; 0 matches the first sort entry "默认排序".
     */
    int orderAttr = 0;
    int starLevel;

    /**
     * Replaced in initData by the host intent's "keyword" extra or by "", so requests never send
     * null here.
     */
    private String keyword = "";


    /**
     * 筛选数据
     */
    FilterBean filterBean;
    String cityId;
    String districtId;

    // 筛选菜单
    private void initFilterMenu() {
        // Tab order fixes the positions onFilterItemSelected receives: 0 region (two-level list),
        // 1 price, 2 house type, 3 the grid of more options.
        String[] headers = new String[]{"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(getActivity(), headers, this);

        View mapView=AppUtils.createDoubleFilterView(context,this);
        dropMenuAdapter.setFirstView(mapView);
        // "售价" and "户型" are the same literals onFilterItemSelected compares position_title
        // against, so they must stay in step.
        View shopView= AppUtils.createSingleFilterView(context,this, priceItems, 1,"售价");
        dropMenuAdapter.setSecondView(shopView);
        View sortView=AppUtils.createSingleFilterView(context,this,houseTypeItems,2,"户型");
        dropMenuAdapter.setThirdView(sortView);
        View moreView=AppUtils.createCooperationFilterView(context,this);
        dropMenuAdapter.setFourthView(moreView);

        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    // 刷新UI
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The true argument turns on load-more support in the refresh view holder;
        // setIsShowLoadingMoreView below shows its footer.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 加载更多时显示的文字
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * 创建Fragment实例
     *
     * @param page 页码
     */
    public static HouseCooperationFragment newInstance(int page) {
        // Keeping the page in the arguments Bundle lets it survive fragment re-creation; onCreate
        // reads it without a null check, so this factory is the expected way to build the
        // fragment.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        HouseCooperationFragment fragment = new HouseCooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 筛选完成
    @Override
    public void onGridConfirmed(int position, List<List<String>> grid) {
        // Each refresh reads lists 0 to 3 of this grid, so a confirmed grid needs at least four
        // inner lists or get() throws.
        filterBean.setListOfGrid(grid);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    // 筛选条件选择
    @Override
    public void onFilterItemSelected(int position, String position_title, String title) {
        // Price and house type are single lists: the choice goes to title2 or title3, and the tab
        // label shows the choice, or the header again when "不限" is picked (choosing "不限" under
        // "户型" sets title3 to "不限" and the tab reads "户型").
        if (position == 1 || position == 2) {
            if (position_title.equals("售价")) {
                filterBean.setTitle2(title);

            } else if (position_title.equals("户型")) {
                filterBean.setTitle3(title);
            }

            filterBean.setPosition(position);
            filterBean.setPositionTitle(title);

            if (title.equals("不限")) { // 恢复原始显示界面
                filterBean.setPositionTitle(position_title);
            }
        }

        // Region is two-level: position_title is the left choice and title the right one; a left
        // choice of "不限" puts the label back to "区域".
        if (position == 0) {
            filterBean.setDoubleListLeft(position_title);
            filterBean.setDoubleListRight(title);

            filterBean.setPosition(position);

            if (position_title.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(title);
            }
        }

        // The "more" tab keeps its fixed label; its choices arrive through onGridConfirmed.
        if (position != 3)
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        // Every single-list choice closes the menu and reloads from page 1 with the new filters.
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: the list is emptied and the no-network placeholder shown, and the refresh ends
        // at once with no request.
        if (!NetworkUtils.isNetworkConnected(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Paging restarts here: load-more will ask for page 2, and showLoadComplete lets the "load
        // complete" toast show once more.
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;

        // The grid is null until onGridConfirmed first runs; after that its lists 0 to 3 feed
        // cooperationRange, area, direction and decoration.
        List<List<String>> tempList = filterBean.getListOfGrid();
        List<String> areaArraryList = null;
        List<String> areaArraryList2 = null;
        List<String> areaArraryList3 = null;
        List<String> areaArraryList4 = null;
        if (tempList == null) {

        } else {
            areaArraryList = filterBean.getListOfGrid().get(0);
            areaArraryList2 = filterBean.getListOfGrid().get(1);
            areaArraryList3 = filterBean.getListOfGrid().get(2);
            areaArraryList4 = filterBean.getListOfGrid().get(3);
        }

        pageNo = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", sourceId);
        params.put("saId", storeId);
        params.put("soId", shopId);
        params.put("sobId", branchId);
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        // With tv_4 selected, "公司内合作" joins cooperationRange. The grid list is copied first so the
        // list in filterBean is not changed and repeated refreshes don't pile up entries; the
        // contains check avoids a duplicate. E.g. grid range [X] gives [X, 公司内合作]; no grid gives
        // [公司内合作].
        if (tv_4.isSelected()) {
            if (areaArraryList != null) {
                areaArraryList = new ArrayList<>(areaArraryList);
                if (!areaArraryList.contains("公司内合作")) {
                    areaArraryList.add("公司内合作");
                }
            }else {
                areaArraryList= new ArrayList<>();
                areaArraryList.add("公司内合作");
            }
        }
        params.put("cooperationRange", areaArraryList);
        params.put("area", areaArraryList2);
        params.put("direction", areaArraryList3);
        params.put("decoration", areaArraryList4);
        params.put("keyword", keyword);
        params.put("orderAttrs", orderAttr);
        // The result returns through showCooperations, or showError on failure.
        presenter.loadCooperationPage(params);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false ends the load-more attempt; unlike a refresh, the list on screen is
        // kept.
        if (!NetworkUtils.isNetworkConnected(context)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // hasMore is cleared by the response handlers once the server total is reached.
        if (hasMore) {
            List<List<String>> tempList = filterBean.getListOfGrid();
            List<String> areaArraryList = null;
            List<String> areaArraryList2 = null;
            List<String> areaArraryList3 = null;
            List<String> areaArraryList4 = null;
            if (tempList == null) {

            } else {
                areaArraryList = filterBean.getListOfGrid().get(0);
                areaArraryList2 = filterBean.getListOfGrid().get(1);
                areaArraryList3 = filterBean.getListOfGrid().get(2);
                areaArraryList4 = filterBean.getListOfGrid().get(3);
            }

            Map<String, Object> params = new HashMap<>();
            // pageNo is raised before the request; showError lowers it again if this page fails,
            // so the next attempt asks for the same page.
            params.put("pageNo", ++pageNo);
            params.put("pageSize", PAGE_SIZE);
            params.put("spId", sourceId);
            params.put("saId", storeId);
            params.put("soId", shopId);
            params.put("sobId", branchId);
            params.put("region", filterBean.getDoubleListLeft());
            params.put("regionDetail", filterBean.getDoubleListRight());
            params.put("price", filterBean.getTitle2());
            params.put("houseType", filterBean.getTitle3());
            if (tv_4.isSelected()) {
                if (areaArraryList != null) {
                    areaArraryList = new ArrayList<>(areaArraryList);
                    if (!areaArraryList.contains("公司内合作")) {
                        areaArraryList.add("公司内合作");
                    }
                }else {
                    areaArraryList= new ArrayList<>();
                    areaArraryList.add("公司内合作");
                }
            }
            params.put("cooperationRange", areaArraryList);
            params.put("area", areaArraryList2);
            params.put("direction", areaArraryList3);
            params.put("decoration", areaArraryList4);
            params.put("keyword", keyword);
            params.put("orderAttrs", orderAttr);
            // The result returns through appendCooperations, or showError on failure.
            presenter.loadMoreCooperations(params);
            return true;
        } else {
            // The toast shows only once per refresh, since the flag is set back to true only in
            // onBGARefreshLayoutBeginRefreshing.
            if (showLoadComplete) {
                showToast(getResources().getString(R.string.load_complete));
                showLoadComplete = false;
            }
            hasMore = false;
            return false;
        }
    }

    /**
     * 设置状态栏样式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true,0.2f).fitsSystemWindows(true).statusBarColor(R.color.black).init();
    }

    @Override
    public void onDismiss() {
        // The mask fades out and is then set INVISIBLE so it no longer covers the list once the
        // menu is closed.
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    /**
     * Set by the first initViews; initViews and initData both check it, so a later call keeps the
     * filters, list and paging state.
     */
    private boolean initialized = false;
    /**
     * Last page asked for; 1 after any refresh, which showError uses to tell a failed refresh from
     * a failed load-more.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    private boolean showLoadComplete = true;
    /**
     * Filled from shared preferences in initData and sent as sobId, soId, saId and spId on every
     * request.
     */
    String branchId;
    String shopId;
    String storeId;
    String sourceId;
    private SharedPrefsHelper prefs;

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;

        initRefreshLayout();
        initFilterMenu();

        // Two columns, filled in vertical order.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv_house.setLayoutManager(layoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration( 32);
        rv_house.addItemDecoration(itemDecoration);

        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem);
        rv_house.addItemDecoration(itemDecoration2);

        // The response handlers change houseList in place and then call notifyDataSetChanged on
        // this adapter.
        adapter = new HouseCooperationAdapter(getActivity(), houseList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Placeholders are inflated against the list's parent for layout params but not attached;
        // setEmptyView picks one depending on the outcome.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);      //获取无数据时占位显示的View
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network placeholder retries only if a connection is now present,
        // otherwise it just shows the toast again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) { //判断网络是否连接
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {  //访问出错时，点击重新请求数据
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) { //判断网络是否连接
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HouseCooperationInfoActivity.class);
                // The chosen row's id is passed under the extra key "ahcrId".
                intent.putExtra("ahcrId", houseList.get(position).getAcrId());
                startActivity(intent);
                // The row is marked read locally, so it redraws as read without a reload.
                houseList.get(position).setRead_flag(1);
                HouseCooperationFragment.this.adapter.notifyDataSetChanged();
            }
        });
        rv_house.setAdapter(adapter);
        // The first load starts here, with default filters.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected HouseCooperationPresenter createPresenter() {
        return new HouseCooperationPresenter(this, getActivity());
    }

    @Override
    public void initData() {
        if (initialized) {
            return;
        }

        // Arrays.asList gives a fixed-size list, so houseTypeItems is copied to an ArrayList
        // before "不限" is inserted at index 0; priceItems is used as it is.
        priceItems = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeItems = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        houseTypeItems = new ArrayList<>(houseTypeItems);
        houseTypeItems.add(0, "不限");
        filterBean = new FilterBean();
        prefs=new SharedPrefsHelper(getActivity());
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300L);
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300L);

        Intent intent = getActivity().getIntent();
        // The keyword is kept only when the intent's "operation" extra is 3; with no extra it is
        // -1, and keyword becomes "".
        keyword = intent.getStringExtra("keyword");
        int operation = intent.getIntExtra("operation", -1);
        if (keyword == null || operation != 3) {
            keyword = "";
        }

        sortItems = new ArrayList<>();
        sortItems.add("默认排序");
        sortItems.add("星级从高到低");
        sortItems.add("评价从高到低");
        sortItems.add("房源从高到低");
        sortItems.add("客源从高到低");
        sortItems.add("看房从高到低");

        pageNo = 1;
        hasMore = true;

        sourceId = prefs.getString("spId");
        storeId = prefs.getString("saId");
        shopId = prefs.getString("soId");
        branchId = prefs.getString("sobId");
        // -1 when no star level has been saved.
        starLevel = prefs.getInt("star_level", -1);
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_housecooperation, null);
    }

    @OnClick(R.id.tv_4)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_4:
                // The new selected state is what the next request reads to add "公司内合作".
                if (tv_4.isSelected()) {
                    tv_4.setSelected(false);
                } else {
                    tv_4.setSelected(true);
                }
                mRefreshLayout.beginRefreshing();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public void onDestroy() {
        // FilterUrl.instance() returns one shared object, so it is cleared here and not left over
        // for the next screen.
        FilterUrl.instance().clear();
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    public void onShowLoading() {

    }

    public void onHideLoading() {

    }

    public void onEmptyData() {

    }

    @Override
    public void showCooperations(List<HouseCooperationResult> model, int total_count) {
        // When the first page already holds the whole total there is nothing more to load; e.g.
        // total 7 with 7 items returned sets hasMore false.
        if (model.size() >= total_count) {
            hasMore = false;
        }
        showToast("共找到" + total_count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houseList.clear();
        houseList.addAll(model);
        adapter.notifyDataSetChanged();
        // Only an empty result shows the empty placeholder.
        if (houseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }


    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> model, int total_count) {
        // An empty page ends paging at once, whatever total_count says.
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // With PAGE_SIZE 10 and a total of 25, page 2 covers 20 and paging goes on; page 3 covers
        // 30, at least 25, so hasMore becomes false.
        if ((pageNo * PAGE_SIZE) >= total_count) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houseList.addAll(model);
        adapter.notifyDataSetChanged();
    }

    public void onRequestError(int errCode, String message) {

    }

    @Override
    public void showError(int errCode, String message) {
        // pageNo above 1 means a load-more failed: the page counter is rolled back and the loaded
        // items stay on screen.
        if (pageNo > 1) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // A failed refresh clears the list and shows the error placeholder, whose tap retries.
        houseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onSelected(int position, String title) {
        sortDialog.dismiss();
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
        // The list position becomes the server sort value, and the list reloads from page 1.
        orderAttr = position;
        mRefreshLayout.beginRefreshing();
    }
}
