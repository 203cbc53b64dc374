/*
 * Loads and shows lease business records for a boss user, filtered from a four-tab drop-down menu.
 * onCreate runs initData and then initView, and initView ends by starting a pull-to-refresh. Each
 * refresh builds a request map from the Intent and preference ids and from the shared FilterBean,
 * then hands it to the presenter. The list is refilled by showBusinessList, while showSuccess
 * clears it and shows a retry view. Each filter selection updates the FilterBean and the tab
 * label, then refreshes again, so every load starts over from the full current filter state.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Context;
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
import com.briteza.siss.adapter.LeaseBusinessAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpLeasePrivateApplyList;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.lease.LeaseContract;
import com.briteza.siss.lease.LeasePresenter;
import com.briteza.siss.ui.activity.LeaseBusinessHistoryActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.FilterGridView;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossLeaseBusinessActivity extends BaseMvpActivity<LeasePresenter> implements View.OnClickListener, FilterMenuWidget.FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate, LeaseContract.LeaseView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, LeaseBusinessAdapter.OnMessageClickListener {

    private static final int PAGE_SIZE = 10;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Placeholder layouts built in initView; one of them is installed as the adapter's empty view,
     * depending on whether the last refresh had no network, took the showSuccess path, or returned
     * no rows.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Each of these three ids is added to the request map only when non-null.
     */
    String spId;
    String soId;
    String sobId;
    int businessType = 1;
    private LeaseBusinessAdapter houseAdapter;
    /**
     * The adapter is built over this same list instance, so it must be cleared and filled in place
     * and followed by notifyDataSetChanged; assigning a new list would leave the adapter showing
     * stale rows.
     */
    private List<LeaseBusiness> businessList = new ArrayList<>();
    private int pageNumber = 1;
    private boolean needReload = true;
    private boolean hasMore = true;
    private Animation hideAnimation;
    private Animation showAnimation;
    private List<String> priceList;
    private List<String> houseTypeList;
    private SharedPrefsHelper session;
    private String keyword = "";
    /**
     * Holds the selections from all four tabs together, so changing one tab keeps the others in
     * the next request.
     */
    FilterBean filter;

    /**
     * Must run before initView: initDropDownMenu reads priceList and houseTypeList, and the first
     * refresh reads filter, session and the ids.
     */
    private void initData() {
        priceList = Arrays.asList(this.getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(this.getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
        // otherwise add(0, ...) would throw UnsupportedOperationException.
        houseTypeList = new ArrayList<String>(houseTypeList);
        // The prepended "不限" is the value onFilterItemSelected checks to restore the plain tab
        // title.
        houseTypeList.add(0, "不限");

        filter = new FilterBean();
        session = new SharedPrefsHelper(this);

        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnimation.setDuration(300);

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        needReload = true;
        // Defaults to 1 when the Intent carries no "type" extra.
        businessType = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        // soId comes from stored preferences rather than the Intent; it may be null, and
        // onBGARefreshLayoutBeginRefreshing then omits it from the query.
        soId = session.getString("soId");
    }

    /**
     * The refresh delegate is set before the adapter is attached, and beginRefreshing comes last,
     * so the first load has a delegate to call and a bound list to fill.
     */
    private void initView() {
        tv_title.setText("出租进度");
        initRefreshLayout();
        initDropDownMenu();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        houseAdapter = new LeaseBusinessAdapter(this, businessList);
        houseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent for layout params but not attached; setEmptyView
        // places it later.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retrying only re-runs the refresh when the network is up; otherwise it just shows a
        // toast and leaves the placeholder in place.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossLeaseBusinessActivity.this)) {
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
                if (!NetworkUtils.isNetworkAvailable(BossLeaseBusinessActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        houseAdapter.setOnMessageClickListener(this);
        houseAdapter.setOnItemClickListener(this);
        rv_house.setAdapter(houseAdapter);
        // Triggers onBGARefreshLayoutBeginRefreshing for the first load.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Builds the "更多" panel from five groups in a fixed order: count, progress, area, orientation,
     * decoration. onBGARefreshLayoutBeginRefreshing reads the selections by index 0 to 4, so
     * reordering, adding or removing a group here changes which request key each selection lands
     * in.
     */
    public static View createFilterView(final Context mContext, final FilterMenuWidget.FilterListener listener) {
        List<GridListModel> list = new ArrayList<>();
        //第一组:委托次数
        List<String> list1 = new ArrayList<>();
        list1.add("1-3次");
        list1.add("3-7次");
        list1.add("7-15次");
        list1.add("15次以上");
        GridListModel model1 = new GridListModel();
        model1.setTitle("委托次数");
        model1.setList(list1);
        list.add(model1);
        //第二组:委托进度
        List<String> list2 = new ArrayList<>();
        list2.add("上传委托协议");
        list2.add("上传房屋状况说明书");
        list2.add("添加看房记录");
        list2.add("确定交易客户");
        list2.add("租赁及经纪合同");
        list2.add("服务评价");
        GridListModel mode2 = new GridListModel();
        mode2.setTitle("委托进度");
        mode2.setList(list2);
        list.add(mode2);
        //第三组:面积
        List<String> list3 = new ArrayList<>();
        list3.add("50m²以下");
        list3.add("50-70m²");
        list3.add("70-90m²");
        list3.add("90-120m²");
        list3.add("120-150m²");
        list3.add("150-200m²");
        list3.add("200-300m²");
        list3.add("300m²以上");
        GridListModel model3 = new GridListModel();
        model3.setTitle("面积");
        model3.setList(list3);
        list.add(model3);
        //第四组:朝向
        List<String> list4 = new ArrayList<>();
        list4.add("朝东");
        list4.add("朝南");
        list4.add("朝西");
        list4.add("朝北");
        list4.add("东南");
        list4.add("东北");
        list4.add("西南");
        list4.add("西北");
        GridListModel model4 = new GridListModel();
        model4.setTitle("朝向");
        model4.setList(list4);
        list.add(model4);
        //第五组:装修
        List<String> list5 = new ArrayList<>();
        list5.add("毛坯");
        list5.add("普装");
        list5.add("精装");
        list5.add("豪装");
        GridListModel model5 = new GridListModel();
        model5.setTitle("装修");
        model5.setList(list5);
        list.add(model5);

        return new FilterGridView(mContext)
                .setGridList(list)
                .setFilterListener(listener)
                .build();
    }

    /**
     * The activity is the listener for all four panels, so every selection reaches
     * onFilterItemSelected; the indices 1 and 2 and the titles "租金" and "户型" passed here are the
     * values that method compares against.
     */
    private void initDropDownMenu() {
        // Tab order defines the positions passed to onFilterItemSelected: 0 region, 1 rent, 2 house
        // type, 3 more.
        String[] titles = {"区域", "租金", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titles, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(this, this));
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(this, this, priceList, 1, "租金"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(this, this, houseTypeList, 2, "户型"));
        dropMenuAdapter.setFourthView(createFilterView(this, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    private void initRefreshLayout() {
        // The delegate receives both the pull-to-refresh and the load-more callbacks.
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置自定义的下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected LeasePresenter createPresenter() {
        // The presenter gets this activity as its view and the application context rather than the
        // activity context.
        return new LeasePresenter(this,getApplicationContext());
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, LeaseBusinessHistoryActivity.class);
        intent.putExtra("albpId", businessList.get(position).getAlbpId());
        startActivity(intent);
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        if (position == 1 || position == 2) {
            if (title.equals("租金")) {
                filter.setTitle2(item);
            } else if (title.equals("户型")) {
                filter.setTitle3(item);
            }
            // Recorded so the setTabText call below knows which tab to relabel.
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

        // The "更多" tab keeps its fixed label; position 3 also leaves filter's stored position
        // unchanged.
        if (position != 3) {
            dropDownMenu.setTabText(filter.getPosition(), filter.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection closes the menu and reloads with the whole accumulated filter.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            businessList.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        } else {
            // Null until grid selections exist; then list0 to list4 stay null and are put into the
            // map as null values, which HashMap accepts.
            List<List<String>> filterList = filter.getListOfGrid();
            List<String> list0 = null;
            List<String> list1 = null;
            List<String> list2 = null;
            List<String> list3 = null;
            List<String> list4 = null;

            // A non-null grid list must hold five inner lists in createFilterView's order; a
            // shorter one throws IndexOutOfBoundsException on these gets.
            if (filterList != null) {
                list0 = filter.getListOfGrid().get(0);
                list1 = filter.getListOfGrid().get(1);
                list2 = filter.getListOfGrid().get(2);
                list3 = filter.getListOfGrid().get(3);
                list4 = filter.getListOfGrid().get(4);
            }
            Map<String, Object> map = new HashMap<>();
            if (spId != null) {
                map.put("spId", spId);
            }
            if (soId != null) {
                map.put("soId", soId);
            }
            if (sobId != null) {
                map.put("sobId", sobId);
            }
            // These keys are always present, with null values for any tab not yet chosen.
            map.put("region", filter.getDoubleListLeft());
            map.put("regionDetail", filter.getDoubleListRight());
            map.put("price", filter.getTitle2());
            map.put("houseType", filter.getTitle3());
            map.put("entrustCount", list0);
            // Progress labels become numeric codes. "上传委托协议" contributes two codes, 1 and 2;
            // labels matching no case contribute nothing, so a selection may yield an empty list.
            if (list1 != null) {
                List<Integer> entrustProgress = new ArrayList<>();
                for (int i = 0; i < list1.size(); i++) {
                    switch (list1.get(i)) {
                        case "添加看房记录":
                            entrustProgress.add(4);
                            break;
                        case "承租方支付":
                            entrustProgress.add(6);
                            break;
                        case "出租方支付":
                            entrustProgress.add(7);
                            break;
                        case "上传委托协议":
                            entrustProgress.add(1);
                            entrustProgress.add(2);
                            break;
                        case "上传房屋状况说明书":
                            entrustProgress.add(3);
                            break;
                        case "租赁及经纪合同":
                            entrustProgress.add(5);
                            break;
                        case "服务评价":
                            entrustProgress.add(8);
                            break;
                    }
                }
                map.put("entrustProgress", entrustProgress);
            }
            map.put("area", list2);
            map.put("direction", list3);
            map.put("decoration", list4);
            presenter.loadBusinessByParams(map);
        }
    }


    @Override
    public void showSuccess(int type, String message) {
        businessList.clear();
        houseAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        houseAdapter.setEmptyView(errorView);
    }

    @Override
    public void showLeaseResource(LeaseResource data) {

    }

    @Override
    public void showLeaseList(List<LeaseResourceOffline> houses, int totalCount) {

    }

    @Override
    public void showMoreLeases(List<LeaseResourceOffline> houses, int totalCount) {

    }

    @Override
    public void showPrivateApplyList(List<ErpLeasePrivateApplyList> model, int totalCount) {

    }

    @Override
    public void showMorePrivateApplies(List<ErpLeasePrivateApplyList> model, int totalCount) {

    }

    @Override
    public void showDealConfirmList(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showMoreDealConfirms(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> list) {

    }

    @Override
    public void showBusinessList(List<LeaseBusiness> list) {
        mRefreshLayout.endRefreshing();
        businessList.clear();
        businessList.addAll(list);
        houseAdapter.notifyDataSetChanged();

        if (businessList.size() == 0) {
            houseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showFailure(int type, String message) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar colour untransformed, makes the content fit system windows, and
        // paints the navigation bar black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                this.finish();
                break;
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, which uses the views from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_leaseresource);
        initData();
        initView();
    }

    @Override
    public void onMessageClick(View v, int position) {
    }


}
