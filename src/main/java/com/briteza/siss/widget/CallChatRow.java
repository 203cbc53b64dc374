/*
 * Renders a custom-body chat message with confirm and refuse buttons, each handing the message to
 * a different callback of the inherited itemClickListener. setUpView hides both buttons once the
 * "isHandle" param is "1", so a handled message shows no actions. The click listeners are still
 * attached but cannot be reached while the buttons are hidden. updateView does nothing.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;

import java.util.Map;

public class CallChatRow extends EaseChatRow {

    Button refuseButton;
    Button confirmButton;
    Context context;

    public CallChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.context = context;
    }

    @Override
    protected void findViews() {
        refuseButton = (Button) findViewById(R.id.btn_refuse);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
    }

    @Override
    protected void inflateView() {
        if (message != null) {
            boolean isReceive = message.direct() == EMMessage.Direct.RECEIVE;
            inflater.inflate(isReceive ? R.layout.ease_row_received_call : R.layout.ease_row_sent_call, this);
        }
    }

    @Override
    protected void setUpView() {
        EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = messageBody.getParams();
        // Only the exact string "1" hides the buttons; a missing param or any other value leaves
        // them as the layout shows them.
        if (params != null && params.get("isHandle") != null && params.get("isHandle").equals("1")) {
            confirmButton.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
        }
        // Skips wiring when the layout has no btn_confirm; refuseButton is expected to exist
        // whenever confirmButton does.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemClickListener comes from the base class and must be set before a tap
                    // reaches here.
                    itemClickListener.onMobileRequestClick(message);
                }
            });
            refuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onRejectClick(message);
                }
            });
        }
    }

    @Override
    protected void updateView(EMMessage msg) {

    }
}
