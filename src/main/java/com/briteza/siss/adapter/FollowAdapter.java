/*
 * Shows FollowList follow-up records in two layouts, chosen by the item type the multi-item
 * adapter reads from each entry: type 1 uses item_sent_follow and type 2 uses
 * item_received_follow. Both branches bind the same way. Each sets a header line, loads the avatar
 * with Glide, and shows the content with spaces turned into line breaks, with the text after each
 * arrow highlighted in red through CSSTextView. Tapping the avatar opens UserAgreementActivity
 * with a page address that carries the record's spId, but only when there is one.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.widget.csstextview.CSSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 跟进记录
 */
public class FollowAdapter extends BaseMultiItemQuickAdapter<FollowList, BaseViewHolder> {

    private Context context;

    public FollowAdapter(Context mContext,List<FollowList> data) {
        super(data);
        // These keys must match the item types that FollowList entries report, or the entries get
        // neither of these layouts.
        addItemType(1, R.layout.item_sent_follow);
        addItemType(2, R.layout.item_received_follow);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowList item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The header reads as 【follow type】 followed by the sobName, the name and the
                // insert time, separated by spaces.
                helper.setText(R.id.timestamp,"【"+item.getFollowType()+"】 "+item.getSobName()+" "+item.getName()+" "+item.getInsertTime());
                // The plain tag holds the portrait path of the image last shown. The avatar is
                // reset to the default only when the portrait differs from it.
                String oldTag= (String) helper.getView(R.id.iv_userhead).getTag();
                if(!TextUtils.equals(item.getPortrait(),oldTag)){
                    //如果图片不相同的话，就先清空一下为默认头像，避免闪的感觉
                    ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
                }

                // A second, keyed tag, kept apart from the plain tag, records which item this bind
                // is for. The target below checks it, so a late image from an earlier bind of a
                // recycled row is dropped instead of overwriting the new avatar.
                helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item);
                // A SimpleTarget is not tied to the view, so an older request is not cancelled on
                // rebind; the identity check above is what discards stale results. Only
                // onResourceReady is overridden, so the placeholder and error drawables are not
                // put on the view; the default avatar shown meanwhile comes from the reset above.
                Glide.with(context).load("http://files.example/"+item.getPortrait()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The check uses != on purpose: it compares identity, so only the exact
                        // item object of the latest bind passes.
                        if (helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead) != item) return;
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((CircleImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
                // replaceAll swaps each space for exactly one newline. Lengths are unchanged, so
                // the offsets computed from the original content below also fit the displayed
                // text.
                helper.setText(R.id.tv_content, item.getContent().replaceAll(" ", "\n"));
                String content=item.getContent();//得到内容
                // For each space-separated segment containing an arrow, the text after its first
                // arrow is highlighted from offset = the segment's index in content + the arrow's
                // index in the segment + 1. For "A→B C→D", the second segment starts at 4 with its
                // arrow at 1, so "D" is highlighted from 6. indexOf finds the first match, so a
                // segment that repeats maps to its earliest occurrence.
                String[] split = content.split(" ");//拿出“ ”前的文字
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("→")){//如果包含 →
                        String string = split[i].substring(split[i].indexOf("→")+1);
                        //截取→后面的文字内容
                        ((CSSTextView)helper.getView(R.id.tv_content)).highlightText(string, context.getResources().getColor(R.color.red_ff4a57), item.getContent().indexOf(split[i])+split[i].indexOf("→")+1);
                        //指定位置进行添加颜色
                    }
                }
                break;

            case 2:
                // Same binding as type 1; only the inflated layout differs.
                helper.setText(R.id.timestamp,"【"+item.getFollowType()+"】 "+item.getSobName()+" "+item.getName()+" "+item.getInsertTime());
                String oldTags= (String) helper.getView(R.id.iv_userhead).getTag();

                if(!TextUtils.equals(item.getPortrait(),oldTags)){
                    //如果图片不相同的话，就先清空一下为默认头像，避免闪的感觉
                    ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
                }

                helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item);
                Glide.with(context).load("http://files.example/"+item.getPortrait()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead) != item) return;
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((CircleImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
                helper.setText(R.id.tv_content, item.getContent().replaceAll(" ", "\n"));
                String contents=item.getContent();//得到内容
                String[] splits = contents.split(" ");//拿出“ ”前的文字
                for (int i = 0; i < splits.length; i++) {
                    if (splits[i].contains("→")){//如果包含 →
                        String string = splits[i].substring(splits[i].indexOf("→")+1);
                        //截取→后面的文字内容
                        ((CSSTextView)helper.getView(R.id.tv_content)).highlightText(string, context.getResources().getColor(R.color.red_ff4a57), item.getContent().indexOf(splits[i])+splits[i].indexOf("→")+1);
                        //指定位置进行添加颜色
                    }
                }
                break;
        }

        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty spId makes the tap do nothing.
                if (item.getSpId()!=null && !item.getSpId().isEmpty()){
                    Intent intent = new Intent(context, UserAgreementActivity.class);
                    // The spId is passed as a query parameter on the portal page address sent as
                    // the "url" extra.
                    intent.putExtra("url", "http://portal.example/intermediary?spId=" + item.getSpId());
                    context.startActivity(intent);
                }
            }
        });
    }

    OnFollowActionListener listener;

    public void setOnFollowActionListener(OnFollowActionListener listener) {
        this.listener = listener;
    }

    public interface OnFollowActionListener {
        void onItemChildClick(View v, int pos);

        void onFollowItemClick(String content,int pos);

    }

}
