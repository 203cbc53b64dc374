/*
 * Lists houses together with the private applications made on them, using ten-house pages with
 * pull-to-refresh and load-more, filtered by the soId held in preferences. Each response is
 * flattened into applyModels as a house row (type 1) followed by one row per application (type 2).
 * showPrivateApplies replaces the rows and showPrivateApplyPage appends them. pageNo, hasMore and
 * loadCompleteShown carry the paging state between the refresh, load-more and response methods.
 * Agree or disagree sends a state change with a loading dialog shown, and a reported success
 * starts a full refresh.
 */
package com.briteza.siss.ui.fragment.boss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.PrivateApplyAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.ErpPrivateApply;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.boss.ErpPrivateApplyModel;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.house.contract.HouseContract;
import com.briteza.siss.house.contract.HousePresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核-私盘申请
 */

public class BossHouseApplyListFragment extends BaseMvpFragment<HousePresenter>
        implements HouseContract.HouseView, BGARefreshLayout.BGARefreshLayoutDelegate,
        FilterMenuWidget.FilterListener,
        BaseQuickAdapter.OnItemClickListener,
        PrivateApplyAdapter.ApplyClickListener {
    /**
     * Number of houses asked for per request; a page can yield more rows than this because each
     * application adds one.
     */
    private static final int pageSize = 10;
    private PrivateApplyAdapter adapter;
    /**
     * This initial list is replaced in initViews, and the adapter is built on the replacement.
     */
    private List<ErpPrivateApplyModel> applyModels = new ArrayList<>();
    private SharedPrefsHelper prefs;
    View noNetworkView;
    View errorView;
    /**
     * All three ids are read in initData; among them only soId is sent with page requests in this
     * class.
     */
    String spId;
    String saId;
    String soId;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    View emptyView;


    private int page;
    public static final String argPageKey = "ARG_PAGE";
    private boolean initialized = false;
    /**
     * 1-based number of the last page requested; it is raised before a load-more request and
     * lowered again by showError when that request fails.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    private boolean loadCompleteShown = true;


    /**
     * Registers the delegate so pull-down and scroll-to-end call back into this fragment;
     * requireActivity throws if the fragment is not attached.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(requireActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * onCreate reads the page back from the arguments bundle, so create instances here.
     */
    public static BossHouseApplyListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(argPageKey, page);
        BossHouseApplyListFragment fragment = new BossHouseApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * position is a row in applyModels, and getLstOfApply() is set here only on type 2 rows. This
     * sends state 1; onDisagreeClick sends 2. The loading dialog is closed in showMessage
     * or showError.
     */
    @Override
    public void onAgreeClick(View view, int position) {
        //同意
        showLoadingDialog("");
        presenter.changeHouseState(applyModels.get(position).getLstOfApply().getId(), 1);
    }

    @Override
    public void onDisagreeClick(View view, int position) {
        showLoadingDialog("");
        presenter.changeHouseState(applyModels.get(position).getLstOfApply().getId(), 2);
    }

    /**
     * Rebuilds every row from a first page. Two houses with 3 and 0 applications yield 1+3
     * house-and-application rows plus 1 for the second house, 5 rows in all. hasMore is cleared
     * when the house count returned reaches count.
     */
    @Override
    public void showPrivateApplies(List<ErpHouseList> list, int count) {
        if (list.size() >= count) {
            hasMore = false;
        }
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();

        applyModels.clear();
        // one house row (type 1) followed by one row per application (type 2)
        for (int i = 0; i < list.size(); i++) {
            ErpPrivateApplyModel applyModel = new ErpPrivateApplyModel();
            applyModel.setHouseImage(list.get(i).getHouseImage());
            applyModel.setAhrId(list.get(i).getAhrId());
            applyModel.setNeighbourhood(list.get(i).getNeighbourhood());
            applyModel.setPrice(list.get(i).getPrice());
            applyModel.setArea(list.get(i).getArea());
            applyModel.setRegion(list.get(i).getRegion());
            applyModel.setRegionDetail(list.get(i).getRegionDetail());
            applyModel.setHouseType(list.get(i).getHouseType());
            applyModel.setIsVerify(list.get(i).getIsVerify());
            applyModel.setIsHaveKey(list.get(i).getIsHaveKey());
            applyModel.setIsEntrust(list.get(i).getIsEntrust());
            applyModel.setIsThisWeek(list.get(i).getIsThisWeek());
            applyModel.setHouseState(list.get(i).getHouseState());
            applyModel.setSobName(list.get(i).getSobName());
            applyModel.setSpId(list.get(i).getSpId());
            applyModel.setSpName(list.get(i).getSpName());
            applyModel.setType(1);
            applyModels.add(applyModel);

            List<ErpPrivateApply> applies = list.get(i).getLstOfApply();
            // Each house must carry a non-null application list, since its size is read without a
            // check.
            for (int j = 0; j < applies.size(); j++) {
                ErpPrivateApplyModel model = new ErpPrivateApplyModel();
                model.setLstOfApply(applies.get(j));
                model.setType(2);
                applyModels.add(model);
            }
        }
        adapter.setData(applyModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both filter callbacks ignore their arguments and just reload page 1.
     */
    @Override
    public void onGridConfirmed(int type, List<List<String>> key) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int type, String sobId, String value) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: the rows are cleared and the spinner is stopped here because no response will
        // come.
        if (!NetworkUtils.isConnected(requireActivity())) {
            applyModels.clear();
            adapter.notifyDataSetChanged();
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A fresh first page: paging state returns to its start so load-more and the end toast
        // work again.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        presenter.loadErpDealConfirms(pageNo, pageSize,soId);
    }


    /**
     * After a successful state change, refreshing reloads page 1, so the changed application shows
     * its new state and pageNo returns to 1.
     */
    @Override
    public void showMessage(int type, String msg) {
        dismissLoadingDialog();
        mRefreshLayout.beginRefreshing();
        showToast("操作成功");
    }

    /**
     * Any failure closes the dialog and ends both refresh states. Only a failed first page (type 1)
     * empties the rows; a failed further page steps pageNo back, and a failed agree or disagree
     * (type 2) keeps them.
     */
    @Override
    public void showError(int type, String msg) {
        dismissLoadingDialog();
        // e.g. a failed page 3 sets pageNo to 2, so the next scroll asks for page 3 again.
        if (type == 1 && pageNo > 1) {
            pageNo--;
        } else if (type == 1) {
            applyModels.clear();
            adapter.notifyDataSetChanged();
        }
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        showToast("操作失败");
    }

    /**
     * Returns true only when a further-page request was sent; offline or with nothing left it
     * returns false.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (NetworkUtils.isConnected(requireActivity())) {
            if (hasMore) {
                // Pre-increment: the request and the later response both see the new page number.
                presenter.loadErpDealConfirmPage(++pageNo, pageSize,soId);
                return true;
            } else {
                if (loadCompleteShown) {
                    showToast(getResources().getString(R.string.load_complete));
                    loadCompleteShown = false;
                }
                hasMore = false;
                return false;
            }
        }
        showToast(getResources().getString(R.string.no_network));
        mRefreshLayout.endLoadingMore();
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    /**
     * Lays out the list and builds the adapter on the fresh applyModels. It inflates the status
     * views against the list's parent without attaching them and makes the two retry views refresh
     * only when connected. The refresh layout is wired before beginRefreshing so the first load
     * reaches onBGARefreshLayoutBeginRefreshing.
     */
    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new DividerItemDecoration(requireActivity(), R.drawable.divider_rvitem));
        applyModels = new ArrayList<>();
        adapter = new PrivateApplyAdapter(requireActivity(), applyModels);
        adapter.setOnItemClickListener(this);
        emptyView = requireActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = requireActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(context)) {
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
                if (!NetworkUtils.isConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        rv_lease.setAdapter(adapter);
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void initData() {
        // Preferences are read here, and soId becomes the filter for page requests.
        prefs = new SharedPrefsHelper(requireActivity());
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
    }


    /**
     * Appends a further page using the same house-then-applications flattening. An empty page ends
     * paging at once. Otherwise paging stops once pageNo times pageSize reaches count; e.g. page 2
     * with count 20 gives 20 >= 20.
     */
    @Override
    public void showPrivateApplyPage(List<ErpHouseList> list, int count) {
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageNo * pageSize >= count) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        for (int i = 0; i < list.size(); i++) {
            ErpPrivateApplyModel applyModel = new ErpPrivateApplyModel();
            applyModel.setHouseImage(list.get(i).getHouseImage());
            applyModel.setAhrId(list.get(i).getAhrId());
            applyModel.setNeighbourhood(list.get(i).getNeighbourhood());
            applyModel.setPrice(list.get(i).getPrice());
            applyModel.setArea(list.get(i).getArea());
            applyModel.setRegion(list.get(i).getRegion());
            applyModel.setRegionDetail(list.get(i).getRegionDetail());
            applyModel.setHouseType(list.get(i).getHouseType());
            applyModel.setIsVerify(list.get(i).getIsVerify());
            applyModel.setIsHaveKey(list.get(i).getIsHaveKey());
            applyModel.setIsEntrust(list.get(i).getIsEntrust());
            applyModel.setIsThisWeek(list.get(i).getIsThisWeek());
            applyModel.setHouseState(list.get(i).getHouseState());
            applyModel.setSobName(list.get(i).getSobName());
            applyModel.setSpId(list.get(i).getSpId());
            applyModel.setSpName(list.get(i).getSpName());
            applyModel.setType(1);
            applyModels.add(applyModel);

            List<ErpPrivateApply> applies = list.get(i).getLstOfApply();
            for (int j = 0; j < applies.size(); j++) {
                ErpPrivateApplyModel model = new ErpPrivateApplyModel();
                model.setLstOfApply(applies.get(j));
                model.setType(2);
                applyModels.add(model);
            }
        }
        adapter.setData(applyModels);
        adapter.notifyDataSetChanged();
        // The target subtracts the number of houses, not the rows added; e.g. 12 rows before, plus
        // 2 houses with one application each (4 rows), gives 16 - 2 = 14.
        rv_lease.smoothScrollToPosition(applyModels.size() - list.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Uses the same layout as the branch screen, which holds the rv_lease and rl_refresh views
        // that the binding looks up.
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }


    // Store instance variables based on arguments passed
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without the arguments set by newInstance.
        page = getArguments().getInt(argPageKey);
    }


    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected HousePresenter createPresenter() {
        // Passes this fragment as the HouseView, so presenter results arrive through the show
        // methods here.
        return new HousePresenter(this, requireActivity());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * This and the remaining HouseView callbacks below have empty bodies on this screen.
     */
    @Override
    public void showDealConfirmsPage(List<ErpLeaseDealConfirmList> list, int count) {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> list, int count) {

    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showCollects(List<AppCollectHouse> data, int count) {

    }

    @Override
    public void showCollectPage(List<AppCollectHouse> data, int count) {

    }

    @Override
    public void showDealConfirms(List<ErpLeaseDealConfirmList> list, int count) {

    }

    @Override
    public void showCheckHouse(CheckHouseResult checkHouseResult) {

    }

    @Override
    public void showHouseResources(List<HouseResource> model, int count) {

    }

    @Override
    public void showHouseSources(List<HouseResource> model, int count) {

    }

    @Override
    public void showHouseResource(HouseResource houseResource) {

    }

    @Override
    public void showHouseBusinesses(List<HouseBusiness> list, int count) {

    }
}
