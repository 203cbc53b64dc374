package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.FollowAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Follow-up records of one lease (extra "alrId"), shown as a chat, newest last. A follow-up is
 * written with one of the type chips tv_1..tv_12 and the text box and sent to the lease's follow
 * endpoint; a sent follow-up reloads the list. The "more" button opens the lease's actions:
 * collect and delete are handled here.
 */
public class LeaseFollowActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2 {
    private static final int PAGE_SIZE = 10;

    RTextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9, tv_10, tv_11, tv_12;
    RecyclerView rv_follow;
    SwipeRefreshLayout chat_swipe_layout;
    REditText et_follow;
    LinearLayout pop_layout;
    Button btn_send, btn_more;
    TextView tv_collect, tv_private;

    private final List<FollowList> follows = new ArrayList<>();
    private FollowAdapter adapter;
    private SharedPrefsHelper prefs;
    private String alrId, spId, soId, saId, followType;

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_follow);
        prefs = new SharedPrefsHelper(this);
        alrId = getIntent().getStringExtra("alrId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        adapter = new FollowAdapter(this, follows);
        rv_follow.setLayoutManager(new LinearLayoutManager(this));
        rv_follow.setAdapter(adapter);
        chat_swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFollows();
            }
        });
        loadFollows();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    private void loadFollows() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        presenter.searchLeaseResources(1, PAGE_SIZE, saId, spId, soId, null, alrId, null, null, null, null);
    }

    private void sendFollow() {
        Map<String, Object> params = DemandFollowActivity.followParams(this, prefs, "alrId", alrId, followType, et_follow,
                spId, soId, saId);
        if (params == null) {
            return;
        }
        showLoading("");
        presenter.loadErpLeaseSearch(params);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_1 || id == R.id.tv_2 || id == R.id.tv_3 || id == R.id.tv_4 || id == R.id.tv_5 || id == R.id.tv_6
                || id == R.id.tv_7 || id == R.id.tv_8 || id == R.id.tv_9 || id == R.id.tv_10 || id == R.id.tv_11 || id == R.id.tv_12) {
            followType = DemandFollowActivity.chooseFollowType((RTextView) v, tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7,
                    tv_8, tv_9, tv_10, tv_11, tv_12);
        } else if (id == R.id.btn_send) {
            sendFollow();
        } else if (id == R.id.btn_more) {
            pop_layout.setVisibility(pop_layout.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        } else if (id == R.id.imbtn_back) {
            finish();
        } else if (id == R.id.ll_collect) {
            pop_layout.setVisibility(View.GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("alrId", alrId);
            map.put("saId", saId);
            showLoading("");
            presenter.loadErpLeaseList(map);
        } else if (id == R.id.ll_delete) {
            pop_layout.setVisibility(View.GONE);
            showLoading("");
            presenter.loadLeaseDetail(alrId);
        } else {
            pop_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {
        chat_swipe_layout.setRefreshing(false);
        follows.clear();
        follows.addAll(DemandFollowActivity.asChatRows(list, spId));
        adapter.notifyDataSetChanged();
        if (!follows.isEmpty()) {
            rv_follow.scrollToPosition(follows.size() - 1);
        }
    }

    /** The presenter reports a stored request here: 1001 follow-up sent, 1007 collected, 1011 deleted. */
    @Override
    public void showLeaseError(String msg, int code) {
        dismissLoading();
        if (1001 == code) {
            et_follow.setText("");
            loadFollows();
        } else if (1007 == code) {
            showToast("已收藏");
        } else if (1011 == code) {
            showToast("已删除");
            finish();
        }
    }

    @Override
    public void showLeaseMessage(String msg, int code) {
        dismissLoading();
        chat_swipe_layout.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void showLeaseList(List<LeaseResource> list) {
    }

    @Override
    public void showHome(Home home) {
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showLeaseResource(LeaseResource resource) {
    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> list) {
    }

    @Override
    public void showLeaseResources(List<LeaseResource> list) {
    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> list, int totalCount) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> list) {
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showSissFiles(List<SissFileVO> list) {
    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {
    }
}
