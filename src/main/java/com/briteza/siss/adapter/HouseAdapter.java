/*
 * Binds a list of BuildList items to item_newhouse rows through BaseQuickAdapter, which inflates
 * the layout for each row and calls convert for each bound position. convert copies the item's
 * text fields into the row's views and loads the building image with Glide.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.briteza.siss.R;
import com.briteza.siss.bean.BuildList;

import java.util.List;

public class HouseAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BuildList, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public HouseAdapter(Context context, List<BuildList> data) {
        super(R.layout.item_newhouse, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final BuildList item) {
        helper.setText(R.id.tv_pname, item.getPname());
        // Wraps the count as a remaining-units label, so a count of 12 gives 剩余12套.
        helper.setText(R.id.tv_sellCount,"剩余" + item.getSellCount() + "套");
        helper.setText(R.id.tv_town, item.getTown());
        helper.setText(R.id.tv_block, item.getBlock());
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_priceRange, item.getPriceRange() + "元/m²");

        // The default image shows while the request loads and again if it fails.
        // Glide.with(context) ties the request's lifecycle to the context kept at construction.
        com.bumptech.glide.RequestBuilder mj = com.bumptech.glide.Glide.with(context)
                .load(item.getBuildImageUrl())
                .placeholder(R.drawable.default_image)
                .centerCrop()
                .error(R.drawable.default_image)
                .centerCrop();
        mj.into((ImageView) helper.getView(R.id.iv_buildImageUrl));
    }

}
