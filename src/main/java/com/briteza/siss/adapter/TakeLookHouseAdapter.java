/*
 * Binds demand take-look houses to swipeable rows. Each row shows the first image or a default,
 * tags in a FlowTagLayout, a title that falls back to the neighbourhood, house details, the buyer
 * state and the viewing date. Delete and item clicks pass the row's layout position to the
 * OnTakeLookHouseActionListener stored by setListener, which must be set before either click.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.SwipeMenuLayout;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

import java.util.List;

/**
 * 功能描述： 需求看房房源的适配器
 */

public class TakeLookHouseAdapter extends BaseQuickAdapter<DemandTakeLookDetail, BaseViewHolder> {
    private OnTakeLookHouseActionListener listener;

    public TakeLookHouseAdapter(Context mContext, List<DemandTakeLookDetail> list) {
        super(R.layout.item_takelook_house, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DemandTakeLookDetail item) {
        // The confirmed text is the default. Buyer states 2 and 0 overwrite it below, so any other
        // value, such as 1, keeps it.
        helper.setText(R.id.tv_state, "已确认");
        if (item.getLstOfImage() != null && item.getLstOfImage().size() > 0) {
            Glide.with(mContext)
                    .load("http://files.example/" + item.getLstOfImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));

        } else {
            // Clearing the view cancels any load from an earlier bind, so that load cannot later
            // replace the default image set next.
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_image));
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_image);
        }
        List<String> listTag = item.getListTag();
        // A new tag adapter is created on each bind. A missing tag list hides the group, and
        // a non-empty tag list shows it again.
        if (listTag != null && listTag.size() > 0) {
            ((FlowTagLayout) helper.getView(R.id.tag_group)).setVisibility(View.VISIBLE);
            // A fresh TagAdapter3 per bind keeps tags from one item from leaking into another row.
            TagAdapter3 tagAdapter = new TagAdapter3<String>(mContext);
            ((FlowTagLayout) helper.getView(R.id.tag_group)).setAdapter(tagAdapter);
            // Tags are added after the adapter is attached to the layout.
            tagAdapter.addData(listTag);
        } else {
            ((FlowTagLayout) helper.getView(R.id.tag_group)).setVisibility(View.GONE);
        }
        // A null or empty title falls back to the neighbourhood, the same rule as the offline
        // list.
        if (item.getTitle() == null || item.getTitle().equals("")) {
            helper.setText(R.id.tv_title, item.getNeighbourhood());
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²");
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        // Example: buyerState 2 shows the denied text, 0 shows the pending text, and 1 keeps the
        // confirmed text set above.
        if (item.getBuyerState() == 2) {
            helper.setText(R.id.tv_state, "买家否认看房");
        } else if (item.getBuyerState() == 0) {
            helper.setText(R.id.tv_state, "待买家确认");
        }
        // takeLookDate must be non-null and at least ten characters long. Only the first ten are
        // shown, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
        helper.setText(R.id.tv_date, "看房时间：" + item.getTakeLookDate().substring(0, 10));
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the swipe menu closes. The position is read at click
                // time.
                listener.onDeleteClick(v, helper.getLayoutPosition());
                ((SwipeMenuLayout) helper.getView(R.id.sml_menu)).closeMenu();
            }
        });
        // Tapping the row body reports an item click.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }

    /**
     * item内点击事件
     */
    public void setListener(OnTakeLookHouseActionListener listener) {
        // Stores the listener used by both the delete and row click handlers.
        this.listener = listener;
    }

    public interface OnTakeLookHouseActionListener {
        void onDeleteClick(View view, int position);

        void onItemClick(View view, int position);
    }
}
