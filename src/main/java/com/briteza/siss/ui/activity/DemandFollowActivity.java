/*
 * Shows the follow-ups of one buyer demand as a chat and lets the user add one or act on the
 * demand. onCreate requests the first page and the demand detail. The presenter's answers then
 * drive the screen: showFollowList replaces the rows, showMoreFollowList puts older rows above
 * them, showErpDemandDetail stores the detail, showFailure handles successful actions and
 * showResult handles errors. The adapter draws the follows list, which only these callbacks
 * change, and page tracks the oldest page loaded. Menu actions that need the detail wait on
 * demand, which stays null until the detail arrives.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.FollowAdapter;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Follow-up records of one buyer demand (extra "abdId"), shown as a chat: the newest page first,
 * pulling down loads older pages. A follow-up is written with one of the type chips tv_1..tv_7 and
 * the text box, and sent to buyer_demand/follow. The "more" button opens the demand's actions
 * (pop_layout, or pop_layout2 without the hand-over for account type 1).
 */
public class DemandFollowActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2 {

    /**
     * Rows per request, both for the first page and for each older page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.tv_1)
    RTextView tv_1;
    @BindView(R.id.tv_2)
    RTextView tv_2;
    @BindView(R.id.tv_3)
    RTextView tv_3;
    @BindView(R.id.tv_4)
    RTextView tv_4;
    @BindView(R.id.tv_5)
    RTextView tv_5;
    @BindView(R.id.tv_6)
    RTextView tv_6;
    @BindView(R.id.tv_7)
    RTextView tv_7;
    @BindView(R.id.rv_follow)
    RecyclerView rv_follow;
    @BindView(R.id.chat_swipe_layout)
    SwipeRefreshLayout chat_swipe_layout;
    @BindView(R.id.et_follow)
    REditText et_follow;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.btn_more)
    Button btn_more;
    @BindView(R.id.pop_layout)
    LinearLayout pop_layout;
    @BindView(R.id.pop_layout2)
    LinearLayout pop_layout2;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_collect2)
    TextView tv_collect2;

    private SharedPrefsHelper prefs;
    private FollowAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private final List<FollowList> follows = new ArrayList<>();
    private String abdId;
    private String spId;
    private String soId;
    private String saId;
    private int accountType;
    /**
     * Highest page number loaded so far; loadFollows resets it to 1, and it rises only when an
     * older page comes back with rows.
     */
    private int page = 1;
    /**
     * Text of the selected chip; null until one is tapped, and while null, sending is refused.
     */
    private String followType;
    /**
     * Null until showErpDemandDetail gets a detail; edit and entrust refuse to open while it is
     * null.
     */
    private ErpRentDetail demand;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private AlertDialog stateDialog;

