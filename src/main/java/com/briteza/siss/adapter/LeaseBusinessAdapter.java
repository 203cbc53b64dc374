/*
 * Binds each LeaseBusiness into a list row showing the rental, the customer label, the rent, an
 * avatar, the completed-progress count and the current progress state, with two action buttons.
 * The account type is read once from shared preferences in the constructor, and type 2 hides both
 * buttons. The message button forwards to the listener set through setOnMessageClickListener. The
 * chat button writes the peer's avatar address to shared preferences under toChatAvatar and then
 * starts ChatActivity.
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
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;
import com.briteza.siss.util.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaseBusinessAdapter extends BaseQuickAdapter<LeaseBusiness, BaseViewHolder> {

    private Context context;
    OnMessageClickListener listener;
    /**
     * Read once at construction, with 1 as the default; a later change in preferences does not
     * reach an existing adapter.
     */
    int accountType;

    public interface OnMessageClickListener {
        void onMessageClick(View v, int position);
    }

    public LeaseBusinessAdapter(Context mContext, List<LeaseBusiness> datas) {
        super(R.layout.item_leasebusiness, datas);
        this.context = mContext;
        SharedPrefsHelper sphf = new SharedPrefsHelper(mContext);
        accountType = sphf.getInt("accountType", 1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeaseBusiness item) {

        // Accounts of type 2 get neither the message button nor the chat button.
        if (2== accountType) {
            helper.getView(R.id.imbtn_message).setVisibility(View.GONE);
            helper.getView(R.id.imbtn_im).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_neighbourhood, item.getLease().getNeighbourhood());
        helper.setText(R.id.tv_housetype, item.getLease().getHouseType());
        // The label is the item name, fixed text, and the lessor in brackets.
        helper.setText(R.id.tv_name, item.getName() + "出租【" + item.getLease().getLessor() + "】");
        // Cleared when rent is null. A value that is not numeric makes parseDouble throw.
        if (item.getLease().getMonthlyRent() != null) {
            helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(Double.parseDouble(item.getLease().getMonthlyRent())) + "元");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        // With no portrait, the view shows the default avatar.
        final CircleImageView ivImage = (CircleImageView) helper.getView(R.id.iv_image);
        ivImage.setImageResource(R.drawable.default_avatar);
        ivImage.setTag(item.getPortrait());
        if (item.getPortrait() != null) {
            // The load goes into a custom target instead of straight into the view. The
            // placeholder and error drawables are therefore never applied to the view, which keeps
            // the default avatar set above until a load for its current portrait succeeds.
            Glide.with(context)
                    .load(item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The tag records which portrait URL this view is bound to; a load for
                            // an earlier binding is ignored.
                            if (!item.getPortrait().equals(ivImage.getTag())) {
                                return;
                            }
                            ((CircleImageView) helper.getView(R.id.iv_image)).setImageDrawable(resource);
                        }
                    });
        }
        helper.setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        // The progress number is turned into a string and mapped to a display name by
        // DictEnums.HouseProgress.
        helper.setText(R.id.tv_state, DictEnums.HouseProgress.getNameByValue(item.getProgress() + ""));
        helper.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the listener gets the row's position
                // as it stands then, not at bind time.
                listener.onMessageClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.imbtn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                // The chat screen receives the peer's IM account, name, account type and spId as
                // extras.
                intent.putExtra("userId", item.getUserinfo().getImAccount());
                intent.putExtra("toChatUsername", item.getUserinfo().getName());
                intent.putExtra("type", item.getUserinfo().getAccountType());
                intent.putExtra("spId", item.getUserinfo().getSpId());
                // For type 1 the portrait is prefixed with the file server base before it is
                // saved; for other types it is saved unchanged.
                if (item.getUserinfo().getAccountType() == 1) {
                    //写入头像
                    SharedPrefsHelper sphf = new SharedPrefsHelper(context);
                    sphf.putString("toChatAvatar", "http://files.example/" + item.getUserinfo().getPortrait());
                } else {
                    //写入头像
                    SharedPrefsHelper sphf = new SharedPrefsHelper(context);
                    sphf.putString("toChatAvatar", item.getUserinfo().getPortrait());
                }
                // The avatar is written before startActivity, so it is already in preferences when
                // the chat activity starts.
                context.startActivity(intent);
            }
        });
    }

    /**
     * Must be set before the message button is tapped, since the click handler calls the listener
     * directly.
     */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }
}
