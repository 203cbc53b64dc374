/*
 * Loads one page of buyer demands for this house and the user's spId, and appends further pages as
 * the user pulls up. The presenter's replies land in showDemandCooperationPage, which replaces the
 * shared demandList the adapter draws, or in showDemandCooperations, which appends to it. pageNo
 * and hasMore carry the paging state between those calls. Tapping send on a row opens a dialog,
 * and its confirmed text goes to the presenter. onSuccess for TYPE_SEND opens the success screen
 * and closes this one, while onFailure ends any refresh or load-more in progress.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandCooperationAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/**
 * 配客源: started from a house's detail page with its id ("ahrId"). Lists the buyer demands that
 * brokers offer for cooperation, page by page, and sends the chosen demand a cooperation request
 * for this house; a sent request opens AddHouseCooSuccessActivity.
 */
public class DemandCooperationActivity extends BaseMvpActivity<DemandCooperationPresenter>
        implements DemandCooperationContract.View2, DemandCooperationAdapter.OnItemActionListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {

    /**
     * Rows asked for per page; showDemandCooperations also multiplies pageNo by it to tell whether
     * the server has more.
     */
    private static final int PAGE_SIZE = 10;
    /** The request kind the presenter reports with onSuccess / onFailure when sending. */
    private static final int TYPE_SEND = 2;

    ImageButton imbtn_back;
    BGARefreshLayout mRefreshLayout;
    RecyclerView rv_demand;
    TextView tv_empty;

    /**
     * Shared by reference with the adapter, so it is only cleared and refilled in place, never
     * replaced, and every change is followed by notifyDataSetChanged.
     */
    private final List<DemandCooperationBean> demandList = new ArrayList<>();
    private DemandCooperationAdapter adapter;
    private SharedPrefsHelper prefs;
    String ahrId;
    String spId;
    /**
     * The last page delivered, counted from 1; it only advances when an appended page arrives, so
     * a failed load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Cleared once the loaded rows reach the server's total; while false, pulling up does nothing.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_cooperation);
        initData();
        initView();
    }

    private void initData() {
        ahrId = getIntent().getStringExtra("ahrId");
        prefs = new SharedPrefsHelper(this);
        // spId goes with every page request and every cooperation request.
        spId = prefs.getString("spId");
    }

    private void initView() {
        imbtn_back = findViewById(R.id.imbtn_back);
        imbtn_back.setOnClickListener(this);
        tv_empty = findViewById(R.id.tv_empty);
        rv_demand = findViewById(R.id.rv_demand);
        rv_demand.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DemandCooperationAdapter(this, demandList);
        adapter.setOnItemActionListener(this);
        rv_demand.setAdapter(adapter);

        mRefreshLayout = findViewById(R.id.rl_refresh);
        mRefreshLayout.setDelegate(this);
        // The true argument lets this holder show the loading-more footer as well as the pull-down
        // header.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
        // Fires onBGARefreshLayoutBeginRefreshing, which is how page 1 is first loaded.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Builds one page request, e.g. pageParams(3) gives pageNo 3 and pageSize 10, plus the current
     * spId and ahrId.
     */
    private Map<String, Object> pageParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("ahrId", ahrId);
        return params;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the header is closed at once, since no reply will come to close it.
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh resets paging so the reply replaces the list from page 1.
        pageNo = 1;
        hasMore = true;
        presenter.loadDemandCooperationPage(pageParams(pageNo));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout not to start loading more, so no endLoadingMore is
        // owed.
        if (!hasMore || !NetworkUtils.isNetworkConnected(this)) {
            return false;
        }
        presenter.loadDemandCooperations(pageParams(pageNo + 1));
        return true;
    }

    /** First page: replaces the list. */
    @Override
    public void showDemandCooperationPage(List<DemandCooperationBean> cooperationBeans, int total) {
        mRefreshLayout.endRefreshing();
        demandList.clear();
        demandList.addAll(cooperationBeans);
        // E.g. total 25 with 10 rows here leaves hasMore true; total 0 with no rows shows the
        // empty text.
        hasMore = demandList.size() < total;
        adapter.notifyDataSetChanged();
        tv_empty.setVisibility(demandList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A further page: appended. */
    @Override
    public void showDemandCooperations(List<DemandCooperationBean> cooperationBeans, int total) {
        mRefreshLayout.endLoadingMore();
        pageNo++;
        demandList.addAll(cooperationBeans);
        // E.g. with total 25, after page 2 pageNo is 2 and 20 < 25 keeps hasMore; after page 3, 30
        // < 25 clears it. An empty page clears it too, so a total that never matches cannot keep
        // paging forever.
        hasMore = !cooperationBeans.isEmpty() && pageNo * PAGE_SIZE < total;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDemandCooperationDetail(List<DemandCooperationDetailResult> demandCooperationBean) {
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
    }

    @Override
    public void onSendClick(int pos) {
        // pos indexes demandList, the same list the adapter draws from.
        showRequestDialog(demandList.get(pos));
    }

    @Override
    public void onMessageClick(int pos) {
    }

    /** 请求合作: the message goes with the request; it may be edited, not emptied. */
    private void showRequestDialog(final DemandCooperationBean demand) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_requestcooperation, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请求合作");
        final EditText et_content = view.findViewById(R.id.et_content);
        et_content.setText("我这有一套房源和您的客源需求匹配度很高，希望与您合作开单，请求同意合作。");
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_content.getText().toString().trim();
                // A blank or whitespace-only message keeps the dialog open and sends nothing.
                if (content.isEmpty()) {
                    showToast("请填写合作说明");
                    return;
                }
                // The dialog closes before the request; the loading dialog stays until onSuccess
                // or onFailure dismisses it.
                dialog.dismiss();
                showLoading("请稍候...");
                presenter.sendCooperation(spId, demand.getAcrId(), content, ahrId, 1);
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    @Override
    public void onSuccess(String msg, int type) {
        dismissLoading();
        if (TYPE_SEND == type) {
            Intent intent = new Intent(this, AddHouseCooSuccessActivity.class);
            // For a send, msg carries the value passed on as the success screen's "id" extra.
            intent.putExtra("id", msg);
            startActivity(intent);
            // Closing here keeps the back button from returning to this list.
            finish();
        }
    }

    @Override
    public void onFailure(String msg, int type) {
        dismissLoading();
        // The failed request may be a refresh, a load-more or a send, so both indicators are ended
        // as well as the loading dialog.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // A failed send gets a fixed text; a failed load shows the server's message, or a default
        // text when that is null.
        showToast(TYPE_SEND == type ? "请求合作失败" : (msg == null ? "加载失败" : msg));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imbtn_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Analytics session call, paired with the one in onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected DemandCooperationPresenter createPresenter() {
        return new DemandCooperationPresenter(this, getApplicationContext());
    }
}
