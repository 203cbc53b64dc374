/*
 * Binds HouseResource items to offline listing rows. Each row shows the first house image or a
 * default, a title that falls back to the neighbourhood, and the neighbourhood, house type, price,
 * area and region fields. Every tag view is hidden on each bind. Price and area go through
 * AppUtils.formatTwoDecimals before their unit suffixes are added.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.util.AppUtils;

import java.util.List;

/**
 * 功能描述：线下房源信息
 **/

public class HouseOfflineAdapter extends BaseQuickAdapter<HouseResource, com.chad.library.adapter.base.BaseViewHolder> {
    private Context context;
    OnHouseOfflineActionListener listener;

    public HouseOfflineAdapter(Context context, List<HouseResource> houses) {
        super(R.layout.item_houseoffline, houses);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, HouseResource item) {
        // Only the first house image is loaded. An empty or null list shows the default image.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            Glide.with(context)
                    .load("http://files.example/" + item.getHouseImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));

        } else {
            // Loading the default drawable through Glide, rather than setting it directly, also
            // replaces any request still pending on this view from an earlier bind.
            Glide.with(context)
                    .load(R.drawable.default_image)
                    .into((ImageView) helper.getView(R.id.iv_image));
        }

        // A null or empty title falls back to the neighbourhood. For example, title "" with
        // neighbourhood X shows X.
        if (item.getTitle() == null || item.getTitle().equals("")) {
            helper.setText(R.id.tv_title, item.getNeighbourhood());
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        // The tag group and all five tags are hidden on every bind, whatever the item holds.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Price is followed by the 万 unit, and area below by m².
        helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²");
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
    }

    /**
     * Stores the host's listener and replaces any earlier one.
     */
    public void setListener(OnHouseOfflineActionListener listener) {
        this.listener = listener;
    }

    public interface OnHouseOfflineActionListener {
        void onHouseClick(View view, int position);

        void onNameClick(String mobile, int position);
    }
}
