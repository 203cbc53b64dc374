/*
 * Binds system messages into rows showing a title, content, a date, an optional image and an
 * optional detail view. The image and detail views are shown or hidden depending on whether each
 * value is present.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppSystemMessage;

import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<AppSystemMessage, BaseViewHolder> {

    private Context context;

    public MessageDetailAdapter(Context mContext, List<AppSystemMessage> houses) {
        super(R.layout.item_message_detail, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppSystemMessage item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());

        if(item.getReleaseTime() != null){
            // Keeps only the first ten characters of the release time, so the value must be at
            // least ten characters long; when it is null, the date text is not set.
            helper.setText(R.id.tv_date, item.getReleaseTime().substring(0,10));
        }

        if(item.getImage() != null && !item.getImage().equals("")){
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            // The image path is appended to the fixed base URL, with default_image as both
            // placeholder and error image.
            com.bumptech.glide.Glide.with(context).load("http://files.example/" + item.getImage()).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
        }else{
            // Rows are reused, so hidden views are made visible again for a later item that has
            // an image or a URL.
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }

        // A null or empty URL hides the detail view, and any other value shows it.
        if(item.getUrl() == null || item.getUrl().equals("")){
            helper.getView(R.id.tv_detail).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
        }


    }
}
