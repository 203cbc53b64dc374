/*
 * Binds HouseCooperationResult items to the house cooperation row layout: region, house type,
 * price, a fixed commission text, and a broker section that is hidden.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseCooperationResult;

import java.util.List;

/**
 * 房源协作
 */
public class HouseCooperationAdapter2 extends BaseQuickAdapter<HouseCooperationResult, BaseViewHolder> {

    //----------------private variables--------------
    private Context context;

    public HouseCooperationAdapter2(Context mContext, List<HouseCooperationResult> datas) {
        super(R.layout.item_house_cooperation, datas);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseCooperationResult item) {

        // A trailing hyphen follows the region, so a region R shows as "R-".
        helper
                .setText(R.id.tv_neighbourhood, item.getRegion() + "-");
        helper
                .setText(R.id.tv_housetype, item.getHouseType());
        // The price is followed by 万, so a price of 80 shows as "80万".
        helper
                .setText(R.id.tv_price, item.getPrice() + "万");

        helper
                .setText(R.id.tv_commission_rate, "分佣：协商");

        // The broker section is hidden on every row this adapter binds.
        helper
                .getView(R.id.rl_broker).setVisibility(View.GONE);
    }
}
