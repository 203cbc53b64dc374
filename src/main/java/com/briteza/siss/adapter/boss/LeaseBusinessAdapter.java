/*
 * Binds lease listings to a card with broker avatar, neighbourhood, house type, rent, area, region
 * and two action buttons. Each bind hides the tag views, loads the avatar with Glide, fills the
 * text and wires the click handlers. The avatar view's tag remembers which portrait it last
 * showed, so rebinding the same listing does not flash the default image. Confirm and shelf taps
 * go to a LeaseActionListener. An avatar tap opens a broker web page inside UserAgreementActivity.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppUtils;

import java.util.List;

@SuppressWarnings("ALL")
public class LeaseBusinessAdapter extends BaseQuickAdapter<LeaseResourceOffline, BaseViewHolder> {

    private Context context;

    /**
     * Set through setActionListener before the confirm or shelf button is tapped, since both
     * handlers call it without a null check.
     */
    LeaseActionListener actionListener;

    public LeaseBusinessAdapter(Context mContext, List<LeaseResourceOffline> houses) {

        super(R.layout.boss_item_lease, houses);
        context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeaseResourceOffline item) {

        // The group and all six tags are hidden on every bind, and nothing here shows them again.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        // The tag holds the portrait path whose image last finished loading into this view; the
        // default avatar is put in only when the row's portrait differs, as when a recycled view
        // showed another broker.
        String portrait = (String) helper.getView(R.id.iv_userhead).getTag();
        if(!TextUtils.equals(item.getPortrait(), portrait)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);

        }
        // The portrait path is appended to the file host; while loading and on failure the default
        // avatar shows, and a ready image cross-fades in over 500 ms.
        Glide.with(context).load("http://files.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(new DrawableImageViewTarget((ImageView) helper.getView(R.id.iv_userhead)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The tag is set only once the image is ready, so a failed or unfinished
                        // load leaves the old tag and the next bind resets the avatar again.
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        super.onResourceReady(resource, transition);
                    }
                });


        helper.setText(R.id.tv_name, item.getBrokerName());
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());

        helper.setText(R.id.tv_houseType, item.getHouseType());

        if(item.getMonthlyRent()!=null){
            // A null rent or area clears the text a recycled row showed before.
            helper.setText(R.id.tv_monthly_rent, AppUtils.formatTwoDecimals(item.getMonthlyRent()) +"万");
        } else {
            helper.setText(R.id.tv_monthly_rent, "");
        }

        if(item.getArea()!=null){
            helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) +"m\u00B2");
        } else {
            helper.setText(R.id.tv_area, "");
        }

        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());

        // Opens UserAgreementActivity with a portal URL that carries the listing's spId as a query
        // parameter.
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/intermediary?spId=" + item.getSpId());
                context.startActivity(intent);
            }
        });

        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row view, not the button, is passed along with the current layout
                // position.
                actionListener.onConfirmClick(helper.itemView, helper.getLayoutPosition());
            }
        });


        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label is passed on, so the listener can tell the listing-on
                // action from the listing-off one; the label comes from the hide flag set further
                // down.
                String tag=((TextView)helper.getView(R.id.btn_cancel)).getText().toString();
                actionListener.onCancelClick(tag, helper.getLayoutPosition());
            }
        });

        // An empty click listener makes this area clickable, so taps on it are consumed and do
        // nothing.
        helper.getView(R.id.ll_lease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A hide value of 1 labels the button "上架" and any other value labels it "下架"; this runs
        // on every bind, so a recycled row never keeps the old label.
        if (item.getHide() == 1) {
            helper.setText(R.id.btn_cancel, "上架");
        } else {
            helper.setText(R.id.btn_cancel, "下架");
        }

        // ll_btn is hidden for lease type 1 and shown for other types.
        if(item.getLease_type()==1){
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
        }

    }

    public interface LeaseActionListener {


        void onConfirmClick(View v, int position);
        void onCancelClick(String activeTag, int position);
    }

    public void setActionListener(LeaseActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
