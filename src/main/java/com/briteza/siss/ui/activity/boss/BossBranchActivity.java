/*
 * Shows the organisation's branches in a pull-to-refresh list, ten rows per page, and opens a
 * branch's statistics screen when a row is tapped. Pull-to-refresh and the error view reset to
 * page 1 and ask the presenter for a fresh page. That reply, in showBranchPage, replaces the list.
 * Scrolling to the end quietly asks for the next page, and that reply, in showBranchPageQuiet,
 * appends. The page and hasMore fields are shared by these paths; a failure rolls page back on
 * load-more, or swaps in an error view on refresh.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.briteza.siss.adapter.boss.BranchAdapter;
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
 * 门店列表: the organisation's branches, paged; a row opens the branch's statistics
 * (BossBranchInfoActivity).
 */
public class BossBranchActivity extends BaseMvpActivity<CollectPresenter> implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, CollectView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private BranchAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never reassigned,
     * so the adapter always sees the current rows.
     */
    private List<Branch> branches = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based number of the last page requested. Load-more pre-increments it, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    /**
     * Turned off once a reply shows there are no more rows; a refresh turns it back on.
     */
    private boolean hasMore = true;
    View emptyView;
    View errorView;

    String orgId;
    String organName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_branch);

        // orgId is only forwarded to the branch screen, while organName is what the branch queries
        // are sent with.
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        orgId = prefs.getString("orgId");
        organName = prefs.getString("name");

        tv_title.setText("门店");
        mRefreshLayout.setDelegate(this);
        // The true argument enables the load-more footer that onBGARefreshLayoutBeginLoadingMore
        // drives.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");

        rv_house.setLayoutManager(new LinearLayoutManager(this));
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new BranchAdapter(this, branches);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated once against the list's parent for layout params but not attached. The adapter
        // shows one of these two views in place of rows.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // Tapping the error view restarts the same refresh path, which calls
        // onBGARefreshLayoutBeginRefreshing.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        rv_house.setAdapter(adapter);
        // Starts the first load; the layout calls back into onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BossBranchInfoActivity.class);
        // position indexes branches directly, which works because the adapter was built on this
        // same list.
        intent.putExtra("sobId", branches.get(position).getId());
        intent.putExtra("orgId", orgId);
        intent.putExtra("organName", branches.get(position).getOrganName());
        intent.putExtra("name", branches.get(position).getName());
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network the spinner is stopped and page is left unchanged, so nothing is
        // requested.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Reset before the request, so that a later load-more continues from page 2.
        page = 1;
        hasMore = true;
        presenter.loadBranchPage(page, PAGE_SIZE, organName);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false makes the layout skip its loading-more state, so nothing is pending.
        // Returning true means a reply or failure must call endLoadingMore.
        if (!hasMore || !NetworkUtils.isNetworkAvailable(this)) {
            return false;
        }
        // Pre-increment: after page 1 this requests page 2, and page already holds 2 when
        // showBranchPageQuiet checks it.
        presenter.loadBranchPageQuiet(++page, PAGE_SIZE, organName);
        return true;
    }

    @Override
    public void showBranchPage(List<Branch> list, int totalCount) {
        // The first page is all there is only when it already holds every row. With totalCount 8,
        // 8 rows >= 8 stops load-more; with 25, 10 < 25 keeps it on.
        if (list.size() >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endRefreshing();
        // Replaces rather than appends, because a refresh starts over from page 1.
        branches.clear();
        branches.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view is set only when the fresh page has no rows.
        if (branches.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showBranchPageQuiet(List<Branch> list, int totalCount) {
        // Compares the rows requested so far with the total. With totalCount 25, page 2 gives 20 <
        // 25 and loading continues; page 3 gives 30 >= 25 and it stops. An empty page also stops
        // it.
        if (list.size() == 0 || page * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        branches.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailureMessage(int type, String msg) {
        // A failed load-more steps page back so the next attempt asks for the same page. For
        // example, page 3 fails, page becomes 2, and the next ++page requests 3 again. Rows
        // already shown stay in place.
        if (page > 1) {
            page--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // A failed first page empties the list and shows errorView. Both spinners are stopped
        // because this path does not track which one is running.
        branches.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccessMessage(int type, String msg) {
    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> houses) {
    }

    @Override
    public void showPersonPage(List<Person> persons, int totalCount) {
    }

    @Override
    public void showPersonPageByOrg(List<Person> persons, int totalCount) {
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected CollectPresenter createPresenter() {
        // Hands the presenter this activity as its CollectView, along with the application
        // context.
        return new CollectPresenter(BossBranchActivity.this, getApplicationContext());
    }
}
