/*
 * Shows a pull-to-refresh list of lease business records for the user whose spId is stored in
 * shared preferences, and opens LeaseBusinessHistoryActivity for a tapped record. initViews builds
 * the list and three placeholder views, registers this fragment as the refresh delegate, then
 * starts a refresh. The refresh callback either shows the no-network view or asks
 * ContractPresenter to load the list by spId. The presenter answers through showLeaseBusinesses or
 * showApiError, and both end the refresh spinner. The businesses list is shared state: the adapter
 * is built on it, and item clicks index into it.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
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
import com.briteza.siss.adapter.LeaseBusinessAdapter2;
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
import com.briteza.siss.lease2.ContractPresenter;
import com.briteza.siss.lease2.LeaseContract;
import com.briteza.siss.ui.activity.LeaseBusinessHistoryActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LeaseBusinessHistoryFragment extends BaseMvpFragment<ContractPresenter> implements LeaseContract.LeaseView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    private int page;
    private List<LeaseBusiness> businesses;
    private LeaseBusinessAdapter2 adapter;


    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Read once in initData and sent to the presenter on every refresh.
     */
    String spId;

    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    View noNetworkView, emptyView, errorView;

    private SharedPrefsHelper prefs;
    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.fragment_housebusiness_history, null);

        return contentView;
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
    }

    /**
     * Set on the first initViews call, so later calls return at once. The divider decoration,
     * adapter and placeholder views are therefore created only once per fragment instance.
     */
    private boolean initialized = false;
    @Override
    protected void initViews(View rootView) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        businesses = new ArrayList<>();
        adapter = new LeaseBusinessAdapter2(getActivity(), businesses);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The placeholder views are inflated against the RecyclerView's parent without being
        // attached, so they get that parent's layout params. They are handed to
        // adapter.setEmptyView later, depending on why the list is empty.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network placeholder starts a refresh only once the network is
                // back; otherwise it just repeats the toast.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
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

        rv_house.setAdapter(adapter);
        // The delegate must be set before beginRefreshing so the refresh reaches
        // onBGARefreshLayoutBeginRefreshing and starts the load.
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();

    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * @param page 当前页面
     * @return 返回当前的Fragment
     */
    public static LeaseBusinessHistoryFragment newInstance(int page) {
        LeaseBusinessHistoryFragment fragment = new LeaseBusinessHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment must be created
        // through newInstance or given an ARG_PAGE bundle.
        page = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getActivity());
    }


    /**
     * LeaseView is shared with other lease screens. This fragment only needs the list and error
     * callbacks, so the remaining show methods do nothing.
     */
    @Override
    public void showLeaseBusinessRecord(LeaseBusinessRecord result) {

    }

    @Override
    public void showLeaseBusinesses(List<LeaseBusiness> result) {
        // Ends the spinner, then refills the same list object the adapter was built with, so
        // notifyDataSetChanged sees the new rows. With zero rows the generic empty view is set.
        mRefreshLayout.endRefreshing();
        businesses.clear();
        businesses.addAll(result);
        adapter.notifyDataSetChanged();
        if (businesses.size()==0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showLandlordCommission(AppLandlordCommissionContract result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker model) {

    }

    @Override
    public void showLeaseContract(AppLeaseContract result) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showManagementOffices(List<LeaseManagementOffice> result) {

    }

    @Override
    public void showRenterPayInfo(RenterPayInfo result) {

    }

    @Override
    public void showContractUser(ContractUserInfo result) {

    }

    @Override
    public void showContractUserDetail(ContractUserInfo result) {

    }

    @Override
    public void showPayInfo(PayInfoModel result) {

    }

    @Override
    public void showLandlordPayInfo(LandlordPayInfo result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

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

    @Override
    public void showApiError(int from, String error) {
        // On failure only the spinner stops, and rows from the last successful load stay visible.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showApiSuccess(int from, String result) {
        businesses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), LeaseBusinessHistoryActivity.class);
        // position is an index into businesses, so it is valid only while the adapter shows that
        // same list.
        intent.putExtra("albpId", businesses.get(position).getAlbpId());
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The offline check comes before any request. The list is emptied, the no-network view is
        // shown and the spinner is ended here, because no presenter callback will arrive to end
        // it.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            businesses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        presenter.loadLeaseBusinessList(spId);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines loading more, so the list is filled only by full refreshes.
        return false;
    }
}
