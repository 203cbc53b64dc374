/*
 * Binds demand cooperation entries to rows of item_mydemandcooperation: broker name, organisation,
 * region, star rating, buyer name with an honorific derived from the ID number, house type, price
 * range and commission. The avatar loads asynchronously and is guarded by two view tags, so a load
 * that finishes after the row is rebound to another entry does not overwrite it.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DemandCooperationAdapter2 extends BaseQuickAdapter<DemandCooperationBean, BaseViewHolder> {
    private Context context;

    public DemandCooperationAdapter2(Context mContext, List<DemandCooperationBean> datas) {
        super(R.layout.item_mydemandcooperation, datas);
        this.context = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, DemandCooperationBean data) {

        // The untagged tag holds the portrait name of the image last applied to this view. When it
        // differs from this entry's portrait, the default avatar is shown at once, so a recycled
        // row does not display the previous entry's avatar.
        String imageName = (String) holder.getView(R.id.iv_userhead).getTag();
        if (!TextUtils.equals(data.getPortrait(), imageName)) {
            ((ImageView) holder.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        SimpleRatingBar ratingBar = holder.getView(R.id.rb_star_level);
        ratingBar.setRating(data.getStarLevel());
        // The keyed tag records which entry this view is now bound to, and the load callback
        // compares against it.
        holder.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, data);

        Glide.with(context).load("http://files.example/" + data.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // This is an identity check: if the view has since been bound to a
                        // different entry, this result is dropped.
                        if (holder.getView(R.id.iv_userhead).getTag(R.id.iv_userhead) != data) {
                            return;
                        }
                        // Recording the portrait name lets a later bind of the same portrait skip
                        // the reset to the default avatar.
                        holder.getView(R.id.iv_userhead).setTag(data.getPortrait());
                        ((CircleImageView) holder.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
        holder.setText(R.id.tv_brokername, data.getName());
        // The full organisation name is used only when the short name is null.
        if (data.getShortName() == null) {
            holder.setText(R.id.tv_organname, data.getOrganName());
        } else {
            holder.setText(R.id.tv_organname, data.getShortName());
        }
        holder.setText(R.id.tv_region, data.getRegion());
        holder.setText(R.id.tv_regionDetail, data.getRegionDetail());

        // "1" is shown as a woman, "0" as a man
        String gender = AppUtils.getGenderFromIdCard(data.getIdNumber());
        // A gender other than "0" or "1" leaves the name view as it was, and a null gender shows
        // the full buyer name. Otherwise, only the first character of the name is kept before the
        // honorific.
        if (gender != null) {
            if (gender.equals("1")) {
                holder.setText(R.id.tv_name, data.getBuyerName().substring(0, 1) + "女士");
            } else if (gender.equals("0")) {
                holder.setText(R.id.tv_name, data.getBuyerName().substring(0, 1) + "先生");
            }
        } else {
            holder.setText(R.id.tv_name, data.getBuyerName());
        }
        holder.setText(R.id.tv_houseType, data.getHouseType());
        // Both prices go through AppUtils.formatTwoDecimals, but only the maximum gets the unit
        // suffix.
        holder.setText(R.id.tv_min_price, AppUtils.formatTwoDecimals(data.getMinPrice()));
        holder.setText(R.id.tv_max_price, AppUtils.formatTwoDecimals(data.getMaxPrice()) + "万");
        holder.setText(R.id.tv_rate, "预分佣：" + data.getCommission_rate() + "元");
    }
}
