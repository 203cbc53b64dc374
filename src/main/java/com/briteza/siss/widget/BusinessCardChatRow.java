/*
 * Renders a chat message whose custom body carries a name and a phone number as a card. Tapping
 * the card offers to dial that number after a confirmation dialog. inflateView picks the received
 * or sent card layout from the message direction, and findViews looks up the two text views in
 * that layout. setUpView copies the "name" and "mobile" params into those views and into fields.
 * showCallDialog later reads the mobile field, so the dialog shows and dials the number set by the
 * most recent setUpView. updateView does nothing, so status changes leave the card as it is.
 */
package com.briteza.siss.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;

import java.util.Map;

public class BusinessCardChatRow extends EaseChatRow {

    TextView nameView;
    TextView mobileView;
    String name;
    String mobile;
    /**
     * Kept from the constructor because the dialog is built with it and the call activity is
     * started through it.
     */
    Context context;

    public BusinessCardChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.context = context;
    }

    @Override
    protected void findViews() {
        nameView = (TextView) findViewById(R.id.tv_name);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
    }

    @Override
    protected void inflateView() {
        // Received messages use the received layout and every other direction uses the sent one,
        // so findViews needs tv_name and tv_mobile in both layouts.
        boolean isReveive = message.direct() == EMMessage.Direct.RECEIVE;
        inflater.inflate(isReveive ? R.layout.ease_row_received_card : R.layout.ease_row_sent_card, this);
    }

    @Override
    protected void setUpView() {
        try {
            // The cast throws if the body is not a custom body; the catch below logs it, and the
            // card then has no text and no click handler.
            EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
            Map<String, String> params = messageBody.getParams();
            // A missing key gives null, and setText then shows empty text.
            name = params.get("name");
            mobile = params.get("mobile");
            nameView.setText(name);
            mobileView.setText(mobile);
            // Tapping the card offers to call its number.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCallDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void updateView(EMMessage msg) {

    }

    private void showCallDialog() {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        // The dialog shows the inflated dialog_tips layout through setView, and
        // setCancelable(false) stops back presses and outside taps from closing it, so only the
        // two buttons dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);

        TextView titleView = (TextView) dialogLayout.findViewById(R.id.tv_title);
        titleView.setText("拨打电话");
        TextView tipsView = (TextView) dialogLayout.findViewById(R.id.tv_tips);
        tipsView.setText(mobile);

        Button confirmBtn = (Button) dialogLayout.findViewById(R.id.btn_confirm);
        Button cancelBtn = (Button) dialogLayout.findViewById(R.id.btn_cancel);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // ACTION_CALL places the call directly rather than opening the dialer. Without the
                // call permission, startActivity throws SecurityException, which is caught and
                // logged, so the tap then has no visible effect.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + mobile);
                intent.setData(data);
                try {
                    context.startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setView(dialogLayout);
        dialog.show();
    }

}
