/*
 * Binds each AppCollectHouse to a boss_item_collect_house_detail row with the publisher's name,
 * branch and portrait, and handles two taps. The download button opens the item's own URL under a
 * fixed title, and the portrait opens a page for the publisher built from sp_id. A single plain
 * tag on the portrait view records which portrait the row is bound to, and it is written at bind
 * time, before any image arrives.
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

public class CollectHouseDetailAdapter extends BaseQuickAdapter<AppCollectHouse, BaseViewHolder> {

    private Context context;

    CollectHouseDetailClickListener clickListener;

    public CollectHouseDetailAdapter(Context mContext, List<AppCollectHouse> houses) {
        super(R.layout.boss_item_collect_house_detail, houses);
        this.context = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final AppCollectHouse item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());

        // reset the avatar when the recycled view showed another portrait
        String tagPortrait = (String)helper.getView(R.id.iv_userhead).getTag();
        // A mismatched tag means the view was last bound to another portrait, so the default is shown
        // until the new image arrives.
        if(!TextUtils.equals(item.getPortrait(),tagPortrait)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // Because the tag is written at bind time, it always names the current item, so a rebind
        // with the same portrait skips the reset even if that image has not loaded yet.
        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
        Glide.with(context).load("http://files.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Example: a row bound to a.jpg is rebound to b.jpg before a.jpg loads.
                        // The tag now reads b.jpg, so the late a.jpg image is dropped.
                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag())) {
                            return;
                        }
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                })
        ;
        helper.getView(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail page gets the fixed title and the item's own URL as extras, while the
                // portrait tap below sends only a url.
                Intent intent = new Intent(context, com.briteza.siss.ui.activity.UserAgreementActivity.class);
                intent.putExtra("title","发布详情");
                intent.putExtra("url",item.getUrl());
                context.startActivity(intent);
            }
        });

        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, com.briteza.siss.ui.activity.UserAgreementActivity.class);
                // The publisher page URL carries sp_id as its spId query value.
                intent.putExtra("url","http://agency.example/intermediary?spId=" + item.getSp_id());
                context.startActivity(intent);
            }
        });
    }

    public void setOnItemClickListener(CollectHouseDetailClickListener listener) {
        this.clickListener = listener;
    }

    public interface CollectHouseDetailClickListener {
        void onItemClick(View view, int position);
    }
}
