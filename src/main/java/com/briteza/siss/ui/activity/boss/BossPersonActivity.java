/*
 * Shows a paged list of Person records for the orgId passed in the launching Intent.
 * Pull-to-refresh loads the first page and load-more loads later pages. A refresh resets paging
 * and asks the CollectPresenter for page 1, while scrolling to the end pre-increments page and
 * asks for the next one. The presenter answers through the CollectView callbacks, which replace or
 * append to the shared persons list and end the matching spinner. page, hasMore and endToastShown
 * are shared by these paths, the type extra picks the status filter string every request sends,
 * and tapping a row opens BossPersonInfoActivity for that person.
 */
package com.briteza.siss.ui.activity.boss;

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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.BossPersonAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract.CollectView;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员列表
 */
public class BossPersonActivity extends BaseMvpActivity<CollectPresenter> implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, CollectView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    private BossPersonAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<Person> persons = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based number of the last page requested; load-more bumps it before sending and a failed
     * further page rolls it back.
     */
    private int page = 1;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private boolean hasMore = true;//是否还有更多数据，加载是否结束
    /**
     * Starts true so the end-of-data toast appears once; every refresh sets it back to true.
     */
    private boolean endToastShown = true;//显示加载完毕
    private Animation fadeOutAnim, fadeInAnim;
    private SharedPrefsHelper dialogHelper;
    @BindView(R.id.tv_title)
    TextView tv_title;

    View noNetworkView;
    View emptyView;
    View errorView;

    String orgId;
    /**
     * 1 unless the Intent says otherwise; 1 sends the status filter "1,2,3,4,5", while any other
     * value sends "0,1,2,3,4,5".
     */
    int type = 1;

    private void initData() {
        dialogHelper = new SharedPrefsHelper(BossPersonActivity.this);
        //初始化动画，时长设为300ms
        fadeOutAnim = AnimationUtils.loadAnimation(BossPersonActivity.this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(BossPersonActivity.this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        hasMore = true;

        Intent intent = getIntent();
        // Read here because initView starts the first refresh at once, and that refresh needs type
        // and orgId already set.
        type = intent.getIntExtra("type", 1);
        orgId = intent.getStringExtra("orgId");
    }

    private void initView() {
        tv_title.setText("人员");

        setupRefresh();

        LinearLayoutManager manager = new LinearLayoutManager(BossPersonActivity.this);
        rv_house.setLayoutManager(manager);//ListView样式的RecyclerView
        rv_house.addItemDecoration(new DividerItemDecoration(BossPersonActivity.this, R.drawable.divider_rvitem));
        adapter = new BossPersonAdapter(BossPersonActivity.this, persons);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // 初始化EmptyView
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        // 初始化NoNetworkView
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retries only when a connection exists; otherwise it just toasts and the placeholder
        // stays.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossPersonActivity.this)) { // 网络无连接
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // 初始化ErrorView
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // Same retry rule as the no-network placeholder.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossPersonActivity.this)) { // 网络无连接
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        adapter.setOnItemClickListener(this);//注册点击事件  BaseQuickAdapter
        rv_house.setAdapter(adapter);

        // Fires onBGARefreshLayoutBeginRefreshing, which performs the first load; setupRefresh
        // must already have set the delegate.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 刷新配置
     */
    private void setupRefresh() {
        // Registers this activity so its two delegate methods receive the pull and load-more
        // events.
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(BossPersonActivity.this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> data) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> houses, int totalCount) {

    }

    @Override
    public void showBranchPage(List<Branch> houses, int totalCount) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // persons is the adapter's own list, so position indexes the tapped row directly; type is
        // always 2 here.
        Intent it = new Intent(BossPersonActivity.this, BossPersonInfoActivity.class);
        it.putExtra("spId",persons.get(position).getId());
        it.putExtra("type",2);
        it.putExtra("name",persons.get(position).getName());
        it.putExtra("branchName",persons.get(position).getBranchName());
        it.putExtra("headPic",persons.get(position).getHeadPic());
        startActivity(it);
    }

    @Override
    public void showPersonPage(List<Person> houses, int totalCount) {
        // Compares the rows received with the total, e.g. 10 rows against totalCount 25 leaves
        // hasMore true, while 7 against 7 sets it false.
        if (houses.size() >= totalCount) {//服务器返回的数据每页可能不满，比较数据总数即可
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        persons.clear();
        persons.addAll(houses);
        adapter.notifyDataSetChanged();

        // The empty placeholder is attached only when the reply held no rows.
        if (persons.size() == 0) {
            adapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void showPersonPageByOrg(List<Person> houses, int totalCount) {
        // An empty further page means the end was passed: the spinner stops and hasMore is cleared
        // without touching the list.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // page already holds the number just fetched, so page 3 with PAGE_SIZE 10 and totalCount
        // 25 gives 30 >= 25 and ends paging, while page 2 gives 20 < 25 and keeps it.
        if (page * PAGE_SIZE >= totalCount) {//服务器返回的数据每页可能不满，比较数据总数即可
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        persons.addAll(houses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessMessage(int type, String str) {

    }

    /**
     * A failed further page keeps the list; on any other failure the list is emptied and both
     * refresh states are ended, so neither spinner stays visible.
     */
    @Override
    public void showFailureMessage(int type, String str) {
        // page is above 1 only after a load-more, whose pre-increment is undone here so the next
        // scroll asks for the same page again.
        if (page > 1) {
            page--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        persons.clear();
        adapter.notifyDataSetChanged();

        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();

        // Tapping errorView retries through beginRefreshing when online.
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // An offline refresh clears the list, swaps in the no-network placeholder and stops the
        // spinner without contacting the presenter.
        if (!NetworkUtils.isNetworkAvailable(BossPersonActivity.this)) { // 网络无连接
            //无网络时清空列表并显示无网络视图
            persons.clear();
            adapter.notifyDataSetChanged();

            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Resets paging state before asking for page 1, so later load-mores continue from page 2.
        page = 1;
        hasMore = true;
        endToastShown = true;
        if (type == 1) {
            presenter.loadPersonPage(page, PAGE_SIZE, orgId, null, "1,2,3,4,5", null);
        } else {
            presenter.loadPersonPage(page, PAGE_SIZE, orgId, null, "0,1,2,3,4,5", null);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {//加载更多 相当于 OnScrollListener
        // An offline load-more leaves the list as it is and returns false, so no load is reported
        // as started.
        if (!NetworkUtils.isNetworkAvailable(BossPersonActivity.this)) { // 网络无连接
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            if (type == 1) {
                // Pre-increment: page becomes the number being requested, which
                // showPersonPageByOrg and showFailureMessage rely on.
                presenter.loadPersonPageByOrg(++page, PAGE_SIZE, orgId, null, "1,2,3,4,5", null);
            } else {
                presenter.loadPersonPageByOrg(++page, PAGE_SIZE, orgId, null, "0,1,2,3,4,5", null);
            }
            return true;
        } else {
            // endToastShown limits the end toast to one per refresh; later scrolls only return
            // false.
            if (endToastShown) {
                showToast("数据加载完毕");
                endToastShown = false;
            }
        }
        hasMore = false;
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    /**
     * Reached from the back button through the view binding; any other view id does nothing.
     */
    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_branch);

        // initData must run before initView, because the refresh that initView starts reads type
        // and orgId.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected CollectPresenter createPresenter() {
        // Supplies the CollectPresenter that both refresh and load-more send their requests
        // through.
        return new CollectPresenter(BossPersonActivity.this, getApplicationContext());
    }
}
