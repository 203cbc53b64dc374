/*
 * Lists house cooperation business entries. Each row shows the counterpart's avatar, name, star
 * rating, number of completed progress steps and current progress name. The message button reports
 * to a MessageListener, while the IM button opens ChatActivity directly with the entry's IM
 * account and stores the avatar URL in shared preferences. The account type, read once at
 * construction, hides both buttons when it is 2.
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
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.DictEnums;
import com.briteza.siss.util.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HouseCooBusinessAdapter extends BaseQuickAdapter<HouseCooBusinessResult, BaseViewHolder> {
    MessageListener listener;
    private Context context;
    int accountType;

    public HouseCooBusinessAdapter(Context mContext, List<HouseCooBusinessResult> datas) {
        super(R.layout.item_housecooperationbusiness, datas);
        this.context = mContext;

        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
        // Read once from shared preferences with default 1, so a change of account type only takes
        // effect in a new adapter.
        accountType = sharedPrefsHelper.getInt("accountType", 1);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final HouseCooBusinessResult data) {
        // Nothing here makes the buttons visible again. Because accountType is fixed for the
        // adapter, either every row hides them or none does.
        if (2 == accountType) {
            holder.getView(R.id.imbtn_message).setVisibility(View.GONE);
            holder.getView(R.id.imbtn_im).setVisibility(View.GONE);
        }

        // Any earlier load for this row is cleared and the default avatar is shown; a null
        // portrait skips the load.
        CircleImageView imageView = holder.getView(R.id.iv_image);
        // The keyed tag holds the Glide target from the previous bind. Clearing it cancels that
        // load so it cannot land on this row after the new entry is bound.
        Object previousTarget = imageView.getTag(R.id.iv_image);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previousTarget);
        }
        imageView.setTag(R.id.iv_image, null);
        imageView.setImageResource(R.drawable.default_avatar);
        if (data.getPortrait() != null) {
            // into() returns the target, which is saved in the keyed tag for the next bind to
            // clear.
            imageView.setTag(R.id.iv_image, Glide.with(context).load("http://files.example/" + data.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop().into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The untagged tag records the portrait name of the applied image.
                    holder.getView(R.id.iv_image).setTag(data.getPortrait());
                    ((CircleImageView) holder.getView(R.id.iv_image)).setImageDrawable(resource);
                }
            }));

        }
        // Writing an empty string clears any count left from the view's previous entry.
        if (data.getCompleteCount() != null) {
            holder.setText(R.id.tv_complete_count, "您与该客户有" + data.getCompleteCount() + "条已完成进度");
        } else {
            holder.setText(R.id.tv_complete_count, "");
        }
        // The progress value becomes a string by concatenation before the lookup in
        // DictEnums.HouseCooperationProgress.
        holder.setText(R.id.tv_state, DictEnums.HouseCooperationProgress.getNameByValue("" + data.getProgress()));

        holder.setText(R.id.tv_name, data.getName());
        SimpleRatingBar ratingBar = holder.getView(R.id.rb_star_level);
        ratingBar.setRating(data.getStarLevel());

        holder.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMessageClick(v, holder.getLayoutPosition());
            }
        });

        holder.getView(R.id.imbtn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the IM account, display name, type 1 and sp_id. The avatar
                // URL goes into shared preferences under toChatAvatar rather than into the intent,
                // before the activity starts.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", data.getImAccount());
                intent.putExtra("toChatUsername", data.getName());
                intent.putExtra("type", 1);
                intent.putExtra("spId", data.getSp_id());

                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
                sharedPrefsHelper.putString("toChatAvatar", "http://files.example/" + data.getPortrait());
                context.startActivity(intent);
            }
        });
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public interface MessageListener {
        void onMessageClick(View view, int position);
    }
}
