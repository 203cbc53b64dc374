/*
 * Binds house cooperation entries to non-recyclable rows of item_house_cooperation: region,
 * optional house type, broker avatar, price, a fixed commission label, broker and organisation
 * names, branch and the first house image. Both images load into custom Glide targets that set the
 * drawable and tag the view with the loaded path. A CooperationListener can be stored through
 * setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseCooperationResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HouseCooperationAdapter extends BaseQuickAdapter<HouseCooperationResult, BaseViewHolder> {
    private CooperationListener listener;
    private Context context;

    public HouseCooperationAdapter(Context mContext, List<HouseCooperationResult> datas) {
        super(R.layout.item_house_cooperation, datas);
        this.context = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, HouseCooperationResult data) {
        // This keeps the holder out of the reuse pool, so its views are not handed to other rows.
        holder.setIsRecyclable(false);

        holder.setText(R.id.tv_neighbourhood, data.getRegion());
        // A null or empty house type leaves the view untouched. Otherwise, it is shown with a
        // leading dash, so a type of 2x1 appears as -2x1.
        if (data.getHouseType() != null && !data.getHouseType().isEmpty()) {
            holder.setText(R.id.tv_housetype, "-" + data.getHouseType());
        }

        // The portrait path is appended to the file host URL. The default avatar covers loading
        // and failure, and on success the view is tagged with the portrait path.
        Glide.with(context).load("http://files.example/"+data.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                holder.getView(R.id.iv_userhead).setTag(data.getPortrait());
                ((CircleImageView) holder.getView(R.id.iv_userhead)).setImageDrawable(resource);
            }
        });

        holder.setText(R.id.tv_price, data.getPrice() + "万");
        // The commission text is fixed and does not read the entry.
        holder.setText(R.id.tv_commission_rate, "分佣：" + "协商");
        holder.setText(R.id.tv_brokername, data.getName());
        // The full organisation name is shown only when the short name is null.
        if (data.getShortName() == null) {
            holder.setText(R.id.tv_organname, data.getOrganName());
        } else {
            holder.setText(R.id.tv_organname, data.getShortName());
        }
        holder.setText(R.id.tv_branch_name, data.getBranchName());

        // Only the first image is loaded. A null or empty list skips it, and on success the image
        // view is tagged with that path.
        if (data.getHouseImage() != null && data.getHouseImage().size() > 0) {
            Glide.with(context)
                    .load("http://files.example/"+data.getHouseImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.getView(R.id.iv_image).setTag(data.getHouseImage().get(0));
                            ((ImageView) holder.getView(R.id.iv_image)).setImageDrawable(resource);
                        }
                    });

        }
    }

    public void setListener(CooperationListener listener) {
        this.listener = listener;
    }

    public interface CooperationListener {
        void onItemSelected(int position);
    }
}
