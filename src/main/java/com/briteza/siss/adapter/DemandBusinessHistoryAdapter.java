/*
 * Binds DemandBusiness rows for a history list: neighbourhood, state, house type, name, price
 * range, avatar, a count of completed progress and a progress label. The label comes from
 * DictEnums.DemandProgress. Glide uses the mContext field inherited from BaseQuickAdapter, and the
 * rows have no click handling.
 */
package com.briteza.siss.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;

import java.util.List;

public class DemandBusinessHistoryAdapter extends BaseQuickAdapter<DemandBusiness, BaseViewHolder> {

    public DemandBusinessHistoryAdapter(List<DemandBusiness> datas) {
        super(R.layout.item_demandbusiness_history, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DemandBusiness item) {
        // Null or empty neighbourhood clears the text. getDemand() must not be null.
        if (item.getDemand().getNeighbourhood() != null && !item.getDemand().getNeighbourhood().equals("")) {
            helper
                    .setText(R.id.tv_neighbourhood, item.getDemand().getNeighbourhood());
        } else {
            helper.setText(R.id.tv_neighbourhood, "");
        }
        // A null state clears the type text, so a recycled row does not keep the previous item's
        // state.
        if (item.getState() != null) {
            helper
                    .setText(R.id.tv_type, item.getState());
        } else {
            helper.setText(R.id.tv_type, "");
        }
        helper
                .setText(R.id.tv_housetype, item.getDemand().getHouseType());
        helper
                .setText(R.id.tv_name, item.getName() + "【求购】");
        // The price shows only when both bounds exist, formatted by AppUtils.formatTwoDecimals as
        // "min万-max万". Otherwise it is cleared.
        if (item.getDemand().getMinPrice() != null && item.getDemand().getMaxPrice() != null) {
            helper
                    .setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getDemand().getMinPrice()) + "万-" + AppUtils.formatTwoDecimals(item.getDemand().getMaxPrice()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }


        ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        // The unkeyed tag holds the portrait this bind expects. A row with a null portrait keeps
        // the default avatar and starts no load.
        helper.getView(R.id.iv_image).setTag(item.getPortrait());
        if (item.getPortrait() != null) {
            Glide.with(mContext)
                    .load(item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Applies the drawable only if the view's tag still equals this item's
                            // portrait. A load that finishes after the view was reused for another
                            // item is discarded.
                            if (item.getPortrait().equals(helper.getView(R.id.iv_image).getTag())) {
                                (((ImageView) helper.getView(R.id.iv_image))).setImageDrawable(resource);
                            }
                        }
                    });
        }

        helper
                .setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");

        // The progress is turned into a string by concatenation before the lookup, so progress 2
        // is looked up as "2".
        helper
                .setText(R.id.tv_state, DictEnums.DemandProgress.getNameByValue(item.getProgress() + ""));
    }
}
