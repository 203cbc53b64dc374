/*
 * Binds house listings into rows and keeps a single selection among them. Each bind resets the tag
 * views and offline icon to hidden, fills neighbourhood, type, price, area and region text, and
 * shows the offline icon for listing type 2. A tap on the radio stores the row's layout position
 * in checkedPosition and rebinds every row. Each row then checks its radio only when its position
 * matches.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class HouseResourceAdapter extends BaseQuickAdapter<HouseResource, BaseViewHolder> {

    private Context context;

    /**
     * -1 selects no row; setCheckedPosition can preset or clear the selection, which shows on the
     * next bind.
     */
    private int checkedPosition = -1;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }

    public HouseResourceAdapter(Context context, List<HouseResource> datas) {
        super(R.layout.item_main_house, datas);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HouseResource item) {
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.iv_offline).setVisibility(View.GONE);
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Price carries the 万 suffix and area the m² suffix, both after two-decimal formatting.
        helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²");
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());

        if (2 == item.getHouseresType()) {
            helper.getView(R.id.iv_offline).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedPosition = helper.getLayoutPosition();
                notifyDataSetChanged();
            }
        });

        // Set both ways because a bound row view may still show the state of the item it showed
        // before.
        if (helper.getLayoutPosition() == checkedPosition) {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(true);
        } else {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(false);
        }

    }
}
