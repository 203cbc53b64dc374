package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppSystemMessage;

import java.util.List;

/**
 * System message rows.
 */
public class MessageDetailAdapter extends BaseQuickAdapter<AppSystemMessage, BaseViewHolder> {

    private Context context;

    public MessageDetailAdapter(Context mContext, List<AppSystemMessage> houses) {
        super(R.layout.item_message_detail, houses);
        this.context = mContext;
    }

    @Override
    protected void B(final BaseViewHolder helper, final AppSystemMessage item) {

        helper.M(R.id.tv_title, item.getTitle());
        helper.M(R.id.tv_content, item.getContent());

        if(item.getReleaseTime() != null){
            // Keeps the first 10 characters; a release time shorter than that throws.
            helper.M(R.id.tv_date, item.getReleaseTime().substring(0,10));
        }

        if(item.getImage() != null && !item.getImage().equals("")){
            com.bumptech.glide.Glide.with(context).r("http://files.example/" + item.getImage()).x0(R.drawable.default_image).d().y(R.drawable.default_image).d().j1((ImageView) helper.i(R.id.iv_image));
        }else{
            // Hidden views are never made visible again, so a reused row can stay hidden for a
            // later item that has an image or a URL.
            helper.i(R.id.iv_image).setVisibility(View.GONE);
        }

        if(item.getUrl() == null || item.getUrl().equals("")){
            helper.i(R.id.tv_detail).setVisibility(View.GONE);
        }


    }
}
