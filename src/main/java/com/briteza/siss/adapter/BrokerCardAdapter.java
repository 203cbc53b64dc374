/*
 * Binds each AppBrokerCardRecord to the item_mycard layout; the only per-row work is choosing the
 * card image's background from the record's card state.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppBrokerCardRecord;

import java.util.List;

public class BrokerCardAdapter extends BaseQuickAdapter<AppBrokerCardRecord, BaseViewHolder> {

    private Context context;
    public BrokerCardAdapter(Context mContext, List<AppBrokerCardRecord> data) {
        super(R.layout.item_mycard, data);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppBrokerCardRecord item) {
        // State 1 selects the valid-card drawable and every other value, including 0 or negative
        // states, selects the invalid one. Both branches set a drawable, so a recycled row never
        // keeps a stale image.
        if (1 == item.getCardState()) {
            ((ImageView) helper.getView(R.id.iv_card)).setBackgroundResource(R.drawable.img_card_valid);
        } else {
            ((ImageView) helper.getView(R.id.iv_card)).setBackgroundResource(R.drawable.img_card_invalid);
        }

    }
}
