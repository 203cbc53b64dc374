/*
 * Binds RentResourceOffline items to rent-demand rows showing a broker portrait, broker and renter
 * names, region, house type, price range and feature tags. The portrait load is guarded by a keyed
 * view tag, so results from an earlier bind of the same view are dropped. Tapping the portrait
 * opens UserAgreementActivity on the broker's page. The confirm and cancel buttons report to a
 * RentClickListener, which must be set with setRentClickListener before they are tapped. The tags
 * and the button row are reset on every bind, so reused views show only their current item's
 * state.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Rent
 */
public class RentAdapter extends BaseQuickAdapter<RentResourceOffline, BaseViewHolder> {

    /**
     * Used both as the Glide request owner and to start the broker-page activity.
     */
    private Context context;
    RentClickListener listener;

    public RentAdapter(Context context, List<RentResourceOffline> items) {
        super(R.layout.boss_item_rent, items);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RentResourceOffline item) {
        // Every tag starts hidden, so after reuse only the features of this item are shown again.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        // The plain tag holds the portrait last actually displayed. If it differs from this item's
        // portrait, the default avatar is shown while loading.
        String url = (String) helper.getView(R.id.iv_userhead).getTag();
        if (!TextUtils.equals(item.getPortrait(), url)) {
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The keyed tag records which portrait this bind expects, and it is set before the load
        // starts.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());
        com.bumptech.glide.Glide.with(context).load("http://images.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // If a view was bound to portrait A and then to B, A's late result finds B
                        // in the keyed tag and is dropped.
                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead))) {
                            return;
                        }
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView) helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });

        helper.setText(R.id.tv_brokername, item.getBrokerName());
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.setText(R.id.tv_renter_name, item.getName());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Both bounds go through AppUtils.formatNoDecimal. For example, min 1500 and max 2000 give
        // "1500-2000元/月" when rendered as whole numbers.
        helper.setText(R.id.tv_price, String.format("%s-%s元/月", AppUtils.formatNoDecimal(item.getMinPrice().doubleValue()), AppUtils.formatNoDecimal(item.getMaxPrice().doubleValue())));

        if (item.getHouseFeature() != null) {
            // The features come as one "#"-separated string, e.g. "紧邻地铁#可短租" shows tv_tag1 and
            // tv_tag5. Entries that match none of the six labels are ignored.
            List<String> tagList = Arrays.asList(item.getHouseFeature().split("#"));
            if (tagList.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < tagList.size(); i++) {
                    switch (tagList.get(i)) {
                        case "紧邻地铁":
                            helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserAgreementActivity.class);
                // The broker's spId is appended as a query parameter to the page URL passed in the
                // "url" extra.
                intent.putExtra("url", "http://portal.example/intermediary?spId=" + item.getSpId());
                context.startActivity(intent);
            }
        });
        // The button row is shown or hidden on every bind, so a reused view matches its item.
        if (item.getRent_type() == 1) { // rent_type 为 1 时不显示按钮
            // rent_type 1 hides the whole button row, so neither button can be tapped for such
            // items.
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.ll_rent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 设置按钮
        if (item.getHide().equals("1")) {
            helper.setText(R.id.btn_cancel, "上架");
        } else {
            helper.setText(R.id.btn_cancel, "下架");
        }
        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row view is passed, not the button, together with the position at tap
                // time.
                listener.onConfirmClick(helper.itemView, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label read back is the one set above: 上架 (list) when hide is "1", 下架
                // (delist) otherwise. This tells the listener which action was offered.
                String status = ((TextView) helper.getView(R.id.btn_cancel)).getText().toString();
                listener.onCancelClick(status, helper.getLayoutPosition());
            }
        });
    }

    public void setRentClickListener(RentClickListener listener) {
        this.listener = listener;
    }

    public interface RentClickListener {
        void onConfirmClick(View view, int position);
        void onCancelClick(String status, int position);
    }
}
