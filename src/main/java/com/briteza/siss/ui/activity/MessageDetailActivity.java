/*
 * Lists the broker's system messages and opens a message's link. onCreate wires the back button,
 * builds the list over the messages field, prepares empty and error views, then loads.
 * loadMessages checks the network, shows a loading dialog and asks ChatPresenter for the messages
 * of the saved saId. showAppSystemMessages replaces the list and, when it is not empty, hands the
 * same messages to submitSystemMessages. showError empties the list and shows an error view that
 * retries when tapped.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.MessageDetailAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息: the broker's system messages (for the saId saved at login), newest as the server
 * sends them; once shown they are marked read. A message with a URL opens it in
 * UserAgreementActivity.
 */
public class MessageDetailActivity extends BaseMvpActivity<ChatPresenter> implements
        SystemMessageContract.ChatView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Looked up with findViewById in onCreate rather than bound by annotation.
     */
    RecyclerView rv_message;

    private MessageDetailAdapter adapter;
    /**
     * The adapter reads this list directly, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private final List<AppSystemMessage> messages = new ArrayList<>();
    private View emptyView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        findViewById(R.id.imbtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv_message = findViewById(R.id.rv_message);
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageDetailAdapter(this, messages);
        // Both views are inflated with the list's parent for layout params but left unattached
        // (false). Each appears only when handed to the adapter as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_message.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_message.getParent(), false);
        // Tapping the error view runs the load again, so it works as a retry button.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMessages();
            }
        });
        adapter.setOnItemClickListener(this);
        rv_message.setAdapter(adapter);
        loadMessages();
    }

    private void loadMessages() {
        // With no network, no dialog is shown and the list keeps whatever it already held.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        // saId is read from preferences again on every load.
        presenter.getAppSystemMessages(new SharedPrefsHelper(this).getString("saId"));
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this, getApplicationContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes messages, the same list the adapter displays.
        String url = messages.get(position).getUrl();
        // A null or empty URL makes the tap do nothing.
        if (url != null && !url.equals("")) {
            Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
            intent.putExtra("title", getString(R.string.msg_system));
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void showAppSystemMessages(List<AppSystemMessage> appSystemMessages) {
        dismissLoading();
        messages.clear();
        // The contents are replaced in place so the adapter keeps its reference to this list.
        messages.addAll(appSystemMessages);
        adapter.notifyDataSetChanged();
        if (messages.isEmpty()) {
            adapter.setEmptyView(emptyView);
        } else {
            // Only a non-empty result is passed on, and it is the same list that was just shown.
            presenter.submitSystemMessages(appSystemMessages);
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        messages.clear();
        adapter.notifyDataSetChanged();
        // With the list cleared, the adapter shows errorView in place of rows.
        adapter.setEmptyView(errorView);
    }

    /**
     * The remaining ChatView callbacks are left empty, so nothing on this screen reacts to them.
     */
    @Override
    public void onActionResult(int action, String result) {
    }

    @Override
    public void showSystemMessage(SystemMessage systemMessage) {
    }

    @Override
    public void showSystemMessageDetail(SystemMessage systemMessage) {
    }

    @Override
    public void showNoticeRecords(List<AppNoticeRecord> records) {
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult brokerInfoResult) {
    }

    @Override
    public void showUserInfos(List<UserInfoResult> userInfoResults) {
    }

    @Override
    public void showErpFollowStatistic(ErpFollowStatistic erpFollowStatistic) {
    }
}
