/*
 * Renders a custom-body chat message about a dial request, with a call button that hands the
 * message to the inherited itemClickListener. When the "isAgree" param is "2", setUpView hides the
 * button. It also replaces the content text with a refusal notice whose wording depends on whether
 * the message was received or sent. The click listener is attached even when the button is hidden,
 * so it only acts for messages not marked "2". updateView does nothing.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;

import java.util.Map;

public class DialChatRow extends EaseChatRow {

    Button callButton;
    TextView contentView;
    Context context;

    public DialChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.context = context;
    }

    @Override
    protected void findViews() {
        callButton = (Button) findViewById(R.id.btn_call);
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void inflateView() {
        if (message != null) {
            boolean isReceive = message.direct() == EMMessage.Direct.RECEIVE;
            inflater.inflate(isReceive ? R.layout.ease_row_received_dial : R.layout.ease_row_sent_dial, this);
        }
    }

    @Override
    protected void setUpView() {
        try {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
            Map<String, String> params = messageBody.getParams();
            // A missing param or any other value keeps the layout's content text and a visible
            // button. A wrong body type throws in the cast and is logged, but the listener below
            // is still attached.
            if (params != null && params.get("isAgree") != null && params.get("isAgree").equals("2")) {
                callButton.setVisibility(View.GONE);
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    contentView.setText("虚拟拨号，对方拒绝了您的虚拟拨号请求。");
                } else {
                    contentView.setText("虚拟拨号，您拒绝了对方的虚拟拨号请求。");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        if (callButton != null) {
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onCallClick(message);
                }
            });
        }
    }

    @Override
    protected void updateView(EMMessage msg) {

    }
}
