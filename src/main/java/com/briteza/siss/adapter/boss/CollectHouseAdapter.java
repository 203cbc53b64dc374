/*
 * Binds each AppCollectHouse to a boss_item_collect_house row with the publisher's name, branch
 * and portrait and the listing's neighbourhood, layout, price, area and region. Tapping the
 * portrait opens a page for the publisher. The portrait view carries two tags: a keyed tag naming
 * the portrait this row is bound to now, and a plain tag naming the portrait whose image is on
 * screen. Together they let a recycled row drop to the default avatar and ignore image loads that
 * finish after the row has moved on.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.AppCollectHouse;

import java.util.List;

public class CollectHouseAdapter extends BaseQuickAdapter<AppCollectHouse, BaseViewHolder> {

    private Context context;

    CollectHouseClickListener clickListener;

    public CollectHouseAdapter(Context mContext, List<AppCollectHouse> houses) {
        super(R.layout.boss_item_collect_house, houses);
        this.context = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final AppCollectHouse item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());

        // reset the avatar when the recycled view showed another portrait
        String tagPortrait = (String)helper.getView(R.id.iv_userhead).getTag();
        // Example: a row showing a.jpg is rebound to b.jpg. The plain tag a.jpg differs, so the
        // default avatar appears, and the keyed tag becomes b.jpg. TextUtils.equals also treats
        // two nulls as equal.
        if(!TextUtils.equals(item.getPortrait(),tagPortrait)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());

        Glide.with(context).load("http://files.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // When the a.jpg load finishes late, the keyed tag already reads b.jpg, so
                        // the result is dropped and does not cover the newer row.
                        if(!TextUtils.equals(item.getPortrait(), (String)helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead))){
                            return;
                        }
                        // Recording the shown portrait lets a later bind with the same portrait
                        // skip the reset and avoid a flash of the default avatar.
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouse_type());
        // Price and area are shown only when present and cleared when they are null.
        if(item.getPrice() != null){
            helper.setText(R.id.tv_price, item.getPrice() + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        if(item.getArea() != null){
            helper.setText(R.id.tv_area, item.getArea());
        } else {
            helper.setText(R.id.tv_area, "");
        }
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegion_detail());
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens UserAgreementActivity with a url extra whose spId query value is this
                // row's sp_id.
                Intent intent = new Intent(context, com.briteza.siss.ui.activity.UserAgreementActivity.class);
                intent.putExtra("url","http://agency.example/intermediary?spId=" + item.getSp_id());
                context.startActivity(intent);
            }
        });
    }

    public void setOnItemClickListener(CollectHouseClickListener listener) {
        this.clickListener = listener;
    }

    public interface CollectHouseClickListener {
        void onItemClick(View view, int position);
    }
}
