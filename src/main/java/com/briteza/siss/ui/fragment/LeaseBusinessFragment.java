/*
 * Shows a list of lease businesses in a pull-to-refresh RecyclerView, filtered by a four-tab
 * drop-down menu. Each filter callback writes its choice into the shared filterBean, closes the
 * menu and starts a refresh. The refresh handler reads filterBean and the id stored under "spId"
 * and asks the ContractPresenter to query; the presenter answers through showLeaseBusinesses or
 * the API error and success callbacks. Tapping a row opens its detail screen, and a row's message
 * control opens a dialog offering complaint or give-up, the latter leading to a delete
 * confirmation. initData must fill the option lists and filterBean before initViews builds the
 * menu and starts the first refresh.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.LeaseBusinessAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.lease2.ContractPresenter;
import com.briteza.siss.lease2.LeaseContract;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
import com.briteza.siss.ui.activity.LeaseBusinessActivity;
import com.briteza.siss.view.FilterGridView;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own presenter view, refresh delegate, filter listener and adapter click listener, so
 * all of these callbacks meet on the fields below.
 */
public class LeaseBusinessFragment extends BaseMvpFragment<ContractPresenter> implements LeaseContract.LeaseView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, LeaseBusinessAdapter.OnMessageClickListener {
    public static final String ARG_PAGE = "ARG_PAGE";
    private LeaseBusinessAdapter adapter;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    /**
     * The same list instance is handed to the adapter, so it is always cleared and refilled in
     * place, never reassigned, and followed by notifyDataSetChanged.
     */
    private List<LeaseBusiness> leaseBusinesses;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private SharedPrefsHelper prefs;
    String spId;
    /**
     * Holds the selections from all four tabs at once; each refresh sends every stored value, so
     * changing one tab keeps the others in force.
     */
    FilterBean filterBean;
    private List<String> priceList;
    private List<String> houseTypeList;
    private int pageIndex;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    View noNetworkView;
    View errorView;
    View emptyView;
    public Dialog businessDialog;

    /**
     * Set on the first initViews call so that later calls do not rebuild the list, adapter and
     * menu, or start another refresh.
     */
    private boolean initialized = false;

    /**
     * Dims the hosting activity's window behind a dialog. showBusinessDialog sets 0.6 before
     * showing, and every path that closes that dialog sets it back to 1.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = requireActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        requireActivity().getWindow().setAttributes(layoutParams);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * The position is read from leaseBusinesses only when the user confirms, and the delete result
     * arrives through the presenter's callbacks, with the loading dialog still open until then.
     */
    private void showDeleteDialog(final int position) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_title.setText("温馨提示");
        tv_tips.setText("您确定要删除吗？");

