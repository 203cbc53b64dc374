/*
 * Renders a custom chat message that reports a change in the peer's direct-dial setting. The row
 * picks a received or sent layout by message direction and looks up one text view. setUpView then
 * reads the custom body's params and, for received messages only, sets one of two fixed texts and
 * reports the message as shown through messageCallback.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;

import java.util.Map;

public class DirectCallChatRow extends EaseChatRow {


    TextView contentText;
    Context chatContext;

    public DirectCallChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.chatContext = context;
    }

    /**
     * Left empty because the content depends only on the params that setUpView reads.
     */
    @Override
    protected void updateView(EMMessage msg) {

    }

    @Override
    protected void findViews() {
        contentText = findViewById(R.id.tv_content);
    }

    @Override
    protected void inflateView() {
        // Guards against a null message, in which case nothing is inflated and findViews finds no
        // view.
        if (message != null) {
            // Both layouts must contain tv_content, which findViews looks up right after
            // inflation.
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_direct_dial : R.layout.ease_row_sent_direct_dial, this);
        }

    }


    @Override
    protected void setUpView() {
        try {
            Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
            // Only an isCall value of exactly "0" selects the first text. A null params map, a
            // missing key or any other value such as "1" falls to the else branch, and sent
            // messages get neither text nor callback.
            if (params != null && params.get("isCall") != null && params.get("isCall").equals("0")) {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    contentText.setText("对方已关闭直接拨号。");
                    messageCallback.onMessageShown(message);
                }
            } else {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    contentText.setText("对方已开启直接拨号。");
                    messageCallback.onMessageShown(message);
                }
            }
        } catch (Exception e) {
            // A body that is not an EMCustomMessageBody throws ClassCastException on the cast and
            // is only logged, so the text stays unset.
            e.printStackTrace();
        }

    }

}
