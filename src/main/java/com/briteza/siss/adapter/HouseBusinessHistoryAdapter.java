/*
 * Binds a HouseBusiness to a history row showing neighbourhood, house type, the name with a fixed
 * sale suffix, state, price, a circular portrait, a completed-progress count sentence, and a
 * progress label looked up in DictEnums.HouseProgress. All house fields come from item.getHouse(),
 * which must be non-null.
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
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HouseBusinessHistoryAdapter extends BaseQuickAdapter<HouseBusiness, BaseViewHolder> {

    private Context context;


    public HouseBusinessHistoryAdapter(Context mContext, List<HouseBusiness> datas) {
        super(R.layout.item_housebusiness_history, datas);
        context = mContext;
    }



    @Override
    protected void convert(final BaseViewHolder helper, final HouseBusiness item) {

        helper.setText(R.id.tv_neighbourhood,item.getHouse().getNeighbourhood());
        helper.setText(R.id.tv_housetype,item.getHouse().getHouseType());
        helper.setText(R.id.tv_name,item.getName()+"【出售】");
        // When the state is null the text is not written, so tv_type keeps whatever the view held
        // before.
        if(item.getState()!=null) helper.setText(R.id.tv_type,item.getState());

        // A null price clears the price text.
        if(item.getHouse().getPrice()!=null)helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getHouse().getPrice())+"万");
        else helper.setText(R.id.tv_price, "");
        final CircleImageView ivImage = (CircleImageView) helper.getView(R.id.iv_image);
        // The tag records which portrait URL the view is currently bound to.
        ivImage.setTag(item.getPortrait());
        // The default avatar is set before the load starts. A row with a null portrait, or one
        // whose load has not finished, shows it instead of an earlier row's image.
        ivImage.setImageResource(R.drawable.default_avatar);
        if(item.getPortrait()!=null) {
            // The image goes in through a SimpleTarget, so each callback first checks that the row
            // is still bound to this portrait.
            Glide.with(context).load(item.getPortrait()).
                    placeholder(R.drawable.default_avatar).
                    error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // A reused row has a different tag by the time the load finishes, so a late
                    // result is dropped.
                    if(!item.getPortrait().equals(ivImage.getTag())) return;
                    ivImage.setImageDrawable(resource);

                }
            });

        }
        helper.setText(R.id.tv_complete_count,"您与该客户有"+item.getCompleteCount()+"条已完成进度");

        // The progress is turned into its string form for the lookup; for example, 3 becomes "3".
        helper.setText(R.id.tv_state, DictEnums.HouseProgress.getNameByValue(""+item.getProgress()));


    }
}