        Button confirmBtn = (Button) view.findViewById(R.id.btn_confirm);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("");
                presenter.loadLeaseStatus(leaseBusinesses.get(position).getAlbpId());
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }
    /**
     * A single Dialog is created on first use and then reused: each call inflates a fresh layout
     * and swaps it in with setContentView, so listeners always capture the newest position.
     */
    private void showBusinessDialog(final int position) {
        if (businessDialog == null)
            businessDialog = new Dialog(requireActivity(), R.style.progress_ad);

        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_business, null);

            TextView tousuBtn = (TextView) view.findViewById(R.id.tv_tousu);
            ImageView iv_exit = (ImageView) view.findViewById(R.id.iv_exit);
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setWindowAlpha(1f);
                    businessDialog.dismiss();
                }
            });
            tousuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(requireActivity(), ComplaintServiceActivity.class));
                    setWindowAlpha(1f);
                    businessDialog.dismiss();
                }
            });
            TextView giveupBtn = (TextView) view.findViewById(R.id.tv_giveup);
            giveupBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(position);
                    setWindowAlpha(1f);
                    businessDialog.dismiss();
                }
            });

            // Not cancelable, so the dialog closes only through its three buttons, each of which
            // restores the window alpha first.
            businessDialog.setContentView(view);
            businessDialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = businessDialog.getWindow().getAttributes();
            // Fixed pixel size, so the dialog's physical size varies with screen density.
            layoutParams.width = 800;
            layoutParams.height = 400;
            businessDialog.getWindow().setAttributes(layoutParams);
            businessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dim is applied just before show; if anything above throws, the catch skips both,
            // leaving the window undimmed and the dialog unseen.
            setWindowAlpha(0.6f);
            businessDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the "更多" panel as five titled grids; onGridConfirmed receives the selections as one
     * list per grid in this same order, and refresh reads them back by index 0 to 4.
     */
    public static View createFilterView(final Context mContext, final FilterMenuWidget.FilterListener listener) {

        List<GridListModel> list = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        stringList.add("1-3次");
        stringList.add("3-7次");
        stringList.add("7-15次");
        stringList.add("15次以上");
        GridListModel gridListModel = new GridListModel();
        gridListModel.setTitle("委托次数");
        gridListModel.setList(stringList);
        list.add(gridListModel);
        List<String> stringList2 = new ArrayList<>();
        stringList2.add("上传委托协议");
        stringList2.add("上传房屋状况说明书");
        stringList2.add("添加看房记录");
        stringList2.add("确定交易客户");
        stringList2.add("租赁及经纪合同");
        stringList2.add("服务评价");
        GridListModel gridListModel2 = new GridListModel();
        gridListModel2.setTitle("委托进度");
        gridListModel2.setList(stringList2);
        list.add(gridListModel2);
        List<String> stringList3 = new ArrayList<>();
        stringList3.add("50m²以下");
        stringList3.add("50-70m²");
        stringList3.add("70-90m²");
        stringList3.add("90-120m²");
        stringList3.add("120-150m²");
        stringList3.add("150-200m²");
        stringList3.add("200-300m²");
        stringList3.add("300m²以上");
        GridListModel gridListModel3 = new GridListModel();
        gridListModel3.setTitle("面积");
        gridListModel3.setList(stringList3);
        list.add(gridListModel3);

        List<String> stringList4 = new ArrayList<>();
        stringList4.add("朝东");
        stringList4.add("朝南");
        stringList4.add("朝西");
        stringList4.add("朝北");
        stringList4.add("东南");
        stringList4.add("东北");
        stringList4.add("西南");
        stringList4.add("西北");
        GridListModel gridListModel4 = new GridListModel();
        gridListModel4.setTitle("朝向");
        gridListModel4.setList(stringList4);
        list.add(gridListModel4);

        List<String> stringList5 = new ArrayList<>();
        stringList5.add("毛坯");
        stringList5.add("普装");
        stringList5.add("精装");
        stringList5.add("豪装");
        GridListModel gridListModel5 = new GridListModel();
        gridListModel5.setTitle("装修");
        gridListModel5.setList(stringList5);
        list.add(gridListModel5);

        return new FilterGridView(mContext)
                .setGridList(list)
                .setFilterListener(listener)
                .build();
    }

    /**
     * Tab index matters: the 1 and 2 passed for rent and house type come back as the position in
     * onFilterItemSelected, the first view reports position 0, and the fourth view reports through
     * onGridConfirmed.
     */
    private void initDropDownMenu() {
        String headers[] = {"区域", "租金", "户型", "更多"};
        DropMenuAdapter adapter = new DropMenuAdapter(requireActivity(), headers, this);
        adapter.setFirstView(AppUtils.createDoubleFilterView(context, this));
        adapter.setSecondView(AppUtils.createSingleFilterView(context, this, priceList, 1, "租金"));
        adapter.setThirdView(AppUtils.createSingleFilterView(context, this, houseTypeList, 2, "户型"));
        adapter.setFourthView(createFilterView(context, this));

        dropDownMenu.setMenuAdapter(adapter);
    }
    /**
     * Load-more is shown, but onBGARefreshLayoutBeginLoadingMore returns false, so only
     * pull-to-refresh fetches data.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(requireActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * onCreate reads ARG_PAGE with getArguments(), so the fragment must be created here; a bare
     * constructor leaves the arguments null and onCreate fails.
     */
    public static LeaseBusinessFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        LeaseBusinessFragment fragment = new LeaseBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, requireActivity());
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(requireActivity(), LeaseBusinessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("albpId", leaseBusinesses.get(position).getAlbpId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        // 更多
        filterBean.setListOfGrid(key);

        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        // 租金、户型
        if (position == 1 || position == 2) {
            if (title.equals("租金")) {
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

        // For the region tab, title is the left-hand choice and item the right-hand one; a left
        // choice of "不限" resets the tab text to "区域", otherwise the right-hand choice is shown.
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

        // The tab text is updated from whichever position was stored last, so a position outside 0
        // to 2 would rewrite the tab of the previous selection.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }

        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            leaseBusinesses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        List<String> situations = null;
        List<String> faces = null;
        List<String> areas = null;
        List<String> forward = null;
        List<String> remodel = null;
        // Stays null until the "更多" grid has been confirmed once; until then all five grid filters
        // are sent as null.
        if (filterBean.getListOfGrid()!=null) {
            situations = filterBean.getListOfGrid().get(0);
            faces = filterBean.getListOfGrid().get(1);
            areas = filterBean.getListOfGrid().get(2);
            forward = filterBean.getListOfGrid().get(3);
            remodel = filterBean.getListOfGrid().get(4);
        }

        presenter.filterLeaseBusiness(spId, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(), situations, faces, areas, forward, remodel);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void showApiError(int type, String msg) {
        dismissLoadingDialog();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showApiSuccess(int type, String msg) {
        dismissLoadingDialog();
        leaseBusinesses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showLandlordCommission(AppLandlordCommissionContract result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker result) {

    }

    @Override
    public void showContractUser(ContractUserInfo result) {

    }

    @Override
    public void showLeaseContract(AppLeaseContract result) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showLeaseBusinesses(List<LeaseBusiness> result) {
        mRefreshLayout.endRefreshing();
        leaseBusinesses.clear();
        leaseBusinesses.addAll(result);
        adapter.notifyDataSetChanged();
        if (leaseBusinesses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }
    @Override
    public void showLeaseBusinessRecord(LeaseBusinessRecord result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showPayInfo(PayInfoModel result) {

    }

    @Override
    public void showRenterPayInfo(RenterPayInfo result) {

    }

    @Override
    public void showManagementOffices(List<LeaseManagementOffice> offices) {

    }

    @Override
    public void showContractUserDetail(ContractUserInfo user) {

    }

    @Override
    public void showLandlordPayInfo(LandlordPayInfo result) {

    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Dark status-bar icons with fitsSystemWindows so the content starts below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onMessageClick(View view, int position) {
        showBusinessDialog(position);
    }

    @Override
    protected void initViews(View v) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        rv_lease.setLayoutManager(layoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(requireActivity(), R.drawable.divider_rvitem));
        leaseBusinesses = new ArrayList<>();
        adapter = new LeaseBusinessAdapter(requireActivity(), leaseBusinesses);
        adapter.setOnItemClickListener(this);
        adapter.setOnMessageClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the RecyclerView's parent with attach set to false so the views get
        // layout params without being added; the adapter places them when it has no rows.
        emptyView = requireActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = requireActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the no-network or error view retries only once a network is present; otherwise
        // it shows the same toast again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = requireActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rv_lease.setAdapter(adapter);
        this.initRefreshLayout();
        this.initDropDownMenu();

        // Triggers the first load through the refresh delegate, the same path as a manual pull.
        mRefreshLayout.beginRefreshing();
    }
    @Override
    public void initData() {
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before "不限"
        // is inserted at the front; add on the original would throw UnsupportedOperationException.
        houseTypeList = new ArrayList<>(houseTypeList);
        houseTypeList.add(0, "不限");

        filterBean = new FilterBean();
        this.prefs = new SharedPrefsHelper(requireActivity());
        // The same spId is sent with every filter query.
        spId = prefs.getString("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_leasebusiness, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (businessDialog != null && businessDialog.isShowing()) {
            businessDialog.dismiss();
            businessDialog = null;
        }
    }
}
