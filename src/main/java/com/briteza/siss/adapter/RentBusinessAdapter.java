/*
 * Binds rental-demand records into list rows showing neighbourhood, house type, requester and
 * lessor, price range, avatar, completed-progress count and progress label. The account type is
 * read once from SharedPrefsHelper in the constructor, and type 2 hides both contact buttons on
 * every row. The message button forwards to the MessageListener. The IM button opens ChatActivity
 * with the contact's details and stores that contact's avatar address in preferences first.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteza.siss.R;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;
import com.briteza.siss.util.SharedPrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RentBusinessAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RentBusiness, com.chad.library.adapter.base.BaseViewHolder> {
    MessageListener messageListener;
    private Context context;
    /**
     * Read once with a default of 1 when the adapter is built, so a later change in preferences
     * has no effect on this adapter.
     */
    int accountType;

    public RentBusinessAdapter(Context mContext, List<RentBusiness> datas) {
        super(R.layout.item_rentbusiness, datas);
        context=mContext;
        accountType=new SharedPrefsHelper(mContext).getInt("accountType",1);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final RentBusiness item) {
        // Only hides the buttons. Because accountType never changes for this adapter, every row
        // gets the same visibility.
        if(2==accountType){
            helper.getView(R.id.imbtn_message).setVisibility(View.GONE);
            helper.getView(R.id.imbtn_im).setVisibility(View.GONE);
        }
        // An empty or null neighbourhood clears the field.
        if(item.getRent().getNeighbourhood()!=null && !item.getRent().getNeighbourhood().equals("")){
            helper.setText(R.id.tv_neighbourhood,item.getRent().getNeighbourhood());
        }else{
            helper.setText(R.id.tv_neighbourhood,"");
        }
        helper.setText(R.id.tv_housetype, item.getRent().getHouseType());
        helper.setText(R.id.tv_name, item.getName()+"求租【" + item.getRent().getLessor() + "】");

        // A range is shown only when both bounds are present: the formatted minimum, the yuan sign
        // and a dash, then the formatted maximum and the yuan sign. One missing bound clears the
        // field.
        if(item.getRent().getMinPrice()!=null && item.getRent().getMaxPrice()!=null){
            helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getRent().getMinPrice())+"元-" + AppUtils.formatTwoDecimals(item.getRent().getMaxPrice())+"元");
        }else{
            helper.setText(R.id.tv_price,"");
        }
        ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        // On each rebind the tag is overwritten with the new record's portrait. A load finishing
        // late for the old record then fails the check in onResourceReady.
        helper.getView(R.id.iv_image).setTag(item.getPortrait());
        if (item.getPortrait() != null) {
            com.bumptech.glide.Glide.with(context).load(item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The image is applied only while the view's tag still holds this
                            // portrait URL.
                            if (item.getPortrait().equals(helper.getView(R.id.iv_image).getTag())) {
                                ((CircleImageView) helper.getView(R.id.iv_image)).setImageDrawable(resource);
                            }
                        }
                    });
        }
        helper.setText(R.id.tv_complete_count,"您与该客户有"+item.getCompleteCount()+"条已完成进度");
        // The numeric progress is turned into a string to look up its display name.
        helper.setText(R.id.tv_state, DictEnums.DemandProgress.getNameByValue(item.getProgress()+""));

        helper.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setMessageListener to have been called. The position is taken at tap
                // time.
                messageListener.onMessageClick(v,helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.imbtn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ChatActivity.class);
                // The extras carry the contact's IM account, name, account type and spId, all
                // taken from the record's userinfo.
                intent.putExtra("userId",item.getUserinfo().getImAccount());
                intent.putExtra("toChatUsername", item.getUserinfo().getName());
                intent.putExtra("type", item.getUserinfo().getAccountType());
                intent.putExtra("spId", item.getUserinfo().getSpId());
                // For account type 1 the stored portrait gets the fixed file-host prefix. Other
                // types store the portrait unchanged under toChatAvatar before the activity
                // starts.
                if(item.getUserinfo().getAccountType()==1){
                    new SharedPrefsHelper(context).putString("toChatAvatar","http://files.example/"+item.getUserinfo().getPortrait());
                }else{
                    new SharedPrefsHelper(context).putString("toChatAvatar",item.getUserinfo().getPortrait());
                }
                context.startActivity(intent);
            }
        });
    }

    public interface MessageListener{
        void onMessageClick(View view,int position);
    }
    /**
     * Replaces any earlier listener. Rows read the field when tapped.
     */
    public void setMessageListener(MessageListener listener){
        messageListener=listener;
    }
 
}
