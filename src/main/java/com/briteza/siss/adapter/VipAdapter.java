/*
 * Binds VIPActivity rows: a top marker, title, status label, collected icon and picture. Whether a
 * row shows as collected depends on collectedIds, which the caller supplies. Tapping the collect
 * text hands the row's position to the OnCollectClickListener set through
 * setOnCollectClickListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.VIPActivity;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VIPActivity, BaseViewHolder> {

    //----------------private variables--------------
    private Context context;
    /**
     * Stays null until setCollectedIds runs. While it is null, every row shows as not collected.
     */
    private List<String> collectedIds;

    public VipAdapter(Context mContext, List<VIPActivity> houses) {
        super(R.layout.item_vip, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VIPActivity item) {
        // getIsTop() must not be null here; a value of "5" shows the top marker, any other value
        // hides it.
        if (item.getIsTop().equals("5")) {
            helper.getView(R.id.tv_istop).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_istop).setVisibility(View.GONE);
        }

        helper
                .setText(R.id.tv_title, item.getTitle());

        // Statuses 0, 1, 2, 4 and 5 each map to one label. Status 3 splits on getIsLivel: 0 shows
        // 【直播中】 and 1 shows 【签到中】. Any other combination, such as status 3 with isLivel 2, leaves
        // the previous text in place.
        if (item.getActivitystatus() == 0) {
            helper.setText(R.id.tv_state, "【创建】");
        } else if (item.getActivitystatus() == 1) {
            helper.setText(R.id.tv_state, "【发布】");
        } else if (item.getActivitystatus() == 2) {
            helper.setText(R.id.tv_state, "【报名】");
        } else if (item.getActivitystatus() == 3 && item.getIsLivel() == 0) {
            helper.setText(R.id.tv_state, "【直播中】");
        } else if (item.getActivitystatus() == 3 && item.getIsLivel() == 1) {
            helper.setText(R.id.tv_state, "【签到中】");
        } else if (item.getActivitystatus() == 4) {
            helper.setText(R.id.tv_state, "【结束】");
        } else if (item.getActivitystatus() == 5) {
            helper.setText(R.id.tv_state, "【取消】");
        }
        // A row counts as collected when its id appears in collectedIds.
        if (collectedIds != null && collectedIds.contains(item.getId())) {
            ((ImageView) helper.getView(R.id.iv_coll)).setImageDrawable(context.getDrawable(R.drawable.ic_colled));
        } else {
            ((ImageView) helper.getView(R.id.iv_coll)).setImageDrawable(context.getDrawable(R.drawable.ic_no_coll));
        }
        // The listener is set on the collect text view, not on the icon. The position is read when
        // the click happens.
        helper.getView(R.id.tv_coll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollectClickListener.onCollectClick(helper.getLayoutPosition());
            }
        });

        // With no picture url, the image view shows the default image.
        if (item.getPictureUrl() != null) {
            // The picture url is a relative path joined to the upload base.
            Glide.with(context)
                    .load("http://api.backend.example/vip/uploadfiles/" + item.getPictureUrl())
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            // Loading a null model through Glide also replaces any earlier request on this
            // recycled view, so a late picture from a previous item cannot appear.
            Glide.with(context)
                    .load((String) null)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into((ImageView) helper.getView(R.id.iv_image));
        }
    }

    public List<String> getCollectedIds() {
        return collectedIds;
    }

    /**
     * Only the reference is stored and no refresh is triggered. Rows change after the caller
     * notifies the adapter.
     */
    public void setCollectedIds(List<String> collectedIds) {
        this.collectedIds = collectedIds;
    }

    private OnCollectClickListener onCollectClickListener;

    public interface OnCollectClickListener {
        void onCollectClick(int position);
    }

    public void setOnCollectClickListener(OnCollectClickListener listener) {
        this.onCollectClickListener = listener;
    }
}
