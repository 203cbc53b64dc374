/*
 * Shows cooperation business records as a filtered, paged list. Choices from the four-tab
 * drop-down menu are collected in filterBean, and each one restarts a refresh;
 * onBGARefreshLayoutBeginRefreshing resets paging and sends the filters with the stored spId, soId
 * and sobId to the presenter, whose answers arrive in showCooperationList, showEmpty or showError.
 * Load-more sends the same filters with the next pageNo, and showMoreCooperationList appends its
 * rows; pageNo, hasMore and showLoadComplete are the state these paths share. A per-row action
 * dialog opens a complaint screen or, after confirmation, asks the presenter to change the
 * record's status. initData must run before initViews, since the menu and the refresh read its
 * option lists and filterBean.
 */
package com.briteza.siss.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandCooBusinessAdapter;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.cooperation2.BusinessCooContract;
import com.briteza.siss.cooperation2.BusinessCooPresenter;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
import com.briteza.siss.ui.activity.DemandCooperationBusinessActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemandCooperationBusinessFragment extends BaseMvpFragment<BusinessCooPresenter> implements FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate, BusinessCooContract.BusinessCooView, BaseQuickAdapter.OnItemClickListener, DemandCooBusinessAdapter.OnMessageClickListener {
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    /**
     * Rows per request; showMoreCooperationList also uses it to decide when the last page has been
     * reached.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Backing list shared with the adapter by reference; positions from clicks and dialogs index
     * it.
     */
    private List<DemandCooBusinessResult> results;
    private DemandCooBusinessAdapter adapter;
    FilterBean filterBean;
    @BindView(R.id.rv_cooperation)
    RecyclerView rv_cooperation;
    private List<String> priceOptions;
    private List<String> houseTypeOptions;
    /**
     * Read from shared preferences in initData and sent with every list request.
     */
    String spId, soId, sobId;
    View noNetworkView;
    View errorView;
    View emptyView;
    private SharedPrefsHelper prefs;
    private boolean initialized = false;
    /**
     * Number of the page last requested: reset to 1 on refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Cleared once a response shows that no rows remain; after that, load-more sends no request
     * until the next refresh.
     */
    private boolean hasMore = true;
    /**
     * Limits the load-complete toast to once per refresh cycle.
     */
    private boolean showLoadComplete = true;

    /**
     * Dims the whole activity window behind the action dialog; each path that dismisses that
     * dialog sets the alpha back to 1.0.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Confirmation step before the status request for the row at position; cancel only dismisses
     * the dialog.
     */
    private void showDeleteDialog(int position) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, (ViewGroup) null);
        AlertDialog create = new AlertDialog.Builder(getActivity()).create();
        create.setCancelable(false);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView) inflate.findViewById(R.id.tv_tips)).setText("您确定要删除吗？");
        Button button = (Button) inflate.findViewById(R.id.btn_confirm);
        ((Button) inflate.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                create.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DemandCooperationBusinessFragment.this.showLoadingDialog("");
                // The record is looked up by position when the button is tapped, in results as it
                // is at that moment; the outcome arrives in showSuccess or showError, and both
                // dismiss the loading dialog.
                DemandCooperationBusinessFragment.this.presenter.loadCooperationStatus(DemandCooperationBusinessFragment.this.results.get(position).getId());
                create.dismiss();
            }
        });
        create.setView(inflate);
        create.show();
    }

    public Dialog dialog;
    private void showActionDialog(int position) {
        // A single Dialog is kept and reused; its content view is replaced on every call, so the
        // listeners capture the current position.
        if (this.dialog == null) {
            this.dialog = new Dialog(getActivity(), R.style.progress_ad);
        }
        try {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_business, null);
            TextView tv_tousu = (TextView) contentView.findViewById(R.id.tv_tousu);
            ((ImageView) contentView.findViewById(R.id.iv_exit)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DemandCooperationBusinessFragment.this.setWindowAlpha(1.0f);
                    DemandCooperationBusinessFragment.this.dialog.dismiss();
                }
            });
            tv_tousu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DemandCooperationBusinessFragment.this.startActivity(new Intent(DemandCooperationBusinessFragment.this.getActivity(), ComplaintServiceActivity.class));
                    DemandCooperationBusinessFragment.this.setWindowAlpha(1.0f);
                    DemandCooperationBusinessFragment.this.dialog.dismiss();
                }
            });
            ((TextView) contentView.findViewById(R.id.tv_giveup)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DemandCooperationBusinessFragment.this.showDeleteDialog(position);
                    DemandCooperationBusinessFragment.this.setWindowAlpha(1.0f);
                    DemandCooperationBusinessFragment.this.dialog.dismiss();
                }
            });
            this.dialog.setContentView(contentView);
            this.dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = this.dialog.getWindow().getAttributes();
            // These sizes are raw pixels, not density-independent units.
            layoutParams.width = 800;
            layoutParams.height = 400;
            this.dialog.getWindow().setAttributes(layoutParams);
            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Dimming happens just before show, so an exception thrown earlier in the try block is
            // only printed and leaves the window undimmed.
            setWindowAlpha(0.6f);
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDropDownMenu() {
        // Tab order fixes the position numbers that onFilterItemSelected checks: 0 region, 1
        // budget, 2 house type, 3 more options. The single-list views below are created with the
        // matching positions 1 and 2.
        final String[] titles = {"意向区域", "预算", "户型", "更多"};
        final DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(getActivity(), titles, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(context, this));
        // priceOptions and houseTypeOptions must already be filled by initData when this runs.
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(context, this, priceOptions, 1, "预算"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(context, this, houseTypeOptions, 2, "户型"));
        dropMenuAdapter.setFourthView(AppUtils.createPartnerFilterView(context, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // Unlike the history screen, load-more is turned on here; pulling up at the end of the
        // list reaches onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected BusinessCooPresenter createPresenter() {
        return new BusinessCooPresenter(this, getActivity());
    }

    public static DemandCooperationBusinessFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        DemandCooperationBusinessFragment fragment = new DemandCooperationBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An unread flag of 1 is cleared locally before the detail screen opens, so the row's
        // marker disappears without waiting for a reload.
        if (1 == results.get(position).getHas_news()) {
            results.get(position).setHas_news(0);
            this.adapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(getActivity(), DemandCooperationBusinessActivity.class);
        Bundle bundle = new Bundle();
        // The record id is passed as a Serializable extra under acbId.
        bundle.putSerializable("acbId", results.get(position).getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> listOfGrid) {
        // The refresh reads the first five inner lists by index, so a confirmed grid needs at
        // least five of them.
        filterBean.setListOfGrid(listOfGrid);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // Single-list tabs: the title decides which filter field takes the item. For example,
        // picking 不限 on the 预算 tab stores 不限 as the price but sets the tab label back to 预算, so
        // the tab shows its category rather than the choice.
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
        // Region tab: title is the left choice and item the right one; a left choice of 不限
        // restores the tab's default label.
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

        // Choices from tab 3 leave every tab label unchanged.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every filter change starts over at page one through the refresh callback.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            results.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Paging state is reset before the request so a new filter neither continues from an
        // earlier page nor keeps an earlier end-of-data state.
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;
        List<String> identityList;
        List<String> rangeList;
        List<String> areaList;
        List<String> directionList;
        List<String> decorationList;
        // While no grid has been confirmed, all five grid filters are sent as null values.
        if (filterBean.getListOfGrid() == null) {
            identityList = null;
            rangeList = null;
            areaList = null;
            directionList = null;
            decorationList = null;
        } else {
            identityList =  filterBean.getListOfGrid().get(0);
            rangeList = filterBean.getListOfGrid().get(1);
            areaList = filterBean.getListOfGrid().get(2);
            directionList = filterBean.getListOfGrid().get(3);
            decorationList = filterBean.getListOfGrid().get(4);
        }
        // onBGARefreshLayoutBeginLoadingMore builds the same set of keys, so a new request
        // parameter has to be added in both places.
        Map<String, Object> params = new HashMap<>();
        params.put("spId", spId);
        params.put("soId", soId);
        params.put("sobId", sobId);
        params.put("region", filterBean.getDoubleListLeft());
        params.put("regionDetail", filterBean.getDoubleListRight());
        params.put("price", filterBean.getTitle2());
        params.put("houseType", filterBean.getTitle3());
        params.put("identity", identityList);
        params.put("cooperation_range", rangeList);
        params.put("area", areaList);
        params.put("direction", directionList);
        params.put("decoration", decorationList);
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        presenter.loadCooperationPage(params);
    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        // Dismisses the loading dialog opened by the delete confirmation and reloads from page
        // one, so the list shows the changed status.
        dismissLoadingDialog();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoadingDialog();
        // A pageNo above 1 marks a failed load-more: the increment is undone so the next load-more
        // asks for the same page again, and rows already shown stay. For example, a failure while
        // requesting page 3 sets pageNo back to 2.
        if (pageNo > 1) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // On a first-page failure the rows are cleared so the adapter falls back to the error
        // view.
        results.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            // Only the placeholder changes; rows already loaded stay, and the no-network view
            // appears only if the list is empty.
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<String> identityList;
            List<String> rangeList;
            List<String> areaList;
            List<String> directionList;
            List<String> decorationList;

            if (filterBean.getListOfGrid() == null) {
                identityList = null;
                rangeList = null;
                areaList = null;
                directionList = null;
                decorationList = null;
            } else {
                identityList =  filterBean.getListOfGrid().get(0);
                rangeList = filterBean.getListOfGrid().get(1);
                areaList = filterBean.getListOfGrid().get(2);
                directionList = filterBean.getListOfGrid().get(3);
                decorationList = filterBean.getListOfGrid().get(4);
            }
            Map<String, Object> params = new HashMap<>();
            params.put("spId", spId);
            params.put("soId", soId);
            params.put("sobId", sobId);
            params.put("region", filterBean.getDoubleListLeft());
            params.put("regionDetail", filterBean.getDoubleListRight());
            params.put("price", filterBean.getTitle2());
            params.put("houseType", filterBean.getTitle3());
            params.put("identity", identityList);
            params.put("cooperation_range", rangeList);
            params.put("area", areaList);
            params.put("direction", directionList);
            params.put("decoration", decorationList);
            // Pre-increment: with page 1 shown the request is for page 2, and pageNo holds 2 from
            // here on.
            params.put("pageNo", ++pageNo);
            params.put("pageSize", PAGE_SIZE);
            presenter.loadMoreCooperationPage(params);
            // Returning true keeps the layout in load-more state until showMoreCooperationList or
            // showError calls endLoadingMore.
            return true;
        } else {
            // hasMore stays false, so every later pull-up ends here; the toast appears once per
            // refresh.
            if (showLoadComplete) {
                showToast(getResources().getString(R.string.load_complete));
                showLoadComplete = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    public void onMessageClick(View v, int position) {
        // Called by the adapter's per-row message control.
        showActionDialog(position);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void showEmpty(int type) {
        // Ends refreshing and sets the empty view without clearing results, so that view appears
        // only if the list already holds no rows.
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initViews(View view) {
        LogUtil.log("初始化视图");
        // The guard keeps setup to one run per instance, avoiding a second divider decoration and
        // a replaced adapter.
        if (initialized) {
            return;
        }
        initialized = true;
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_cooperation.setLayoutManager(mLayoutManager);
        rv_cooperation.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        results = new ArrayList<>();
        adapter = new DemandCooBusinessAdapter(context, results);
        adapter.setOnMessageClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup) rv_cooperation.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rv_cooperation.setAdapter(adapter);
        initRefreshLayout();
        // The menu and refresh layout are set up before the first beginRefreshing, whose callback
        // reads filterBean and the adapter.
        initDropDownMenu();
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void initData() {
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList gives a fixed-size list, so houseTypeOptions is copied into an ArrayList
        // before 不限 is inserted at index 0; adding to the fixed-size list would throw
        // UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");
        // A new FilterBean on each initData call means the filters start out empty.
        filterBean = new FilterBean();
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
    }

    @Override
    public void lazyLoad() {
        // The refresh layout may not be bound yet when lazyLoad runs, and the call is skipped in
        // that case.
        if (mRefreshLayout != null)
            mRefreshLayout.beginRefreshing();

    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_cooperationbusiness, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showCooperationList(List<DemandCooBusinessResult> model, int totalCount) {
        // For the first page, rows covering the total end paging: 7 rows with a total of 7 set
        // hasMore to false, while 10 of 25 keep it true.
        if (model.size() >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endRefreshing();
        // Replaces the rows in the list instance the adapter already holds.
        results.clear();
        results.addAll(model);
        adapter.notifyDataSetChanged();
        if (results.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMoreCooperationList(List<DemandCooBusinessResult> model, int totalCount) {
        // An empty page stops paging even if the total suggested more rows.
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Rows requested so far are compared with the total: page 2 at size 10 against a total of
        // 25 gives 20, so more remains, while page 3 gives 30 and ends paging.
        if (pageNo * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        // Appends to the existing rows, unlike the replacement done for the first page.
        results.addAll(model);
        adapter.notifyDataSetChanged();
    }

}
