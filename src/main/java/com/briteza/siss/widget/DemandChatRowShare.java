/*
 * Renders a shared purchase request carried in a custom message body: a name with a fixed suffix,
 * a price range, a region, region detail and a house type. A button opens a detail page for the
 * request's id. inflateView chooses the received or sent layout by direction, and findViews looks
 * up the seven views. setUpView fills the views from the params map and captures the id for the
 * click handler. A failure while reading or parsing, such as a wrong body type or a bad price, is
 * caught and logged, and the views not yet filled stay as the layout set them.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.ui.activity.UserAgreementActivity;

import java.util.Map;

public class DemandChatRowShare extends EaseChatRow {

    TextView nameView;
    TextView minPriceView;
    TextView maxPriceView;
    TextView regionView;
    TextView regionDetailView;
    TextView houseTypeView;
    Button detailButton;

    public DemandChatRowShare(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void findViews() {
        nameView = (TextView) findViewById(R.id.tv_name);
        minPriceView = (TextView) findViewById(R.id.tv_min_price);
        maxPriceView = (TextView) findViewById(R.id.tv_max_price);
        regionView = (TextView) findViewById(R.id.tv_region);
        regionDetailView = (TextView) findViewById(R.id.tv_regionDetail);
        houseTypeView = (TextView) findViewById(R.id.tv_houseType);
        detailButton = (Button) findViewById(R.id.btn_detail);

    }

    @Override
    protected void inflateView() {
        boolean isReveive = message.direct() == EMMessage.Direct.RECEIVE;
        inflater.inflate(isReveive ? R.layout.ease_row_received_demand : R.layout.ease_row_sent_demand, this);
    }

    @Override
    protected void setUpView() {
        try {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
            Map<String, String> params = messageBody.getParams();
            // Declared final so the click listener can use it after setUpView returns.
            final String id = params.get("id");
            String name = params.get("name");
            String minPrice = params.get("minPrice");
            String maxPrice = params.get("maxPrice");
            String region = params.get("region");
            String regionDetail = params.get("regionDetail");
            String houseType = params.get("houseType");

            nameView.setText(name+"求购");
            // Prices arrive as strings and are parsed with Double.valueOf. A missing price throws
            // NullPointerException and text such as "abc" throws NumberFormatException. Both are
            // caught below, and the later views and the button listener are then never set. Only
            // the maximum price gets a fixed suffix.
            minPriceView.setText(AppUtils.formatTwoDecimals(Double.valueOf(minPrice)));
            maxPriceView.setText(AppUtils.formatTwoDecimals(Double.valueOf(maxPrice))+"万");
            regionDetailView.setText(regionDetail);
            regionView.setText(region);
            houseTypeView.setText(houseType);
            detailButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到详情页
                    Intent intent = new Intent(getContext(), UserAgreementActivity.class);
                    intent.putExtra("url","http://house.example/demandDetail?id="+id);
                    getContext().startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void updateView(EMMessage msg) {

    }
}
