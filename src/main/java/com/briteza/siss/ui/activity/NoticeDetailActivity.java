/*
 * Displays notice records fetched by ChatPresenter in a RecyclerView and opens a record's URL in
 * UserAgreementActivity when it is tapped. onCreate sets the layout and then runs initData and
 * initView. initView builds the adapter over the notices list and calls loadNotices. loadNotices
 * either shows the no-network view or calls presenter.getNoticeRecords, whose results are handled
 * by showNoticeRecords or showError. Those callbacks change, in place, the same list the adapter
 * holds, then choose which empty, error or no-network view the adapter shows while it has no rows.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.NoticeDetailAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.systemmessage.ChatPresenter;
import com.briteza.siss.systemmessage.SystemMessageContract;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list of notice records loaded through ChatPresenter. It implements OnItemClickListener so the adapter
 * can call onItemClick when a row is tapped.
 */
public class NoticeDetailActivity extends BaseMvpActivity<ChatPresenter> implements
        SystemMessageContract.ChatView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_notice)
    RecyclerView rv_notice;

    /**
     * Built in initView over the list created there. The callbacks refill that same list in place,
     * so notifyDataSetChanged is enough to refresh the rows.
     */
    private NoticeDetailAdapter adapter;
    private SharedPrefsHelper helper;
    /**
     * emptyView, errorView and noNetworkView are each inflated once in initView and swapped in
     * through adapter.setEmptyView, which the adapter displays only while it has no rows.
     */
    View emptyView;
    View errorView;
    View noNetworkView;
    /**
     * Holds the adapter's data, and the positions passed to onItemClick index into it. They stay
     * in step because every change here is followed by notifyDataSetChanged.
     */
    private List<AppNoticeRecord> notices;

    private void initData() {
        helper = new SharedPrefsHelper(this);
        notices = new ArrayList<>();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_notice.setLayoutManager(layoutManager);
        // This is the list instance handed to the adapter and the one that showNoticeRecords and
        // showError later fill or clear.
        notices = new ArrayList<>();
        adapter = new NoticeDetailAdapter(this,notices);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against rv_notice's parent so it gets matching layout params, but not attached
        // (false). The adapter attaches it once it is set as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup)rv_notice.getParent(),false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup)rv_notice.getParent(),false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry checks connectivity again first, so a tap while still offline only shows
                // a toast and leaves the current view up.
                if (!NetworkUtils.isNetworkAvailable(NoticeDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadNotices();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup)rv_notice.getParent(),false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(NoticeDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadNotices();
            }
        });
        adapter.setOnItemClickListener(this);
        rv_notice.setAdapter(adapter);

        // The first load happens here, after the adapter and all three state views exist, because
        // loadNotices may call setEmptyView(noNetworkView).
        loadNotices();
    }

    private void loadNotices() {
        // When offline, no request is sent and no loading indicator is shown, so nothing has to be
        // dismissed.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            adapter.setEmptyView(noNetworkView);
            return;
        }
        // The loading indicator is dismissed in showNoticeRecords or showError.
        showLoading("");
        presenter.getNoticeRecords();
    }

    /**
     * 查看详情
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Rows with a null or empty URL do nothing when tapped. Otherwise the URL and a fixed
        // title are passed as the "url" and "title" extras.
        if(notices.get(position).getUrl() != null && !notices.get(position).getUrl().equals("")){
            Intent intent = new Intent(hostActivity,UserAgreementActivity.class);
            intent.putExtra("title","协会公告");
            intent.putExtra("url",notices.get(position).getUrl());
            startActivity(intent);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView runs before initData and initView because initView uses rv_notice and
        // inflates views against its parent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng analytics page hooks. onPause and onResume are reported in pairs, around the super
        // calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this, getApplicationContext());
    }

    @Override
    public void showAppSystemMessages(List<AppSystemMessage> result) {

    }

    @Override
    public void showSystemMessageDetail(SystemMessage result) {

    }

    @Override
    public void onActionResult(int type, String message) {

    }

    @Override
    public void showError(String errorMsg) {
        // A failed load empties the list first, so stale rows disappear and the tap-to-retry error
        // view can show.
        dismissLoading();
        notices.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showErpFollowStatistic(ErpFollowStatistic result) {

    }

    @Override
    public void showSystemMessage(SystemMessage result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showUserInfos(List<UserInfoResult> userInfoResults) {

    }

    @Override
    public void showNoticeRecords(List<AppNoticeRecord> appNoticeRecords) {
        dismissLoading();
        notices.clear();
        // appNoticeRecords must not be null, because ArrayList.addAll throws NullPointerException
        // on null. When rows are present the adapter shows them instead of any empty view.
        notices.addAll(appNoticeRecords);
        adapter.notifyDataSetChanged();
        // For example, an empty response leaves size 0, so the plain empty view, which has no
        // retry listener, replaces any earlier error or no-network view.
        if(notices.size() == 0){
            adapter.setEmptyView(emptyView);
        }
    }
}
