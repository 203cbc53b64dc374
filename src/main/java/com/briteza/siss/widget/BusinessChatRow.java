/*
 * Renders a chat message whose custom body carries an order notice, showing its "msg" text and a
 * button that opens a screen for that order. The button's click handler maps "orderType" values
 * "1" to "6" to one of six activities. Each activity gets the order "id" under its own extra key.
 * updateView reacts to the message status, and only SUCCESS does work: it registers this row with
 * the ReadAckManager singleton. Later ack updates then show a count in the inherited ackedView.
 * The CREATE, FAIL and INPROGRESS handlers are empty.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.manager.ack.ReadAckManager;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;
import com.briteza.siss.ui.activity.DemandBusinessActivity;
import com.briteza.siss.ui.activity.DemandCooperationBusinessActivity;
import com.briteza.siss.ui.activity.HouseBusinessActivity;
import com.briteza.siss.ui.activity.HouseCooperationBusinessActivity;
import com.briteza.siss.ui.activity.LeaseBusinessActivity;
import com.briteza.siss.ui.activity.RentBusinessActivity;

import java.util.List;
import java.util.Map;

public class  BusinessChatRow extends EaseChatRow {

    Button callButton;
    TextView contentView;
    Context context;

    public BusinessChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.context = context;
    }

    @Override
    protected void findViews() {
        callButton = (Button) findViewById(R.id.btn_call);
        // The label is set in code, so it replaces whatever text the inflated layout gave the
        // button, for both sent and received rows.
        callButton.setText("查看进度");
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void inflateView() {
        // With a null message no layout is inflated.
        if (message != null) {
            boolean isReceive = message.direct() == EMMessage.Direct.RECEIVE;
            inflater.inflate(isReceive ? R.layout.ease_row_received_business : R.layout.ease_row_sent_business, this);
        }
    }

    @Override
    protected void setUpView() {
        EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
        // Declared final so the click listener captures this same map. A null map or a missing
        // "msg" leaves the text view as the layout set it.
        final Map<String, String> params = messageBody.getParams();
        if (params != null && params.get("msg") != null) {
            contentView.setText(params.get("msg"));
        }
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch compares the string value, so a missing orderType or one outside "1"
                // to "6" makes the tap do nothing. A branch also does nothing when "id" is
                // missing. Example: orderType "2" with id "57" starts DemandBusinessActivity with
                // extra adbpId = "57".
                if (params != null && params.get("orderType") != null && params.get("orderType").equals("1")) {
                    if (params != null && params.get("id") != null) {
                        Intent intent = new Intent(rowContext, HouseBusinessActivity.class);
                        Bundle bundle = new Bundle();
                        // The id is a String, which is Serializable, so putSerializable can carry
                        // it in the bundle.
                        bundle.putSerializable("ahbpId", params.get("id"));
                        intent.putExtras(bundle);
                        rowContext.startActivity(intent);
                    }
                } else if (params != null && params.get("orderType") != null && params.get("orderType").equals("2")) {
                    if (params != null && params.get("id") != null) {
                        Intent intent = new Intent(rowContext, DemandBusinessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("adbpId", params.get("id"));
                        intent.putExtras(bundle);
                        rowContext.startActivity(intent);
                    }
                } else if (params != null && params.get("orderType") != null && params.get("orderType").equals("3")) {
                    if (params != null && params.get("id") != null) {
                        Intent intent = new Intent(rowContext, HouseCooperationBusinessActivity.class);
                        Bundle bundle = new Bundle();
                        // Types "3" and "4" both use the acbId key but open different activities.
                        bundle.putSerializable("acbId", params.get("id"));
                        intent.putExtras(bundle);
                        rowContext.startActivity(intent);
                    }
                } else if (params != null && params.get("orderType") != null && params.get("orderType").equals("4")) {
                    if (params != null && params.get("id") != null) {
                        Intent intent = new Intent(rowContext, DemandCooperationBusinessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("acbId", params.get("id"));
                        intent.putExtras(bundle);
                        rowContext.startActivity(intent);
                    }
                } else if (params != null && params.get("orderType") != null && params.get("orderType").equals("5")) {
                    if (params != null && params.get("id") != null) {
                        Intent intent = new Intent(rowContext, LeaseBusinessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("albpId", params.get("id"));
                        intent.putExtras(bundle);
                        rowContext.startActivity(intent);
                    }
                } else if (params != null && params.get("orderType") != null && params.get("orderType").equals("6")) {
                    if (params != null && params.get("id") != null) {
                        Intent intent = new Intent(rowContext, RentBusinessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("arbpId", params.get("id"));
                        intent.putExtras(bundle);
                        rowContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void updateView(EMMessage msg) {
        // Only SUCCESS does real work; CREATE, FAIL and INPROGRESS call empty handlers, and any
        // other status falls to default.
        switch (msg.status()) {
            case CREATE:
                onCreated();
                break;

            case SUCCESS:
                registerReadAck();
                break;
            case FAIL:
                onSendFailed();
                break;

            case INPROGRESS:
                onInProgress();
                break;

            default:
                break;
        }
    }

    private void onSendFailed() {

    }

    private void onInProgress() {

    }

    private void onCreated() {

    }

    /**
     * Passes the size of the list the manager reports to updateReadCount, so an empty list shows
     * 0.
     */
    private ReadAckManager.ReadAckListener readAckListener = new ReadAckManager.ReadAckListener() {
        @Override
        public void onUpdate(List<String> unreadAckUserIds) {
            updateReadCount(unreadAckUserIds.size());
        }
    };

    private void registerReadAck() {
        // Registers under this row's message, so updates the manager reports for that message
        // reach readAckListener.
        ReadAckManager.getInstance().addListener(message, readAckListener);
    }

    /**
     * The view changes are posted to ackedView rather than made inline, so they run on the UI
     * thread whatever thread the listener fires on.
     */
    public void updateReadCount(final int count) {
        // A null ackedView skips the update.
        if (ackedView != null) {
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    // The count fills the placeholder in the group_ack_read_count string; for a
                    // count of 3, the formatted text carries 3. The view is also made visible in
                    // case it started hidden.
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });
        }
    }
}
