/*
 * Lists the user's buyer demands so one can be picked and handed back to the calling screen.
 * onResume calls loadDemands, which either shows a no-network view or shows a loading dialog and
 * asks the presenter for demands by the stored spId. showDemandList fills the list, while
 * showResult and showFailure both empty it and show an error view that retries on tap. Tapping a
 * row opens BuyerDetailActivity for that demand, and the adapter's demand callback returns the
 * chosen BuyerDemand with result code 3 and finishes.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.adapter.RecommendDemandAdapter;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐需求选择页面
 */
public class RecommendDemandActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, RecommendDemandAdapter.DemandClickListener {

    /**
     * Result code sent with the chosen demand. It differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0), so a returned result with this code marks a picked demand.
     */
    public static final int DEMAND_RESULT_CODE = 3;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    RecommendDemandAdapter adapter;
    /**
     * Views the adapter shows instead of rows while the list is empty: no data, no connection, or
     * a failed request.
     */
    View emptyView, noNetworkView, errorView;
    private SharedPrefsHelper userPrefs;
    /**
     * Id read from the "spId" preference in initData and sent with every demand request.
     */
    String spId;

    /**
     * The adapter is built with this same instance, and the code only clears and refills it, never
     * reassigns it, each time followed by notifyDataSetChanged.
     */
    private List<BuyerDemand> demands = new ArrayList<>();

    /**
     * Runs after initView in onCreate. spId is still ready before the first loadDemands, because
     * onResume always comes after onCreate.
     */
    private void initData() {
        userPrefs = new SharedPrefsHelper(this);
        spId = userPrefs.getString("spId");
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_house.addItemDecoration(divider);

        adapter = new RecommendDemandAdapter(this, demands);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent without attaching, so its layout params suit that
        // parent while the adapter decides when to show it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry first re-checks connectivity, so tapping while still offline only shows a toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(RecommendDemandActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDemands();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // The error view retries the same way as the no-network view.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(RecommendDemandActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDemands();
            }
        });
        rv_house.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * When offline, the list is emptied, the no-network view is shown and a toast appears, with no
     * presenter call. When online, the loading dialog stays up until showDemandList, showResult or
     * showFailure dismisses it.
     */
    private void loadDemands() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            demands.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("加载中...");
        presenter.getDemandBySp(spId);
    }


    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is handled here. Finishing without setResult gives the caller
        // RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_demand);
        initView();
        initData();
    }


    @Override
    protected void onPause() {
        // Umeng analytics session tracking is paused before the superclass call, mirroring
        // onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list on return from BuyerDetailActivity. It also
        // covers the first display after onCreate.
        loadDemands();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showDemandList(List<BuyerDemand> demands) {
        dismissLoading();
        this.demands.clear();
        this.demands.addAll(demands);
        adapter.notifyDataSetChanged();
        if (this.demands.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BuyerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("abdId", demands.get(position).getId());
        bundle.putInt("detailType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showResult(String s, int requestType) {
        dismissLoading();
        this.demands.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showFailure(String s, int requestType) {
        showResult(s, requestType);
    }

    @Override
    protected BuyerDemandPresenter createPresenter() {
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        // On the immersionBar set up by the superclass: turns off the status bar color transform,
        // makes the content fit system windows and colors the navigation bar black.
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Does nothing here. The list on this screen is filled only through showDemandList.
     */
    @Override
    public void showErpDemands(List<ErpRentList> demands, int totalNum) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> demands, int totalNum) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail demandsDetail) {

    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult commissionInfoResult) {

    }

    @Override
    public void showFollowList(List<FollowList> followLists, int totalNum) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> followLists, int totalNum) {

    }

    @Override
    public void showDemand(BuyerDemand buyerDemand) {

    }

    /**
     * Returns the whole BuyerDemand at position as a Serializable extra, plus detailType 1, under
     * DEMAND_RESULT_CODE, then finishes. position must index the current demands list.
     */
    @Override
    public void onDemandClick(View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("demand", demands.get(position));
        intent.putExtra("detailType", 1);
        intent.putExtras(bundle);
        setResult(DEMAND_RESULT_CODE, intent);
        finish();
    }
}
