/*
 * Binds DemandCooperationBean entries to item_demandcooperation rows showing the broker avatar,
 * organisation, region, branch, buyer, house type, price range and star rating. The avatar view's
 * plain tag holds the portrait path of the image last loaded into it. Because of that tag, a
 * recycled row keeps its picture when the same portrait comes back. The call button opens the
 * dialer itself, while the message and send buttons report the holder's current position to the
 * one OnItemActionListener set through setOnItemActionListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.util.AppUtils;


import java.util.List;

/**
 * 跨企业合作adapter
 */
public class DemandCooperationAdapter extends BaseQuickAdapter<DemandCooperationBean, BaseViewHolder> {

    private Context context;

    public DemandCooperationAdapter(Context mContext, List<DemandCooperationBean> datas) {
        super(R.layout.item_demandcooperation, datas);
        this.context=mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DemandCooperationBean item) {

        // In this class the tag is only ever set to a portrait String in onResourceReady, so the
        // cast holds. On a freshly inflated row the tag is null.
        String oldTag= (String) helper.getView(R.id.iv_userhead).getTag();

        // TextUtils.equals treats two nulls as equal, so a null portrait on a fresh row skips the
        // reset.
        if(!TextUtils.equals(item.getPortrait(),oldTag)){
            //如果图片不相同的话，就先清空一下为默认头像，避免闪的感觉
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }

        // DrawableImageViewTarget ties the request to the ImageView, so when a recycled row starts
        // a new load Glide cancels the earlier request for that view. The override only adds tag
        // bookkeeping; the superclass still sets the drawable.
        Glide.with(context).load("http://files.example/"+item.getPortrait()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().into(new DrawableImageViewTarget((ImageView) helper.getView(R.id.iv_userhead)) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The tag is written before the superclass shows the image. The next bind of this
                // row therefore compares against the path of the picture now on screen.
                helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                super.onResourceReady(resource, transition);
            }
        });

        helper.setText(R.id.tv_brokername,item.getName());

        // Only a null short name falls back to the organisation name; an empty short name is shown
        // as blank.
        if (item.getShortName()==null){
            helper.setText(R.id.tv_organname,item.getOrganName());
        }else {
            helper.setText(R.id.tv_organname,item.getShortName());
        }

        helper.setText(R.id.tv_region,item.getRegion());
        helper.setText(R.id.tv_branch_name,item.getBranchName());
        helper.setText(R.id.tv_name,item.getBuyerName());
        helper.setText(R.id.tv_houseType,item.getHouseType());
        // Both prices are formatted by AppUtils.formatTwoDecimals and joined as "min-max" followed
        // by the 万 unit.
        helper.setText(R.id.tv_price,AppUtils.formatTwoDecimals(item.getMinPrice())+"-"+AppUtils.formatTwoDecimals(item.getMaxPrice())+"万");
        ((SimpleRatingBar)helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        helper.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMessageClick(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.imbtn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Uri uri = Uri.parse("tel:" + item.getMobile());
                //创建一个意图隐式意图
                Intent intent = new Intent(Intent.ACTION_DIAL);
                //设置拨入电话号码
                intent.setData(uri);
                context.startActivity(intent);
            }
        });

        helper.getView(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listener callbacks read the position at click time, like the message button
                // above.
                listener.onSendClick(helper.getLayoutPosition());
            }
        });
    }

    private OnItemActionListener listener;

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onSendClick(int pos);
        void onMessageClick(int pos);
    }
}
