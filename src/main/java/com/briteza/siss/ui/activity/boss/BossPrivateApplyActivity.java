/*
 * Shows the pending applications for private houses as one flat list that PrivateApplyAdapter
 * draws from the shared `models` list. A refresh asks the presenter for page 1, and each load-more
 * gesture asks for the next page. The list is replaced in showPrivateApplies and extended in
 * showPrivateApplyPage. Both turn every house into a type 1 header row followed by one type 2 row
 * per application. Agreeing or refusing an application sends a state change, and a successful
 * reply in showMessage restarts the refresh so the list is reloaded from page 1. pageIndex,
 * hasMore and firstLoad are reset only when a refresh starts, and the load-more handler reads
 * them.
 */
package com.briteza.siss.ui.activity.boss;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.PrivateApplyAdapter;
import com.briteza.siss.base.BaseMvpActivity;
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
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the HouseView callbacks, only the two private-apply ones, showMessage and showError act; the
 * other view callbacks have empty bodies.
 */
public class BossPrivateApplyActivity extends BaseMvpActivity<HousePresenter>
        implements HouseContract.HouseView, View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
        PrivateApplyAdapter.ApplyClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_house)
    PinnedHeaderRecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    View noNetworkView;
    View errorView;
    View emptyView;
    private static final int PAGE_SIZE = 10;
    private PrivateApplyAdapter adapter;
    /**
     * 1-based number of the last page requested. It is incremented before a page request and
     * stepped back in showError if that request fails.
     */
    private int pageIndex = 1;
    /**
     * The flattened rows. The adapter is built on this same list instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ErpPrivateApplyModel> models = new ArrayList<>();
    /**
     * Once false, load-more gestures stop requesting pages until the next refresh sets it back to
     * true.
     */
    private boolean hasMore = true;
    /**
     * Makes the load_complete toast appear only once per refresh, however many times the user
     * pulls for more.
     */
    private boolean firstLoad = true;
    private SharedPrefsHelper prefs;
    /**
     * Read from shared preferences in initData; soId is the value sent with every list request.
     */
    String spId,saId,soId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.boss_activity_private_apply);

        // initData must run before initView, because initView ends by starting a refresh whose
        // request uses soId.
        initData();
        initView();
    }


    @Override
    protected void onPause() {
        // Reports the page pause and resume to Umeng analytics alongside the normal lifecycle
        // calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
    }

    private void initView() {
        initRefreshLayout();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(
                this, R.drawable.divider_rvitem));
        // The adapter and the activity share `models`, so adapter positions equal indexes into
        // that list.
        adapter = new PrivateApplyAdapter(BossPrivateApplyActivity.this, models);
        adapter.setOnItemClickListener(this);
        //设置空列表布局
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        //设置暂无网络布局
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the retry view starts a refresh only when a network is available; otherwise it
        // shows the no-network toast again. The error view below behaves the same way.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(BossPrivateApplyActivity.this)) {
                    mRefreshLayout.beginRefreshing();
                } else {
                    showToast(getString(R.string.no_network));
                }

            }
        });
        //网络错误布局
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(BossPrivateApplyActivity.this)) {
                    mRefreshLayout.beginRefreshing();
                } else {
                    showToast(getString(R.string.no_network));
                }
            }
        });
        // The adapter must be attached before the first refresh, because the offline branch of the
        // refresh handler notifies the adapter.
        rv_house.setAdapter(adapter);
        mRefreshLayout.beginRefreshing();
    }


    private void initRefreshLayout() {
        // The delegate receives both the pull-to-refresh and the load-more events handled at the
        // end of this class.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Enables the footer that shows the loading-more text while a further page is being
        // fetched.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @OnClick({R.id.imbtn_back
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * 同意
     */
    @Override
    public void onAgreeClick(View v, int position) {
        // The loading dialog stays up until showMessage or showError hides it.
        showLoading("");
        // Only type 2 rows carry an application, so position must point at an application row, not
        // a house header. State code 1 is sent for agree.
        presenter.changeHouseState(models.get(position).getLstOfApply().getId(), 1);
    }

    /**
     * 拒绝
     */
    @Override
    public void onDisagreeClick(View v, int position) {
        showLoading("");
        // Same request as agree, but with state code 2 for refuse.
        presenter.changeHouseState(models.get(position).getLstOfApply().getId(), 2);
    }

    @Override
    public void showPrivateApplies(List<ErpHouseList> model, int totalCount) {
        // Compares the number of houses in this reply with totalCount. For example, 6 of 6 turns
        // paging off, while 10 of 25 leaves hasMore true as the refresh set it.
        if(model.size()>=totalCount){
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // A first-page reply replaces every row, including any rows added by earlier pages.
        models.clear();
        // For example, house A with two applications and house B with none becomes the rows A(1),
        // apply(2), apply(2), B(1).
        for (int i = 0; i < model.size(); i++) {
            ErpPrivateApplyModel m1 = new ErpPrivateApplyModel();
            m1.setHouseImage(model.get(i).getHouseImage());
            m1.setAhrId(model.get(i).getAhrId());
            m1.setNeighbourhood(model.get(i).getNeighbourhood());
            m1.setPrice(model.get(i).getPrice());
            m1.setArea(model.get(i).getArea());
            m1.setRegion(model.get(i).getRegion());
            m1.setRegionDetail(model.get(i).getRegionDetail());
            m1.setHouseType(model.get(i).getHouseType());
            m1.setIsVerify(model.get(i).getIsVerify());
            m1.setIsHaveKey(model.get(i).getIsHaveKey());
            m1.setIsEntrust(model.get(i).getIsEntrust());
            m1.setIsThisWeek(model.get(i).getIsThisWeek());
            m1.setHouseState(model.get(i).getHouseState());
            m1.setSobName(model.get(i).getSobName());
            m1.setSpId(model.get(i).getSpId());
            m1.setSpName(model.get(i).getSpName());
            m1.setType(1);
            models.add(m1);
            // size() is called on this list, so every house must come with a non-null application
            // list.
            List<ErpPrivateApply> data = model.get(i).getLstOfApply();
            for (int j = 0; j < data.size(); j++) {
                ErpPrivateApplyModel m = new ErpPrivateApplyModel();
                m.setLstOfApply(data.get(j));
                m.setType(2);
                models.add(m);
            }
        }
        adapter.setData(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDealConfirms(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showCheckHouse(CheckHouseResult model) {

    }

    @Override
    public void showDealConfirmsPage(List<ErpLeaseDealConfirmList> model, int totalCount) {

    }

    @Override
    public void showPrivateApplyPage(List<ErpHouseList> model, int totalCount) {
        //没有合适的数据返回
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // For example, on page 3 with totalCount 27, 3 × 10 = 30 ≥ 27, so no further page is
        // requested.
        if (pageIndex * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        // The same flattening as showPrivateApplies, but the rows are appended to the existing
        // list instead of replacing it.
        for (int i = 0; i < model.size(); i++) {
            ErpPrivateApplyModel m1 = new ErpPrivateApplyModel();
            m1.setHouseImage(model.get(i).getHouseImage());
            m1.setAhrId(model.get(i).getAhrId());
            m1.setNeighbourhood(model.get(i).getNeighbourhood());
            m1.setPrice(model.get(i).getPrice());
            m1.setArea(model.get(i).getArea());
            m1.setRegion(model.get(i).getRegion());
            m1.setRegionDetail(model.get(i).getRegionDetail());
            m1.setHouseType(model.get(i).getHouseType());
            m1.setIsVerify(model.get(i).getIsVerify());
            m1.setIsHaveKey(model.get(i).getIsHaveKey());
            m1.setIsEntrust(model.get(i).getIsEntrust());
            m1.setIsThisWeek(model.get(i).getIsThisWeek());
            m1.setHouseState(model.get(i).getHouseState());
            m1.setSobName(model.get(i).getSobName());
            m1.setSpId(model.get(i).getSpId());
            m1.setSpName(model.get(i).getSpName());
            m1.setType(1);
            models.add(m1);
            List<ErpPrivateApply> data = model.get(i).getLstOfApply();
            for (int j = 0; j < data.size(); j++) {
                ErpPrivateApplyModel m = new ErpPrivateApplyModel();
                m.setLstOfApply(data.get(j));
                m.setType(2);
                models.add(m);
            }
        }
        adapter.setData(models);
        adapter.notifyDataSetChanged();
        // Scrolls to the flattened row count minus the number of houses in this page. For example,
        // with 20 rows after the append and 4 houses in the page, it scrolls to row 16.
        rv_house.smoothScrollToPosition(models.size() - model.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHouseResources(List<HouseResource> model, int totalCount) {

    }

    @Override
    public void showHouseResource(HouseResource model) {

    }

    @Override
    public void showHouseSources(List<HouseResource> model, int totalCount) {

    }

    @Override
    public void showHouseBusinesses(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showCollects(List<AppCollectHouse> model, int totalCount) {

    }

    @Override
    public void showCollectPage(List<AppCollectHouse> model, int totalCount) {

    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this,getApplicationContext());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the list is emptied and the spinner is stopped without sending a request.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            models.clear();
            adapter.notifyDataSetChanged();
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Paging state is reset before page 1 is requested, so a later load-more starts again from
        // page 2.
        pageIndex = 1;
        hasMore = true;
        firstLoad = true;
        presenter.loadErpDealConfirms(1, PAGE_SIZE,soId);

    }

    @Override
    public void showMessage(int requestCode, String msg) {
        // Closes the dialog opened by the agree or refuse click, then reloads from page 1 so the
        // changed application shows its new state.
        dismissLoading();
        mRefreshLayout.beginRefreshing();
        showToast("操作成功");
    }

    @Override
    public void showError(int requestCode, String msg) {
        // A failed further page or state change keeps the shown list; a failed first page clears it.
        dismissLoading();
        // Undoes the pre-increment in the load-more handler, so the next gesture retries the same
        // page. For example, a failed request for page 3 sets pageIndex back to 2.
        if (1 == requestCode && pageIndex > 1) {
            pageIndex--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        if (1 == requestCode) {
            models.clear();
            adapter.notifyDataSetChanged();
        }
        // Both indicators are ended because either one may be active, depending on which request
        // failed.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        showToast("操作失败");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load-more is in progress.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // The page number is incremented before the request. For example, after page 1 the
            // first gesture requests page 2.
            presenter.loadErpDealConfirmPage(++pageIndex, PAGE_SIZE,soId);
            return true;
        } else {
            // When hasMore is already false, the load-complete toast is shown only on the first
            // such gesture after a refresh.
            if (firstLoad) {
                showToast(getResources().getString(R.string.load_complete));
                firstLoad = false;
            }
            hasMore = false;
            return false;
        }
    }

}
