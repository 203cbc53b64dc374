/*
 * Keeps the tenant id and the signed-in ids (spId, soId, saId, accountType), read once in
 * onCreate, and every request uses them. A load goes loadFollows, then the presenter, then
 * showFollowList, which replaces the follows list the adapter shows. Sending, collecting and
 * deleting each show a loading dialog that showSuccess or showError dismisses, and showSuccess
 * tells the three apart by code.
 */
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
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Follow-up records of one tenant (extra "arrId"), shown as a chat, newest last. A follow-up is
 * written with one of the type chips tv_1..tv_7 and the text box and sent to the tenant's follow
 * endpoint; a sent follow-up reloads the list. The "more" button opens the tenant's actions
 * (pop_layout, or pop_layout2 for account type 1): collect and delete are handled here.
 */
public class RentFollowActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView {
    /**
     * Each load asks only for page 1 with this size, so 10 rows are requested per load.
     */
    private static final int PAGE_SIZE = 10;

    RTextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7;
    RecyclerView rv_follow;
    SwipeRefreshLayout chat_swipe_layout;
    REditText et_follow;
    Button btn_send, btn_more;
    LinearLayout pop_layout, pop_layout2;
    TextView tv_collect, tv_collect2;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<FollowList> follows = new ArrayList<>();
    private FollowAdapter adapter;
    private SharedPrefsHelper prefs;
    /**
     * followType stays null until a type chip is tapped.
     */
    private String arrId, spId, soId, saId, followType;
    /**
     * A value of 1 selects pop_layout2 as the "more" menu; any other value selects pop_layout.
     */
    private int accountType;

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_follow);
        prefs = new SharedPrefsHelper(this);
        arrId = getIntent().getStringExtra("arrId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        accountType = prefs.getInt("accountType");
        adapter = new FollowAdapter(this, follows);
        rv_follow.setLayoutManager(new LinearLayoutManager(this));
        rv_follow.setAdapter(adapter);
        // Pull-to-refresh reruns the same page-1 load.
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

    /**
     * Without a network the request is skipped and only a toast is shown.
     */
    private void loadFollows() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        // Apart from the ids, only arrId is given; the remaining filters are passed as null.
        presenter.loadFollowListPage(1, PAGE_SIZE, saId, spId, soId, null, arrId, null, null, null, null);
    }

    private void sendFollow() {
        // followParams builds the request from the chosen type and the text box; when it returns
        // null nothing is sent and no loading dialog appears.
        HashMap<String, Object> params = DemandFollowActivity.followParams(this, prefs, "arrId", arrId, followType, et_follow,
                spId, soId, saId);
        if (params == null) {
            return;
        }
        // The dialog shown here is dismissed by showSuccess or showError.
        showLoading("");
        presenter.addFollow(params);
    }

    private void hideMenus() {
        pop_layout.setVisibility(View.GONE);
        pop_layout2.setVisibility(View.GONE);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_1 || id == R.id.tv_2 || id == R.id.tv_3 || id == R.id.tv_4 || id == R.id.tv_5
                || id == R.id.tv_6 || id == R.id.tv_7) {
            followType = DemandFollowActivity.chooseFollowType((RTextView) v, tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7);
        } else if (id == R.id.btn_send) {
            sendFollow();
        } else if (id == R.id.btn_more) {
            // Visibility is read before hideMenus, which hides both menus, because reading it
            // afterwards would always see GONE. For example, if the menu is open, show is false
            // and both end hidden; if it is closed, both are hidden and then this one is shown.
            LinearLayout menu = 1 == accountType ? pop_layout2 : pop_layout;
            boolean show = menu.getVisibility() != View.VISIBLE;
            hideMenus();
            menu.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.imbtn_back) {
            finish();
        } else if (id == R.id.ll_collect || id == R.id.ll_collect2) {
            hideMenus();
            HashMap<String, Object> map = new HashMap<>();
            map.put("arrId", arrId);
            map.put("saId", saId);
            showLoading("");
            presenter.addErpRent(map);
        } else if (id == R.id.ll_delete || id == R.id.ll_delete2) {
            // Delete starts by loading the rent detail; success code 1005 closes the screen.
            hideMenus();
            showLoading("");
            presenter.loadRentDetail(arrId);
        } else {
            // A tap on any other view routed to onClick closes both menus.
            hideMenus();
        }
    }

    @Override
    public void showFollowList(List<FollowList> list, int total) {
        // The refresh spinner is stopped whether or not rows arrived.
        chat_swipe_layout.setRefreshing(false);
        follows.clear();
        // asChatRows converts the rows using the signed-in spId before they are shown.
        follows.addAll(DemandFollowActivity.asChatRows(list, spId));
        adapter.notifyDataSetChanged();
        // Guarded because size - 1 would be -1 for an empty list.
        if (!follows.isEmpty()) {
            rv_follow.scrollToPosition(follows.size() - 1);
        }
    }

    @Override
    public void showSuccess(String message, int code) {
        dismissLoading();
        // Code 1 means a follow-up was sent, so the box is cleared and the list reloaded so that
        // the new row appears. 1002 and 1005 only toast, and 1005 also finishes; other codes just
        // dismiss the dialog.
        if (1 == code) {
            et_follow.setText("");
            loadFollows();
        } else if (1002 == code) {
            showToast("已收藏");
        } else if (1005 == code) {
            showToast("已删除");
            finish();
        }
    }

    @Override
    public void showError(String message, int code) {
        dismissLoading();
        // Both indicators are reset because the failing call may be a load or an action.
        chat_swipe_layout.setRefreshing(false);
        showToast(message);
    }

    /**
     * Left empty, since only page 1 is ever requested.
     */
    @Override
    public void appendFollowList(List<FollowList> list, int total) {
    }

    @Override
    public void showRentResource(RentResource rentResource) {
    }

    @Override
    public void showErpRentDetail(ErpRentDetail erpRentDetail) {
    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> list) {
    }

    @Override
    public void showRentResources(List<RentResource> list) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showRentResourcePage(List<RentResource> list, int total) {
    }

    @Override
    public void showRentResourceOffline(RentResourceOffline offline) {
    }

    @Override
    public void showErpRentList(List<ErpRentList> list, int total) {
    }

    @Override
    public void appendErpRentList(List<ErpRentList> list, int total) {
    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> list) {
    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> list) {
    }
}
