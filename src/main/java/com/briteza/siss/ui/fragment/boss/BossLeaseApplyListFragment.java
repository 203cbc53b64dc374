/*
 * Shows a paged list of houses with their pending private lease applications, and lets the user
 * approve or reject each application. Pull-to-refresh resets paging and asks the presenter for
 * page 1. Load-more bumps pageIndex and asks for the next page, with hasMore and loadCompleteShown
 * deciding whether to send a request or show the completion toast. showPrivateApplyList replaces
 * the rows and showMorePrivateApplies appends them, flattening each house and its applications
 * into one list of typed rows. Approve and reject go through presenter.updateLeaseStatus;
 * showSuccess then restarts a refresh, while showFailure rolls back paging state.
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

import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.LeasePrivateApplyAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.ErpLeasePrivateApplyList;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.boss.ErpLeasePrivateApplyModel;
import com.briteza.siss.bean.boss.ErpPrivateApply;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.lease.LeaseContract;
import com.briteza.siss.lease.LeasePresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BossLeaseApplyListFragment extends BaseMvpFragment<LeasePresenter>implements LeaseContract.LeaseView,
        BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,LeasePrivateApplyAdapter.ApplyClickListener{

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;

    private SharedPrefsHelper prefs;

    /**
     * Flattened rows shown by the adapter: each house row (type 1) is followed by one type 2 row
     * per application. Positions from the click callbacks index into this list.
     */
    private List<ErpLeasePrivateApplyModel> models =new ArrayList<>();

    String spId;

    String saId;

    /**
     * Read from shared preferences in initData and sent with every list request this fragment
     * makes.
     */
    String soId;

    /**
     * 没有网络时显示的View
     */
    View noNetworkView;
    /**
     * 发生错误时显示的View
     */
    View errorView;

    View emptyView;

    private LeasePrivateApplyAdapter adapter;

    /**
     * 是否已经初始化过视图
     */
    private boolean initialized = false;

    /**
     * Page last requested, starting at 1. Load-more pre-increments it before the request, and
     * showFailure steps it back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Set to false once a page shows that everything has been fetched; while false, load-more only
     * shows the completion toast.
     */
    private boolean hasMore = true;
    /**
     * Lets the completion toast appear once per refresh cycle; each refresh sets it back to true.
     */
    private boolean loadCompleteShown = true;
    private static final int PAGE_SIZE = 10;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void initViews(View view) {
        // Later calls return early, so the list, adapter and placeholder views are not rebuilt and
        // no second refresh is started.
        if(initialized) return ;
        initialized = true;
        LinearLayoutManager linemanager = new LinearLayoutManager(requireActivity());
        rv_lease.setLayoutManager(linemanager);
        rv_lease.addItemDecoration(new DividerItemDecoration(requireActivity(), R.drawable.divider_rvitem));
        // Fresh list handed to the adapter; the show methods refill this same object and pass it
        // to setData.
        models = new ArrayList<>();

        adapter = new LeasePrivateApplyAdapter(requireActivity(),models);
        adapter.setClickListener(this);

        // Inflated with the list's parent for layout params but not attached, because the last
        // argument is false.
        emptyView = requireActivity().getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup)rv_lease.getParent(),false);
        noNetworkView = requireActivity().getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup)rv_lease.getParent(),false);
        // Tapping the no-network placeholder re-checks connectivity, and retries through a refresh
        // only when a network is available.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = requireActivity().getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup)rv_lease.getParent(),false);
        // Same retry rule as the no-network placeholder.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        rv_lease.setAdapter(adapter);
        initRefreshLayout();
        // Starts the first load as soon as the views are ready; the refresh callback sends the
        // actual request.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, requireActivity());
    }

    @Override
    public void showBusinessList(List<LeaseBusiness> rent) {
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The true argument enables the load-more footer, which is what lets
        // onBGARefreshLayoutBeginLoadingMore fire.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(requireActivity(), true);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }
    /**
     * Creates the fragment with its page number in the arguments. onCreate reads those arguments,
     * so instances need to come from here.
     */
    public static BossLeaseApplyListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        BossLeaseApplyListFragment fragment = new BossLeaseApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout    刷新器
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: the list is emptied and the refresh indicator stopped, so stale rows are not
        // left on screen.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())){
            models.clear();
            adapter.notifyDataSetChanged();
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        }else {
            // Online: paging state is reset before asking for the first page of 10 items, the same
            // size as PAGE_SIZE.
            pageIndex = 1;
            hasMore = true;
            loadCompleteShown = true;
            presenter.loadLeaseBusinessDetail(1,
                    10, soId);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout not to enter the loading-more state, and
        // endLoadingMore hides the footer.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())){
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }else{
            if (hasMore){
                // Pre-increment: with pageIndex at 1 after a refresh, this requests page 2 and
                // leaves pageIndex at 2 for the end-of-data check in showMorePrivateApplies.
                presenter.loadLeaseAuditDetail(++pageIndex,PAGE_SIZE,soId);
            }else{
                // Once hasMore is false, repeated pulls show the completion toast only once until
                // the next refresh.
                if (loadCompleteShown) {
                    showToast(getResources().getString(R.string.load_complete));
                    loadCompleteShown = false;
                }
                hasMore = false;
                return hasMore;
            }

        }
        return true;
    }

    @Override
    public void initData() {
        // Loads the ids used by requests. soId is only sent with a request if this has run before
        // that request.
        prefs = new SharedPrefsHelper(requireActivity());
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId =prefs.getString("soId");
    }

    @Override
    public void onFilterItemSelected(int filterPosition, String text, String value) {
        // Any filter change reloads from page 1 through the refresh callback.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 返回关键字搜索筛选类
     */
    @Override
    public void onGridConfirmed(int filterPosition, List<List<String>> keyValue) {
        // A keyword or grid filter confirmation also triggers a full reload.
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }


    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no arguments were set, so this line depends on creation
        // through newInstance.
        page = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void showFailure(int tag,String data1) {
        dismissLoadingDialog();
        // For tag 1, a failed later page rolls pageIndex back, so the next load-more asks for the
        // same page again (a failure on page 3 leaves 2, and the next pull requests 3). A failed
        // first page empties the list. Other tags only stop the indicators and show the toast.
        if (tag == 1 && pageIndex > 1) {
            pageIndex--;
        } else if (tag == 1) {
            models.clear();
            adapter.notifyDataSetChanged();
        }
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        showToast("操作失败");
    }

    @Override
    public void showSuccess(int tag,String data1) {
        dismissLoadingDialog();
        // After a status update succeeds, the list is reloaded from page 1.
        mRefreshLayout.beginRefreshing();
        showToast("操作成功");
    }

    @Override
    public void showLeaseResource(LeaseResource data) {
    }

    @Override
    public void showDealConfirmList(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showMoreDealConfirms(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showLeaseList(List<LeaseResourceOffline> houses, int totalCount) {

    }

    @Override
    public void showMoreLeases(List<LeaseResourceOffline> houses, int totalCount) {

    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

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

    @Override
    public void onItemClick(View mView, int position) {

    }

    @Override
    public void onAgreeClick(View mView, int position) {
        showLoadingDialog("");
        // position indexes the flattened models list. Only type 2 rows hold an application, so the
        // click has to come from one of those rows. Agreeing sends status 1.
        presenter.updateLeaseStatus(models.get(position).getLstOfApply().getId(),1);
    }

    @Override
    public void onDisagreeClick(View mView, int position) {
        showLoadingDialog("");
        // Same lookup as onAgreeClick, sending status 2.
        presenter.updateLeaseStatus(models.get(position).getLstOfApply().getId(),2);
    }



    /**
     * 刷新后显示列表数据
     *
     * @param totalCount 总条目数
     */
    @Override
    public void showPrivateApplyList(List<ErpLeasePrivateApplyList> houses, int totalCount) {
        // If the first page already covers totalCount, load-more stops without another request;
        // the refresh callback had set hasMore to true.
        if (houses.size() >= totalCount){
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // Rows are rebuilt from scratch, so a refresh drops anything appended by earlier load-more
        // pages.
        models.clear();
        // 每个房源一行（type 1），其下每条申请各一行（type 2）
        for (int i = 0;i<houses.size();i++){
            ErpLeasePrivateApplyModel m = new ErpLeasePrivateApplyModel();
            m.setHouseImage(houses.get(i).getHouseImage());
            m.setAlrId(houses.get(i).getAlrId());
            m.setNeighbourhood(houses.get(i).getNeighbourhood());
            m.setMonthlyRent(houses.get(i).getMonthlyRent());
            m.setRentPayment(houses.get(i).getRentPayment());
            m.setLessor(houses.get(i).getLessor());
            m.setHouseType(houses.get(i).getHouseType());
            m.setIsVerify(houses.get(i).getIsVerify());
            m.setIsHaveKey(houses.get(i).getIsHaveKey());
            m.setIsEntrust(houses.get(i).getIsEntrust());
            m.setIsThisWeek(houses.get(i).getIsThisWeek());
            m.setHouseState(houses.get(i).getHouseState());
            m.setSobName(houses.get(i).getSobName());
            m.setSpId(houses.get(i).getSpId());
            m.setSpName(houses.get(i).getSpName());
            m.setType(1);
            models.add(m);
            // Iterated without a null check, so each house needs an application list, even if it
            // is empty.
            List<ErpPrivateApply> tempApply = houses.get(i).getLstOfApply();
            for (int j = 0;j<tempApply.size();j++){
                ErpLeasePrivateApplyModel temp = new ErpLeasePrivateApplyModel();
                temp.setLstOfApply(tempApply.get(j));
                temp.setType(2);
                models.add(temp);
            }
        }
        adapter.setData(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMorePrivateApplies(List<ErpLeasePrivateApplyList> houses, int totalCount) {
        // An empty page ends paging; pageIndex keeps the value that was just requested.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // pageIndex was incremented before the request, so it is the page just received. With
        // PAGE_SIZE 10 and totalCount 25, page 2 gives 20 < 25 and paging continues; page 3 gives
        // 30 >= 25 and paging stops.
        if ((pageIndex)*PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        // Appends rows with the same house-then-applications layout that showPrivateApplyList
        // uses.
        for (int i = 0;i<houses.size();i++){
            ErpLeasePrivateApplyModel m = new ErpLeasePrivateApplyModel();
            m.setHouseImage(houses.get(i).getHouseImage());
            m.setHouseImage(houses.get(i).getHouseImage());
            m.setAlrId(houses.get(i).getAlrId());
            m.setNeighbourhood(houses.get(i).getNeighbourhood());
            m.setMonthlyRent(houses.get(i).getMonthlyRent());
            m.setRentPayment(houses.get(i).getRentPayment());
            m.setLessor(houses.get(i).getLessor());
            m.setHouseType(houses.get(i).getHouseType());
            m.setIsVerify(houses.get(i).getIsVerify());
            m.setIsHaveKey(houses.get(i).getIsHaveKey());
            m.setIsEntrust(houses.get(i).getIsEntrust());
            m.setIsThisWeek(houses.get(i).getIsThisWeek());
            m.setHouseState(houses.get(i).getHouseState());
            m.setSobName(houses.get(i).getSobName());
            m.setSpId(houses.get(i).getSpId());
            m.setSpName(houses.get(i).getSpName());
            m.setType(1);
            models.add(m);
            List<ErpPrivateApply> tempApply = houses.get(i).getLstOfApply();
            for (int j = 0;j<tempApply.size();j++){
                ErpLeasePrivateApplyModel temp = new ErpLeasePrivateApplyModel();
                temp.setLstOfApply(tempApply.get(j));
                temp.setType(2);
                models.add(temp);
            }
        }

        adapter.setData(models);
        adapter.notifyDataSetChanged();
        // The scroll target is the row count minus this page's house count; for example, 12 rows
        // after appending 2 houses scrolls to position 10.
        int scrollPos = models.size() - houses.size();
        rv_lease.smoothScrollToPosition(scrollPos);

        adapter.notifyDataSetChanged();
    }
}
