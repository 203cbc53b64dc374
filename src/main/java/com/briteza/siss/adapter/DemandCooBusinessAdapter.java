/*
 * Binds DemandCooBusinessResult entries to item_demandcooperationbusiness rows: a portrait loaded
 * by Glide into a circular image, a count of completed progress, a progress name looked up in
 * DictEnums, a name and a star rating. The message button hands the clicked view and the current
 * layout position to the listener set through setOnMessageClickListener. The chat button handles
 * the click itself. It builds an Intent for ChatActivity, writes the avatar address to
 * SharedPrefsHelper under "toChatAvatar", and then starts the activity.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.DictEnums;
import com.briteza.siss.util.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DemandCooBusinessAdapter extends BaseQuickAdapter<DemandCooBusinessResult, BaseViewHolder> {

    private Context context;

    public DemandCooBusinessAdapter(Context mContext, List<DemandCooBusinessResult> datas) {
        super(R.layout.item_demandcooperationbusiness, datas);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DemandCooBusinessResult item) {
        // With no portrait no load is started, and the row shows the default avatar.
        if (item.getPortrait() != null) {
            // The portrait path is appended to the fixed file-host prefix. A custom SimpleTarget
            // receives the placeholder, the error drawable and the final image, and puts each one
            // on the same CircleImageView.
            Glide.with(context).load("http://files.example/" + item.getPortrait()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // After a successful load the view is tagged with the portrait path. This
                    // class never reads that tag back.
                    helper.getView(R.id.iv_image).setTag(item.getPortrait());
                    ((CircleImageView) helper.getView(R.id.iv_image)).setImageDrawable(resource);
                }

                // Glide hands the placeholder to onLoadStarted, here default_avatar, so the row
                // shows it while the image loads.
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    ((CircleImageView) helper.getView(R.id.iv_image)).setImageDrawable(placeholder);
                }

                // Glide hands the error drawable to onLoadFailed, again default_avatar, so a
                // failed load leaves the default avatar showing.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ((CircleImageView) helper.getView(R.id.iv_image)).setImageDrawable(errorDrawable);
                }
            });
        } else {
            ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        }
        if (item.getCompleteCount() != null) {
            // When the count is null the text is cleared, so a recycled row shows no text from an
            // earlier item.
            helper.setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        } else {
            helper.setText(R.id.tv_complete_count, "");
        }

        // The progress is turned into a string by concatenating it with "" before the lookup, so a
        // progress of 3 is looked up by the key "3".
        helper.setText(R.id.tv_state, DictEnums.HouseCooperationProgress.getNameByValue(item.getProgress() + ""));
        helper.setText(R.id.tv_name, item.getName());
        ((SimpleRatingBar) helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        helper.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches the row's current place in the
                // list.
                listener.onMessageClick(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.imbtn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat Intent carries the IM account as "userId", the display name as
                // "toChatUsername", a fixed type of 1 and getSp_id as "spId".
                Intent intent1 = new Intent(context, ChatActivity.class);
                intent1.putExtra("userId", item.getImAccount());
                intent1.putExtra("toChatUsername", item.getName());
                intent1.putExtra("type", 1);
                intent1.putExtra("spId", item.getSp_id());
                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
                // The avatar address goes into shared preferences, not the Intent. It is built the
                // same way as the image URL above, so a null portrait is stored as the prefix
                // followed by "null".
                sharedPrefsHelper.putString("toChatAvatar", "http://files.example/" + item.getPortrait());
                context.startActivity(intent1);
            }
        });

    }

    /**
     * Package-private, and it holds one listener at a time: each call to the setter replaces the
     * previous one.
     */
    OnMessageClickListener listener;

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageClickListener {
        void onMessageClick(View v, int pos);
    }
}
