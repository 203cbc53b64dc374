/*
 * Shows a paged, filterable list of rent listings with per-row actions. A refresh comes from a
 * pull, a filter change, a retry tap or a successful action. It resets paging and requests page 1
 * through onBGARefreshLayoutBeginRefreshing, and showResourcePage replaces the rows with the
 * answer. Loading more requests the next page, and showResourcePageAlt appends it. pageIndex,
 * hasMore and endNoticeShown are shared by these callbacks and by showError. The filter choices
 * are kept in filterBean and read again for every request.
 */
package com.briteza.siss.ui.activity.boss;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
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
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.boss.RentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.boss.RentDetail;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.rent.RentContract;
import com.briteza.siss.rent.RentPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BossRentResourceActivity extends BaseMvpActivity<RentPresenter> implements View
        .OnClickListener, FilterMenuWidget.FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        RentContract.RentView, BaseQuickAdapter.OnItemClickListener, RentAdapter.RentClickListener {
    /**
     * Rows requested per page. showResourcePageAlt also uses it to detect the last page, by
     * comparing pageIndex * PAGE_SIZE with the total.
     */
    private static final int PAGE_SIZE = 10;

    private RentAdapter rentAdapter;
    /**
     * Placeholders given to the adapter as its empty view: no network, a failed first-page load,
     * and an empty result. The first two start a refresh when tapped, if the network is back.
     */
    View noNetworkView;
    View errorView;
    View emptyView;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Backing list of rentAdapter. It is only cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the same list.
     */
    private List<RentResourceOffline> rentResources = new ArrayList<>();

    private List<String> priceOptions;
    private List<String> houseTypeOptions;

    private SharedPrefsHelper sessionStore;
    private Animation hideAnimation;
    private Animation showAnimation;
    FilterBean filterBean;
    /**
     * 1-based number of the last page requested. It is reset to 1 on refresh, raised before each
     * load-more request, and lowered again by showError if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Becomes false once the loaded rows reach the reported total or an empty page arrives.
     * Load-more then stops calling the presenter.
     */
    private boolean hasMore = true;  //标记总页
    /**
     * Limits the end-of-data toast in load-more to one per refresh. Every refresh sets it back to
     * true.
     */
    private boolean endNoticeShown = true;

    private String keyword = "";
    /**
     * Read from the intent's "type" extra, with a default of 1. Only for 1 is soId read from
     * shared preferences; for other types soId stays null in every request.
     */
    int sourceType = 1;
    String sobId, spId, soId;

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        this.mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        this.mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * position is used to index rentResources when the confirm button is tapped, not when the
     * dialog opens. The listing id at that index goes to presenter.loadRentState. The dialog
     * cannot be cancelled, so only its two buttons close it.
     */
    private void showDeleteDialog(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("删除");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("删除后不可恢复，要删除？");
        final Button btn_confire = (Button) view.findViewById(R.id.btn_confirm);
        btn_confire.setText("删除");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRentState(rentResources.get(position).getId());
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    private void initData() {
        // Arrays.asList returns a fixed-size list. The house-type options are therefore copied
        // into an ArrayList before the no-limit entry is inserted at index 0; adding to the
        // original would throw UnsupportedOperationException.
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");

        filterBean = new FilterBean();
        sessionStore = new SharedPrefsHelper(this);

        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnimation.setDuration(300);

        Intent intent = getIntent();
        // A missing keyword becomes the empty string, so requests never carry a null keyword.
        keyword = intent.getStringExtra("keyword");
        keyword = (keyword == null) ? "" : keyword;
        hasMore = true;

        sourceType = intent.getIntExtra("type", 1);
        spId = intent.getStringExtra("spId");
        sobId = intent.getStringExtra("sobId");
        if (1 == sourceType) {
            soId = sessionStore.getString("soId");
        }
    }

    /**
     * Must run after initData. initDropDownMenu reads the option lists, and the closing
     * beginRefreshing leads to a page-1 request that reads filterBean.
     */
    private void initView() {
        initRefreshLayout();

        initDropDownMenu();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable
                .divider_rvitem));
        rentAdapter = new RentAdapter(this, rentResources);
        rentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent with attachToRoot false. The view gets layout params
        // that fit that parent but is not added to it; the adapter shows it only once it is set as
        // the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house
                .getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup)
                rv_house.getParent(), false);
        // Retry tap: while offline it only shows a toast and stays on this view; otherwise it
        // starts a refresh that reloads page 1.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossRentResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house
                .getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossRentResourceActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rentAdapter.setOnItemClickListener(this);
        rentAdapter.setRentClickListener(this);
        rv_house.setAdapter(rentAdapter);

        mRefreshLayout.beginRefreshing();
    }

    private void initDropDownMenu() {
        // The two single-choice views are created with positions 1 and 2. onFilterItemSelected
        // checks for those values on the budget and house-type tabs, while the two-level area view
        // reports position 0.
        String[] titles = {"意向区域", "租金预算", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titles, this);

        View firstView = AppUtils.createDoubleFilterView(this, this);
        dropMenuAdapter.setFirstView(firstView);

        View twoView = AppUtils.createSingleFilterView(this, this, priceOptions, 1, "租金预算");
        dropMenuAdapter.setSecondView(twoView);

        View thirdView = AppUtils.createSingleFilterView(this, this, houseTypeOptions, 2, "户型");
        dropMenuAdapter.setThirdView(thirdView);

        View fourthView = AppUtils.createSimpleHouseFilterView(this, this);
        dropMenuAdapter.setFourthView(fourthView);

        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    @Override
    public void showResourcePage(List<RentResourceOffline> houses, int
            totalCount) {
        // Stops paging when the first page already holds every row. For example, 7 rows with
        // totalCount 7 sets hasMore false; 10 rows with totalCount 25 keeps it true.
        if (houses.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");

        mRefreshLayout.endRefreshing();
        // Replaces the rows rather than appending, since this answers a page-1 request from a
        // refresh.
        rentResources.clear();
        rentResources.addAll(houses);
        rentAdapter.notifyDataSetChanged();
        // The empty view is set only when the result is empty.
        if (rentResources.size() == 0) {
            rentAdapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void showResourcePageAlt(List<RentResourceOffline> houses, int
            totalCount) {
        // An empty further page ends paging at once and keeps the rows already shown.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Compares the rows requested so far with the total. After page 3 with totalCount 25, 30
        // >= 25, so paging stops; with totalCount 31 it continues.
        if (pageIndex * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }

        mRefreshLayout.endLoadingMore();
        rentResources.addAll(houses);
        rentAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({
            R.id.imbtn_back
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        // Each request reads entries 0, 1 and 2 of this list, so it must hold at least three
        // entries. The refresh started below sends them.
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // Budget and house-type tabs: the item is stored under the tab's title, and the tab
        // caption becomes that item. If the item is the no-limit entry, the caption goes back to
        // the tab's own title.
        if (position == 1 || position == 2) {
            if (title.equals("租金预算")) {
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

        // Area tab: title and item are the left and right choices of the two-level list. If the
        // left choice is the no-limit entry, the caption goes back to the tab's name.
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

        // Position 3 keeps its caption. Any other position updates the tab at filterBean's stored
        // position, which the branches above set for positions 0, 1 and 2.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the rows are cleared and the no-network view is shown. The refresh indicator is
        // stopped here because no presenter answer will arrive to stop it.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            rentResources.clear();
            rentAdapter.notifyDataSetChanged();
            rentAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Every refresh starts over at page 1, with paging and the end-of-data toast enabled
        // again.
        pageIndex = 1;
        hasMore = true;
        endNoticeShown = true;
        List<String> strList1, strList2, strList3;
        // Without grid filters, all three grid lists are sent as null. Otherwise entries 0 to 2 of
        // the stored list are sent.
        if (filterBean.getListOfGrid() == null) {
            strList1 = null;
            strList2 = null;
            strList3 = null;
        } else {
            strList1 = filterBean.getListOfGrid().get(0);
            strList2 = filterBean.getListOfGrid().get(1);
            strList3 = filterBean.getListOfGrid().get(2);
        }
        // The answer arrives in showResourcePage, or in showError if the request fails.
        presenter.loadPublishedPage(pageIndex, PAGE_SIZE, spId, soId, sobId, keyword
                , filterBean.getDoubleListLeft(), filterBean.getDoubleListRight()
                , filterBean.getTitle2(), filterBean.getTitle3()
                , strList1, strList2, strList3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because the drop-down menu and the first refresh read
        // what initData sets.
        setContentView(R.layout.boss_activity_rentresource);

        initData();
        initView();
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout
                                                              refreshLayout) {
        // Returning false tells the refresh layout that nothing is loading.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            rentAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<String> strList1, strList2, strList3;
            if (filterBean.getListOfGrid() == null) {
                strList1 = null;
                strList2 = null;
                strList3 = null;
            } else {
                strList1 = filterBean.getListOfGrid().get(0);
                strList2 = filterBean.getListOfGrid().get(1);
                strList3 = filterBean.getListOfGrid().get(2);
            }
            // pageIndex is raised before the call, so page 2 is requested after page 1. The answer
            // arrives in showResourcePageAlt; on failure showError lowers pageIndex again.
            presenter.loadPublishedPageB(++pageIndex, PAGE_SIZE, spId, soId, sobId, keyword
                    , filterBean.getDoubleListLeft(), filterBean.getDoubleListRight()
                    , filterBean.getTitle2(), filterBean.getTitle3()
                    , strList1, strList2, strList3);
        } else {
            // The toast appears only on the first load-more attempt after the last page. Later
            // attempts stay silent until the next refresh.
            if (endNoticeShown) {
                showToast("数据加载完毕");
                endNoticeShown = false;
            }
            hasMore = false;
            return false;
        }
        return true;
    }

    @Override
    public void showError(int type, String msg) {
        // Type 2 marks a failed action: the toast is shown and the list is kept. A failed further
        // page keeps the list too. Any other type replaces the list with the error view.
        if (2 == type) {
            dismissLoading();
            showToast("操作失败");
        } else if (pageIndex > 1) {
            // Undoes the increment made in load-more, so the next attempt asks for the same page
            // again.
            pageIndex--;
            mRefreshLayout.endLoadingMore();
        } else {
            // A failed page-1 load: both indicators are stopped because either may be running, and
            // the error view replaces the rows.
            rentResources.clear();
            rentAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            rentAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void onConfirmClick(View view, int position) {
        showDeleteDialog(position);
    }

    @Override
    public void onCancelClick(String text, int position) {
        // The button text picks the state sent with the listing's id and rent type: 0 for one
        // label, 1 for the other. Any other text does nothing. The loading dialog is closed by
        // showRentString, or by showError with type 2.
        if (text.equals("上架")) {
            showLoading("");
            presenter.submitRent(rentResources.get(position).getId(), 0, rentResources.get(position).getRent_type());

        } else if (text.equals("下架")) {
            showLoading("");
            presenter.submitRent(rentResources.get(position).getId(), 1, rentResources.get(position).getRent_type());
        }
    }

    @Override
    public void showRentString(int type, String msg) {
        // An action succeeded: loading is closed and page 1 is reloaded so the list shows the
        // changed state.
        dismissLoading();
        showToast("操作成功");
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showRentDetail(RentDetail rent) {
    }

    @Override
    public void showBusinessList(List<RentBusiness> rent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
