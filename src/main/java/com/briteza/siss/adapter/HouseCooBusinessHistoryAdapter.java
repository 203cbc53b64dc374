/*
 * Binds HouseCooBusinessResult rows for a history list: state, a circular avatar, a count of
 * completed progress, a progress label from DictEnums.HouseCooperationProgress, the name and a
 * star rating. Each image view carries its pending Glide target in a keyed tag. Every bind first
 * clears the target left by the previous bind and only then starts a new load.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.util.DictEnums;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HouseCooBusinessHistoryAdapter extends BaseQuickAdapter<HouseCooBusinessResult, BaseViewHolder> {

    private Context context;

    public HouseCooBusinessHistoryAdapter(Context mContext, List<HouseCooBusinessResult> datas) {
        super(R.layout.item_housecooperationbusiness_history, datas);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseCooBusinessResult item) {
        if (item.getState() != null) {
            helper
                    .setText(R.id.tv_type, item.getState());
        } else {
            helper.setText(R.id.tv_type, "");
        }


        // The keyed tag holds the target of the last load started on this recycled view. Clearing
        // it cancels that request, so a picture meant for the earlier item cannot land on this
        // one.
        CircleImageView ivImage = (CircleImageView) helper.getView(R.id.iv_image);
        Object previousTarget = ivImage.getTag(R.id.iv_image);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previousTarget);
        }
        // The tag and image are reset before the null check. A row without a portrait ends up with
        // the default avatar and no pending target.
        ivImage.setTag(R.id.iv_image, null);
        ivImage.setImageResource(R.drawable.default_avatar);

        if (item.getPortrait() != null) {
            // The target writes the portrait into the view's unkeyed tag. That tag is separate
            // from the keyed slot holding the target.
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            helper.getView(R.id.iv_image).setTag(item.getPortrait());
                            (((CircleImageView) helper.getView(R.id.iv_image))).setImageDrawable(resource);
                        }
                    };
            // The target is stored before the load starts, so the next bind of this view can
            // always find and clear it.
            ivImage.setTag(R.id.iv_image, target);
            Glide.with(context)
                    .load("http://fs.backend.example/" + item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(target);
        }

        // The completed-count sentence is only set when a count exists; otherwise it is cleared,
        // so a recycled row shows no earlier text.
        if (item.getCompleteCount() != null) {
            helper
                    .setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        } else {
            helper.setText(R.id.tv_complete_count, "");
        }

        // The progress is concatenated into a string for the lookup; for example, 3 becomes "3".
        helper
                .setText(R.id.tv_state, DictEnums.HouseCooperationProgress.getNameByValue(item.getProgress() + ""));

        helper
                .setText(R.id.tv_name, item.getName());
        ((SimpleRatingBar) helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
    }
}