    @Override
    protected BuyerDemandPresenter createPresenter() {
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_follow);
        prefs = new SharedPrefsHelper(this);
        abdId = getIntent().getStringExtra("abdId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        // A value of 1 selects pop_layout2 as the "more" menu.
        accountType = prefs.getInt("accountType");

        adapter = new FollowAdapter(this, follows);
        rv_follow.setLayoutManager(new LinearLayoutManager(this));
        rv_follow.setAdapter(adapter);
        chat_swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks for the page after the highest one loaded. Because page only moves when the
                // answer has rows, an empty or failed pull asks for the same page the next time.
                presenter.queryFollowList(page + 1, PAGE_SIZE, saId, spId, soId, null, abdId, null, null, null, null);
            }
        });
        // The detail request goes out even when loadFollows returned early for lack of network.
        loadFollows();
        presenter.getErpDemandDetail(abdId, spId, saId);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onDestroy() {
        if (stateDialog != null) {
            stateDialog.dismiss();
        }
        super.onDestroy();
    }

    private void loadFollows() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        // Resetting here means the next pull after a reload asks for page 2 again.
        page = 1;
        presenter.queryFollowListByRecord(page, PAGE_SIZE, saId, spId, soId, abdId, null, null, null, null);
    }

    /**
     * Rows the signed-in person (spId) wrote show as sent (type 1), the others as received (type 2).
     * LeaseFollowActivity and RentFollowActivity show their follow-ups through this too.
     */
    static List<FollowList> asChatRows(List<FollowList> list, String spId) {
        // Builds a new list, but sets itemType on the given objects themselves.
        List<FollowList> rows = new ArrayList<>();
        if (list != null) {
            for (FollowList follow : list) {
                follow.setItemType(spId != null && spId.equals(follow.getSpId()) ? 1 : 2);
                // Inserting each row at the front reverses the order: input A, B, C becomes C, B,
                // A. With spId "7", a row by "7" gets type 1 and a row by "8" gets type 2; a null
                // spId makes every row type 2, and a null list gives an empty list.
                rows.add(0, follow);
            }
        }
        return rows;
    }

    /**
     * Selects chip alone among chips; its text is the follow type to send. Shared with LeaseFollowActivity
     * and RentFollowActivity.
     */
    static String chooseFollowType(RTextView chip, RTextView... chips) {
        for (RTextView c : chips) {
            // Compared by identity: the tapped chip ends up selected when it is one of chips;
            // otherwise all are cleared, but its text is still returned.
            c.setSelected(c == chip);
        }
        return chip.getText().toString();
    }

    private void sendFollow() {
        Map<String, Object> params = followParams(this, prefs, "abdId", abdId, followType, et_follow, spId, soId, saId);
        // Null means followParams already showed a toast with the reason; nothing is sent and no
        // loading is shown.
        if (params == null) {
            return;
        }
        showLoading("");
        presenter.submitErpRecord(params);
    }

    /**
     * The follow-up to send for the record idKey = id, or null after a toast while no type is chosen or the
     * box is empty. Shared with LeaseFollowActivity and RentFollowActivity.
     */
    static HashMap<String, Object> followParams(BaseActivity activity, SharedPrefsHelper prefs, String idKey, String id,
                                                String followType, REditText et_follow, String spId, String soId, String saId) {
        String content = et_follow.getText().toString().trim();
        // The type is checked before the content, so with both missing only the type toast shows.
        if (followType == null) {
            activity.showToast("请选择跟进方式");
            return null;
        }
        if (content.isEmpty()) {
            activity.showToast("请输入跟进内容");
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put(idKey, id);
        params.put("followType", followType);
        params.put("content", content);
        // spId and soId are left out when null, while saId is always put, even as null.
        if (spId != null) {
            params.put("spId", spId);
        }
        if (soId != null) {
            params.put("soId", soId);
        }
        params.put("saId", saId);
        // The organisation id, the user's name and the organisation's short name are read from
        // shared preferences on each send.
        params.put("sobId", prefs.getString("sobId"));
        params.put("name", prefs.getString("name"));
        params.put("sobName", prefs.getString("organShortName"));
        return params;
    }

    private void hideMenus() {
        pop_layout.setVisibility(View.GONE);
        pop_layout2.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.btn_send, R.id.btn_more,
            R.id.imbtn_back, R.id.ll_edit, R.id.ll_edit2, R.id.ll_delete, R.id.ll_delete2, R.id.ll_change, R.id.ll_takelook,
            R.id.ll_takelook2, R.id.ll_weituo, R.id.ll_weituo2, R.id.ll_collect, R.id.ll_collect2, R.id.ll_demand_state,
            R.id.ll_demand_state2})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_1 || id == R.id.tv_2 || id == R.id.tv_3 || id == R.id.tv_4 || id == R.id.tv_5
                || id == R.id.tv_6 || id == R.id.tv_7) {
            followType = chooseFollowType((RTextView) v, tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7);
            return;
        }
        if (id == R.id.btn_send) {
            sendFollow();
        } else if (id == R.id.btn_more) {
            // Account type 1 uses the menu without the hand-over entry.
            LinearLayout menu = 1 == accountType ? pop_layout2 : pop_layout;
            // Read before hideMenus, which would otherwise always make the menu look hidden: a
            // visible menu closes, and a hidden one opens.
            boolean show = menu.getVisibility() != View.VISIBLE;
            hideMenus();
            menu.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.imbtn_back) {
            finish();
        } else {
            // Any menu entry closes both menus before its action runs.
            hideMenus();
            onMenuAction(id);
        }
    }

    private void onMenuAction(int id) {
        // Delete, hand-over, take-look, collect and state run without the detail; edit and entrust
        // come after the null check below and need it.
        if (id == R.id.ll_delete || id == R.id.ll_delete2) {
            showLoading("");
            presenter.deleteDemand(abdId);
        } else if (id == R.id.ll_change) {
            Intent intent = new Intent(this, ErpChoosePersonActivity.class);
            intent.putExtra("abdId", abdId);
            // Passes a null name when the detail has not loaded yet.
            intent.putExtra("name", demand == null ? null : demand.getSpName());
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (id == R.id.ll_takelook || id == R.id.ll_takelook2) {
            Intent intent = new Intent(this, AddErpHouseTakelookActivity.class);
            intent.putExtra("abdId", abdId);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (id == R.id.ll_collect || id == R.id.ll_collect2) {
            showLoading("");
            presenter.bindServiceAgent(abdId, saId);
        } else if (id == R.id.ll_demand_state || id == R.id.ll_demand_state2) {
            showDemandStateDialog();
        } else if (demand == null) {
            showToast(getString(R.string.no_network));
        } else if (id == R.id.ll_edit || id == R.id.ll_edit2) {
            Intent intent = new Intent(this, AddBuyerResActivity.class);
            intent.putExtra("operation", 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("demand", demand);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.ll_weituo || id == R.id.ll_weituo2) {
            Intent intent = new Intent(this, ErpHouseEntrustContractActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("demand", demand);
            intent.putExtras(bundle);
            intent.putExtra("type", 2);
            intent.putExtra("abdId", abdId);
            startActivity(intent);
        }
    }

    /** A new state needs a reason; the chosen state starts as the current one. */
    private void showDemandStateDialog() {
        View dlgview = LayoutInflater.from(this).inflate(R.layout.dialog_house_state, null);
        stateDialog = new AlertDialog.Builder(this).create();
        // A one-element array, so the click listeners below can change the chosen state.
        final String[] state = {demand == null ? null : demand.getDemandState()};
        ((TextView) dlgview.findViewById(R.id.tv_title)).setText("客源状态");
        final int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
        final List<TextView> options = new ArrayList<>();
        for (int optionId : ids) {
            final TextView option = dlgview.findViewById(optionId);
            options.add(option);
            // Options match the current state by their text. When none matches, none is selected,
            // and confirming without a tap sends the state held at opening, which may be null.
            option.setSelected(option.getText().toString().equals(state[0]));
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView o : options) {
                        o.setSelected(o == option);
                    }
                    state[0] = option.getText().toString();
                }
            });
        }
        final EditText et_content = dlgview.findViewById(R.id.et_content);
        dlgview.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateDialog.dismiss();
            }
        });
        dlgview.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty reason is refused; a reason of spaces passes.
                if (et_content.getText().toString().isEmpty()) {
                    showToast("请输入理由");
                    return;
                }
                showLoading("");
                presenter.updateDemandState(spId, soId, abdId, state[0], et_content.getText().toString());
                // Closed right after sending; the outcome comes back through showFailure or
                // showResult.
                stateDialog.dismiss();
            }
        });
        stateDialog.setView(dlgview);
        stateDialog.show();
    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {
        // Stops the pull spinner in case this answer follows a pull.
        chat_swipe_layout.setRefreshing(false);
        follows.clear();
        follows.addAll(asChatRows(list, spId));
        adapter.notifyDataSetChanged();
        if (!follows.isEmpty()) {
            // Scrolls to the last row, which after asChatRows is the first row of the answer.
            rv_follow.scrollToPosition(follows.size() - 1);
        }
    }

    @Override
    public void showMoreFollowList(List<FollowList> list, int totalCount) {
        chat_swipe_layout.setRefreshing(false);
        // An empty older page only shows a toast; follows and page stay as they were.
        if (list == null || list.isEmpty()) {
            showToast("没有更多跟进记录");
            return;
        }
        page++;
        // Older rows go above the ones already loaded.
        follows.addAll(0, asChatRows(list, spId));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErpDemandDetail(ErpRentDetail detail) {
        this.demand = detail;
        // A null detail shows the collect label and leaves demand null.
        String collect = detail != null && detail.isCollect() ? "取消收藏" : "收藏";
        tv_collect.setText(collect);
        tv_collect2.setText(collect);
    }

    /** The presenter reports success through showFailure with the action's tag (see BuyerDemandPresenter). */
    @Override
    public void showFailure(String message, int type) {
        dismissLoading();
        // With tag 1001, the text box is cleared and the list reloads from page 1.
        if (1001 == type) {
            et_follow.setText("");
            loadFollows();
        } else if (1 == type) {
            // deleteDemand is the only call here that reports success with tag 1.
            showToast("已删除");
            finish();
        } else {
            // Any other tag refetches the detail, which refreshes demand and both collect labels.
            showToast("操作成功");
            presenter.getErpDemandDetail(abdId, spId, saId);
        }
    }

    @Override
    public void showResult(String message, int type) {
        dismissLoading();
        // Clears both the loading state and the pull spinner, whichever one was running.
        chat_swipe_layout.setRefreshing(false);
        // A null message falls back to a generic failure text.
        showToast(message == null ? "操作失败" : message);
    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {
    }

    @Override
    public void showDemand(BuyerDemand result) {
    }

    @Override
    public void showDemandList(List<BuyerDemand> list) {
    }

    @Override
    public void showErpDemands(List<ErpRentList> list, int totalCount) {
    }

    @Override
    public void showErpDemandPage(List<ErpRentList> list, int totalCount) {
    }
}
