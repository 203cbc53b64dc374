/*
 * Binds AppNoticeRecord notices to item_notice_detail rows with a title, a release date and an
 * optional picture. The image view is hidden when there is no image path. Otherwise it is shown
 * and filled by Glide from the file host.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppNoticeRecord;

import java.util.List;

/**
 * 公告记录adapter
 */
public class NoticeDetailAdapter extends BaseQuickAdapter<AppNoticeRecord, BaseViewHolder> {

    private Context context;

    public NoticeDetailAdapter(Context mContext, List<AppNoticeRecord> houses) {
        super(R.layout.item_notice_detail, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppNoticeRecord item) {

        helper.setText(R.id.tv_title,item.getTitle());
        if (item.getReleaseTime()!=null) {
            // Keeps only the first ten characters of the release time, so the value must be at
            // least ten characters long.
            helper.setText(R.id.tv_date, item.getReleaseTime().substring(0, 10));
        }
        // Visibility is set in both branches, so a recycled row never keeps the other row's image
        // state.
        if (item.getImage()==null || item.getImage().equals("")){
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            Glide.with(context).load("http://files.example/"+item.getImage()).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
        }


    }

}
