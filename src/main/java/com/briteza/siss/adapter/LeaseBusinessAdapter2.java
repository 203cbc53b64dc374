/*
 * Binds LeaseBusiness history entries into item_leasebusiness_history rows: state, neighbourhood,
 * house type, name with lessor, monthly rent, completed-progress count and a progress name looked
 * up through DictEnums.HouseProgress. The portrait loads asynchronously with Glide. The image
 * view's tag holds the portrait source so that a late result is applied only if the view is still
 * bound to that portrait.
 */
package com.briteza.siss.adapter;

import android.content.Context;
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
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.DictEnums;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 提供出租业务历史的适配器
 */
public class LeaseBusinessAdapter2 extends BaseQuickAdapter<LeaseBusiness,BaseViewHolder> {

    BusinessClickListener listener;

    public LeaseBusinessAdapter2(Context context, List<LeaseBusiness> datas) {
        super(R.layout.item_leasebusiness_history, datas);
        // mContext is the field inherited from BaseQuickAdapter, and Glide.with below uses it.
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, LeaseBusiness business) {
        // A null state clears the text so a recycled row does not show an earlier item's state.
        if(business.getState() != null){
            helper.setText(R.id.tv_type,business.getState());
        } else {
            helper.setText(R.id.tv_type,"");
        }
        // getLease() is dereferenced without a check here and below, so every business must carry
        // a lease.
        helper.setText(R.id.tv_neighbourhood,business.getLease().getNeighbourhood());
        helper.setText(R.id.tv_housetype,business.getLease().getHouseType());
        helper.setText(R.id.tv_name,business.getName()+"出租【"+business.getLease().getLessor()+"】");
        if(business.getLease().getMonthlyRent() != null){
            // The monthly rent is a string parsed to a double before formatting, for example
            // "3500" becomes 3500.0; text that is not a number makes parseDouble throw
            // NumberFormatException.
            helper.setText(R.id.tv_price,AppUtils.formatTwoDecimals(Double.parseDouble(business.getLease().getMonthlyRent()))+"元");
        } else {
            helper.setText(R.id.tv_price,"");
        }
        // The tag is set and the default avatar shown before any load starts, so the callback can
        // compare sources and a recycled row never keeps the previous item's portrait while
        // loading.
        helper.getView(R.id.iv_image).setTag(business.getPortrait());
        ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        if(business.getPortrait() != null) {
            // Loads the portrait into a custom target, so the image is set only once it is ready.
            // With no portrait, the image view shows the default avatar.
            Glide.with(mContext).load(business.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Sets the image only if the view is still bound to this portrait source.
                            if(business.getPortrait().equals(helper.getView(R.id.iv_image).getTag())) {
                                ((CircleImageView)helper.getView(R.id.iv_image)).setImageDrawable(resource);
                            }
                        }
                    });
        }

        helper.setText(R.id.tv_complete_count,"您与该客户有" + business.getCompleteCount() + "条已完成进度");
        // Appending "" turns the progress into the string key the lookup takes, for example 2
        // becomes "2".
        helper.setText(R.id.tv_state, DictEnums.HouseProgress.getNameByValue(business.getProgress()+""));
    }

    public interface BusinessClickListener{
        void onBusinessClick(View v, int position);
    }

    public void setListener(BusinessClickListener listener) {
        this.listener = listener;
    }
}
