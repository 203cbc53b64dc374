/*
 * Shows rent business entries for the spId kept in shared preferences as a pull-to-refresh list,
 * filtered through a four-tab drop-down menu. Each entry can be opened, complained about or given
 * up. initData loads the filter option lists, the FilterBean and spId. initViews then builds the
 * list, placeholder views, refresh layout and menu once, and starts a refresh. Every refresh and
 * every filter choice sends the whole shared FilterBean to presenter.searchRentBusiness, and the
 * answer comes back through showRentBusinessList or showError, which both end the refresh spinner.
 * Giving up an entry goes from the business dialog to a confirm dialog to
 * presenter.loadContractNo, after which showSuccess reloads the list.
 */
package com.briteza.siss.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.RentBusinessAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.lease.contract.RentContract;
import com.briteza.siss.lease.contract.RentContractPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
import com.briteza.siss.ui.activity.RentBusinessActivity;
import com.briteza.siss.view.FilterGridView;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RentBusinessFragment extends BaseMvpFragment<RentContractPresenterImpl> implements RentContract.RentContractView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, BaseQuickAdapter.OnItemClickListener, RentBusinessAdapter.MessageListener {
    /**
     * Search key read once in initData under "spId" and passed unchanged to every
     * searchRentBusiness call.
     */
    String spId;
    /**
     * Holds the current choice of every menu tab between refreshes: tab 0 fills the two
     * double-list values, tabs 1 and 2 fill title2 and title3, and the grid fills listOfGrid,
     * which stays null until the grid is first confirmed.
     */
    FilterBean filterBean;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    /**
     * Placeholders swapped in as the adapter's empty view: noNetworkView when a refresh starts
     * offline, errorView after showError, emptyView when a search returns no rows.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Created on first use and then reused; showBusinessDialog replaces its content each time, so
     * the buttons act on the most recently tapped position.
     */
    public Dialog businessDialog;
    private SharedPrefsHelper spHelper;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private RentBusinessAdapter adapter;
    /**
     * Backing list handed to the adapter in initViews; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<RentBusiness> rentBusinessList;
    public static final String ARG_PAGE = "ARG_PAGE";
    private int page;

    /**
     * Guards initViews so the adapter, decoration and menu are set up only on its first call.
     */
    private boolean initialized = false;

    /**
     * These lists feed tabs 1 and 2 of the menu, so initData must have loaded them before
     * initDropDownMenu runs.
     */
    private List<String> monthlyRentList, houseTypeList;

    /**
     * Changes the host activity window's alpha and turns on FLAG_DIM_BEHIND; showBusinessDialog
     * lowers it to 0.6 when it opens, and every dialog button sets it back to 1.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected RentContractPresenterImpl createPresenter() {
        return new RentContractPresenterImpl(this, getActivity());
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do nothing and only the two
     * buttons close it.
     */
    private void showDeleteDialog(int position) {
        final View view = View.inflate(getActivity(), R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .create();
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        tv_title.setText("温馨提示");
        tv_tips.setText("您确定要删除吗？");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog("");
                // The item is looked up when confirm is pressed, not when the dialog opened, so it
                // uses whatever entry sits at that index at that moment; the loading dialog shown
                // just before is closed in showSuccess or showError.
                presenter.loadContractNo(rentBusinessList.get(position).getArbpId());
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * Lets the user complain about or give up the entry at position; any exception while building
     * or showing the dialog is printed and swallowed, so a failure just means no dialog appears.
     */
    private void showBusinessDialog(int position) {
        if (businessDialog == null) {
            businessDialog = new Dialog(getActivity(), R.style.progress_ad);
        }
        try {
            // A fresh view is inflated on each call so the listeners below capture this call's
            // position.
            View view1 = getLayoutInflater().inflate(R.layout.dialog_business, null);
            TextView tv_tousu = view1.findViewById(R.id.tv_tousu);
            ImageView iv_exit = view1.findViewById(R.id.iv_exit);
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setWindowAlpha(1f);
                    businessDialog.dismiss();
                }
            });
            tv_tousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //投诉
                    startActivity(new Intent(getActivity(), ComplaintServiceActivity.class));
                    setWindowAlpha(1f);
                    businessDialog.dismiss();
                }
            });
            TextView tv_giveup = view1.findViewById(R.id.tv_giveup);
            tv_giveup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //放弃
                    showDeleteDialog(position);
                    setWindowAlpha(1f);
                    businessDialog.dismiss();
                }
            });
            businessDialog.setContentView(view1);
            businessDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = businessDialog.getWindow().getAttributes();
            // Window size is set in raw pixels, 800 wide and 400 high, not in dp.
            layoutParams.width = 800;
            layoutParams.height = 400;
            businessDialog.getWindow().setAttributes(layoutParams);
            // A transparent window background leaves the dialog_business layout's own background
            // as the only one shown.
            businessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setWindowAlpha(0.6f);
            businessDialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    //“更多”筛选条件的网格view
    public static View buildFilterView(Context mContext, FilterMenuWidget.FilterListener listener) {
        // Builds four titled groups of fixed options in a fixed order. The listener given here
        // gets the grid selections through onGridConfirmed, and the refresh reads them back by
        // index 0 to 3, so adding, removing or reordering a group changes which search argument
        // each group lands in.
        List<GridListModel> list = new ArrayList<>();
        List<String> mFirstList = new ArrayList<>();
        mFirstList.add("1-3次");
        mFirstList.add("3-7次");
        mFirstList.add("7-15次");
        mFirstList.add("15次以上");
        GridListModel gridListModel1 = new GridListModel();
        gridListModel1.setTitle("委托次数");
        gridListModel1.setList(mFirstList);
        list.add(gridListModel1);
        List<String> mSecondList = new ArrayList<>();
        mSecondList.add("上传委托协议");
        mSecondList.add("添加看房记录");
        mSecondList.add("确定交易房东");
        mSecondList.add("租赁及经纪合同");
        mSecondList.add("服务评价");
        GridListModel gridListModel2 = new GridListModel();
        gridListModel2.setTitle("委托进度");
        gridListModel2.setList(mSecondList);
        list.add(gridListModel2);
        List<String> mThirdList = new ArrayList<>();
        mThirdList.add("朝东");
        mThirdList.add("朝南");
        mThirdList.add("朝西");
        mThirdList.add("朝北");
        mThirdList.add("东南");
        mThirdList.add("东北");
        mThirdList.add("西南");
        mThirdList.add("西北");
        GridListModel gridListModel3 = new GridListModel();
        gridListModel3.setTitle("朝向");
        gridListModel3.setList(mThirdList);
        list.add(gridListModel3);
        List<String> mFourthList = new ArrayList<>();
        mFourthList.add("毛坯");
        mFourthList.add("普装");
        mFourthList.add("精装");
        mFourthList.add("豪装");
        GridListModel gridListModel4 = new GridListModel();
        gridListModel4.setTitle("装修");
        gridListModel4.setList(mFourthList);
        list.add(gridListModel4);

        return new FilterGridView(mContext)
                .setGridList(list)
                .setFilterListener(listener)
                .build();
    }

    /**
     * Four tabs whose indexes match the positions onFilterItemSelected handles: 0 is the two-level
     * area list, 1 is monthly rent, 2 is house type and 3 is the grid from buildFilterView. The 1
     * and 2 passed to createSingleFilterView are those tab positions.
     */
    private void initDropDownMenu() {
        String[] titles = {"意向区域", "租金预算", "意向户型", "更多"};
        // This local DropMenuAdapter shadows the list adapter field; only the menu receives it.
        DropMenuAdapter adapter = new DropMenuAdapter(getActivity(), titles, this);
        View doubleFilterView = AppUtils.createDoubleFilterView(context, this);
        adapter.setFirstView(doubleFilterView);

        View view2 = AppUtils.createSingleFilterView(context, this, monthlyRentList, 1, "租金预算");
        adapter.setSecondView(view2);

        View view3 = AppUtils.createSingleFilterView(context, this, houseTypeList, 2, "意向户型");
        adapter.setThirdView(view3);

        View fourthView = buildFilterView(context, this);
        adapter.setFourthView(fourthView);
        dropDownMenu.setMenuAdapter(adapter);
    }

    /**
     * The delegate set here routes a pull-down to onBGARefreshLayoutBeginRefreshing; the
     * loading-more view is enabled, but onBGARefreshLayoutBeginLoadingMore declines every load.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout设置下拉刷新和上拉加载更多视图
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * The page number goes into the arguments bundle that onCreate reads back, so the fragment
     * must be built through this factory, or getArguments() is null there.
     */
    public static RentBusinessFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        RentBusinessFragment fragment = new RentBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the entry's detail screen, passing its arbpId as a Serializable extra under the
     * "arbpId" key, which the receiving activity must read with the same key.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), RentBusinessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("arbpId", rentBusinessList.get(position).getArbpId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> list) {
        filterBean.setListOfGrid(list);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String value, String typeTitle) {
        // For tabs 1 and 2, value is the tab's label and typeTitle is the chosen option. The
        // option is stored as title2 or title3 and also becomes the tab text, unless it is "不限",
        // in which case the tab shows its label again. Example: picking "不限" under "意向户型" stores
        // "不限" in title3 and resets tab 2's text to "意向户型".
        if (position == 1 || position == 2) {
            if (value.equals("租金预算")) {
                filterBean.setTitle2(typeTitle);
            } else if (value.equals("意向户型")) {
                filterBean.setTitle3(typeTitle);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(typeTitle);
            if (typeTitle.equals("不限")) {
                filterBean.setPositionTitle(value);
            }
        }
        // For tab 0, value is the left-hand choice and typeTitle the right-hand one. A left choice
        // of "不限" resets the tab text to "意向区域"; otherwise the tab shows the right-hand choice.
        if (position == 0) {
            filterBean.setDoubleListLeft(value);
            filterBean.setDoubleListRight(typeTitle);
            filterBean.setPosition(position);
            if (value.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(typeTitle);
            }
        }
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        // Every selection closes the menu and starts a fresh search with the whole filterBean, so
        // the other tabs' earlier choices still apply.
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is emptied and the no-network placeholder shown, and the spinner
        // is ended here because no presenter call will end it.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            rentBusinessList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        List<String> lastArrList3, lastArrList4, lastArrList5, lastArrList6;
        // listOfGrid is null until the grid has been confirmed once; until then all four grid
        // arguments go out as null.
        if (filterBean.getListOfGrid() == null) {
            lastArrList3 = null;
            lastArrList4 = null;
            lastArrList5 = null;
            lastArrList6 = null;
        } else {
            lastArrList3 = filterBean.getListOfGrid().get(0);
            lastArrList4 = filterBean.getListOfGrid().get(1);
            lastArrList5 = filterBean.getListOfGrid().get(2);
            lastArrList6 = filterBean.getListOfGrid().get(3);
        }

        // The spinner stays on until showRentBusinessList or showError ends it.
        presenter.searchRentBusiness(spId, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                filterBean.getTitle2(), filterBean.getTitle3(), lastArrList3, lastArrList4, lastArrList5, lastArrList6);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load, so the list is
        // only ever filled by a full refresh.
        return false;
    }

    /**
     * These contract callbacks are empty here; this screen reacts only to showRentBusinessList,
     * showSuccess and showError.
     */
    @Override
    public void showRenterCommission(AppRenterCommissionContract result) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker demandCommissionBroker) {

    }

    @Override
    public void showBusinessRecord(RentBusinessRecord rentBusinessRecord) {

    }

    @Override
    public void showContractUserInfo(ContractUserInfo contractUserInfo) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        // The only loading dialog on this screen comes from the give-up confirmation. Success
        // closes it and reloads the whole list instead of removing the row in place, whatever type
        // and msg are.
        dismissLoadingDialog();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showError(int type, String msg) {
        // Empties the list, shows errorView and ends both the refresh and load-more states so the
        // layout is not left spinning; type and msg are ignored.
        dismissLoadingDialog();
        rentBusinessList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showIntentionLease(IntentionLease result) {

    }

    @Override
    public void showEmpty(int type) {

    }

    @Override
    public void onMessageClick(View v, int position) {
        // The adapter reports the tapped row's position, which showBusinessDialog captures for its
        // buttons.
        showBusinessDialog(position);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text over a black bar; fitsSystemWindows makes the content start below
        // the status bar.
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View view) {
        // Only the first call builds anything; later calls return at once.
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_lease.setLayoutManager(layoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        rentBusinessList = new ArrayList<>();
        adapter = new RentBusinessAdapter(getActivity(), rentBusinessList);
        adapter.setOnItemClickListener(this);
        adapter.setMessageListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Placeholders are inflated against the list's parent with attachToRoot false, so they get
        // that parent's layout params but appear only when the adapter shows them as its empty
        // view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rv_lease.getParent(), false);

        noNetworkView = getActivity().getLayoutInflater().
                inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the no-network or error placeholder retries only once the network is back;
        // otherwise it just repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getActivity().getLayoutInflater().
                inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rv_lease.setAdapter(adapter);
        initRefreshLayout();
        initDropDownMenu();
        // The first load runs through the same refresh path as a manual pull-down.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showRentBusinessList(List<RentBusiness> list) {
        // Ends the spinner and replaces the rows in place; an empty result swaps in emptyView.
        mRefreshLayout.endRefreshing();
        rentBusinessList.clear();
        rentBusinessList.addAll(list);
        adapter.notifyDataSetChanged();
        if (rentBusinessList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void initData() {
        // Arrays.asList returns a fixed-size list, so houseTypeList is copied into an ArrayList
        // before "不限" is inserted at index 0; without the copy, add would throw
        // UnsupportedOperationException. For an array of five types, the tab then lists six, with
        // "不限" first. monthlyRentList stays fixed-size and gets no such entry.
        monthlyRentList = Arrays.asList(getResources().getStringArray(R.array.string_monthly_rent_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        houseTypeList = new ArrayList<String>(houseTypeList);
        houseTypeList.add(0, "不限");
        // filterBean has to exist before the first refresh, which reads it.
        filterBean = new FilterBean();
        spHelper = new SharedPrefsHelper(getActivity());
        spId = spHelper.getString("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the root element's XML layout attributes are not applied
        // by this call.
        return inflater.inflate(R.layout.fragment_rentbusiness, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }
}
