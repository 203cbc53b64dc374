/*
 * Shows a shared house listing as a chat row. The layout is picked by message direction, findViews
 * caches six text views and a detail button, and setUpView fills them from string params on the
 * custom message body. Price and area are parsed as doubles and formatted with a unit suffix. The
 * button opens UserAgreementActivity with a url extra built from the listing id. Status updates
 * ask the adapter to rebind its rows.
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
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppUtils;

import java.util.Map;

public class EaseHouseChatRowShare extends EaseChatRow {


    TextView neighbourhoodView;
    TextView priceView;
    TextView regionView;
    TextView regionDetailView;
    TextView areaView;
    TextView houseTypeView;
    Button detailButton;

    public EaseHouseChatRowShare(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void findViews() {
        neighbourhoodView = findViewById(R.id.tv_neighbourhood);
        priceView = findViewById(R.id.tv_price);
        regionView = findViewById(R.id.tv_region);
        regionDetailView = findViewById(R.id.tv_regionDetail);
        areaView = findViewById(R.id.tv_area);
        houseTypeView = findViewById(R.id.tv_houseType);
        detailButton = findViewById(R.id.btn_detail);

    }

    @Override
    protected void inflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_share : R.layout.ease_row_sent_share, this);
    }


    @Override
    protected void updateView(EMMessage msg) {
        // notifyDataSetChanged makes the adapter rebind the whole list, not only this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setUpView() {
        try {
            Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
            // Declared final so the click listener below can capture it; the value is used when
            // the button is tapped, not when the row is bound.
            final String houseId = params.get("id");
            String neighbourhood = params.get("neighbourhood");
            String price = params.get("price");
            String region = params.get("region");
            String regionDetail = params.get("regionDetail");
            String area = params.get("area");
            String houseType = params.get("houseType");

            neighbourhoodView.setText(neighbourhood);
            // Double.valueOf throws on a missing or non-numeric price, and the catch then skips
            // area, house type and the click listener, while the neighbourhood text set above
            // stays. For a price of "85" the view shows the formatted number followed by 万.
            priceView.setText(AppUtils.formatTwoDecimals(Double.valueOf(price)) + "万");
            regionView.setText(region);
            regionDetailView.setText(regionDetail);
            areaView.setText(AppUtils.formatOneDecimal(Double.valueOf(area)) + "m²");
            houseTypeView.setText(houseType);
            detailButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), UserAgreementActivity.class);
                    // A missing id is concatenated as the text null, so the query still gets
                    // built.
                    intent.putExtra("url", "http://listings.example/houseDetail?id=" + houseId);
                    getContext().startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
