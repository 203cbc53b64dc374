/*
 * Binds DemandCooBusinessResult items to cooperation-business rows. Each bind hides the message
 * button, starts an asynchronous Glide load of the portrait into a custom target, and fills the
 * completed-progress count, the progress state name, the name and the star rating. The image
 * view's tag is the state shared between bind time and the later load callback, and it decides
 * whether a finished load may still write to the view.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.util.DictEnums;

import java.util.List;

/**
 * 功能描述： 需求合作业务适配器
 */

public class DemandCooBusinessAdapter2 extends BaseQuickAdapter<DemandCooBusinessResult, BaseViewHolder> {
    private Context context;

    public DemandCooBusinessAdapter2(Context mContext, List<DemandCooBusinessResult> datas) {
        super(R.layout.item_demandcooperationbusiness, datas);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DemandCooBusinessResult item) {
        helper.getView(R.id.imbtn_message).setVisibility(View.GONE);
        // The image view shows the default avatar until this item's portrait is ready.
        final ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
        // Tagging the view with this item's portrait path lets the asynchronous callback below
        // tell whether the row has been rebound to another item before the load finished.
        ivImage.setTag(item.getPortrait());
        ivImage.setImageResource(R.drawable.default_avatar);
        if (item.getPortrait() != null) {
            // The portrait path is appended to a fixed file host. Placeholder and error both fall
            // back to the default avatar. The result goes to a SimpleTarget rather than straight
            // into the view, so the tag check is what keeps a stale result out.
            Glide.with(context)
                    .load("http://files.example/" + item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The drawable is set by hand in a custom target, only while the view
                            // is still bound to this portrait (its tag).
                            if (!item.getPortrait().equals(ivImage.getTag())) {
                                // Example: a row is bound to portrait a, then rebound to portrait
                                // b. When a's load finishes, the tag is b, so it returns here and
                                // b's result is the one shown.
                                return;
                            }
                            ((ImageView) helper.getView(R.id.iv_image)).setImageDrawable(resource);
                        }
                    });
        }

        // Without a count, the text view is cleared.
        if (item.getCompleteCount() != null) {
            // For example, a count of 3 embeds 3 between the fixed prefix and suffix.
            helper.setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        } else {
            helper.setText(R.id.tv_complete_count, "");
        }
        // The progress value is turned into its string form, so 2 becomes "2", because
        // getNameByValue looks names up by string value.
        helper.setText(R.id.tv_state, DictEnums.HouseCooperationProgress.getNameByValue(item.getProgress() + ""));
        helper.setText(R.id.tv_name, item.getName());
        ((SimpleRatingBar) helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
    }

}
