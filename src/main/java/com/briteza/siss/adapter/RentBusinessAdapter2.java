/*
 * Binds rental-demand history rows: state label, neighbourhood, house type, a requester line
 * naming the lessor, a price range, the requester's portrait, a count of completed progress steps
 * and a progress name. A missing state, neighbourhood or price is written as an empty string, so
 * no text view keeps text from another row. The portrait is loaded by Glide into a custom target
 * that tags the image view before drawing.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RentBusinessAdapter2 extends com.chad.library.adapter.base.BaseQuickAdapter<RentBusiness, com.chad.library.adapter.base.BaseViewHolder> {


    RentBusinessClickListener listener;

    public interface RentBusinessClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * The context is stored in the base adapter's mContext, which the Glide calls below use.
     */
    public RentBusinessAdapter2(Context mContext, List<RentBusiness> datas) {
        super(R.layout.item_rentbusiness_history, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final RentBusiness item) {
        // A null state clears tv_type rather than leaving earlier text in it.
        if (null != item.getState()) {

            helper.setText(R.id.tv_type, item.getState());

        } else {
            helper.setText(R.id.tv_type, "");
        }

        if (item.getRent().getNeighbourhood() != null && !item.getRent().getNeighbourhood().equals("")) {
            helper.setText(R.id.tv_neighbourhood, item.getRent().getNeighbourhood());
        } else {
            helper.setText(R.id.tv_neighbourhood, "");
        }
        helper.setText(R.id.tv_housetype, item.getRent().getHouseType());
        // Joins the requester name and the rent's lessor, with the lessor inside 【】 brackets.
        helper.setText(R.id.tv_name, item.getName() + "求租【" + item.getRent().getLessor() + "】");
        // The price is shown only when both bounds exist: each is passed through formatTwoDecimals
        // and followed by 元, and the two are joined by a dash.
        if (null != item.getRent().getMinPrice() && null != item.getRent().getMaxPrice()) {

            helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getRent().getMinPrice()) + "元-"

                    + AppUtils.formatTwoDecimals(item.getRent().getMaxPrice()) + "元");
        } else {
            helper.setText(R.id.tv_price, "");
        }

        if (item.getPortrait() != null) {

            // Glide loads the portrait into a target bound to iv_image, so the placeholder and
            // error images reach iv_image and an earlier load on the same view is replaced.
            com.bumptech.glide.Glide.with(mContext)
                    .load(item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new com.bumptech.glide.request.target.DrawableImageViewTarget((CircleImageView) helper.getView(R.id.iv_image)) {
                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The portrait URL is stored as the view's tag once the image has
                            // loaded, before the base target displays it.
                            helper.getView(R.id.iv_image).setTag(item.getPortrait());

                            super.onResourceReady(resource, transition);
                        }
                    });
        } else {
            // Cancels any pending portrait load on this view so it can't overwrite the default
            // avatar set next.
            com.bumptech.glide.Glide.with(mContext).clear((View) helper.getView(R.id.iv_image));
            ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        }

        helper.setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        // getNameByValue is called with progress turned into a string, so progress 2 is looked up
        // as "2".
        helper.setText(R.id.tv_state, DictEnums.DemandProgress.getNameByValue(item.getProgress() + ""));

    }

    /**
     * Stores the callback for row taps.
     */
    public void setListener(RentBusinessClickListener listener) {
        this.listener = listener;
    }
}
