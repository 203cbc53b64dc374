/*
 * Fills item_demandoffline rows from BuyerDemand with region, region detail, name, house type and
 * a price range in 万; convert attaches no click handlers.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.util.AppUtils;

import java.util.List;

/**
 * 提供线下需求列表的适配器
 */
public class OfflineDemandAdapter extends BaseQuickAdapter<BuyerDemand,BaseViewHolder> {

    OfflineClickListener listener;

    private Context context;


    public OfflineDemandAdapter(Context context, List<BuyerDemand> datas) {
        super(R.layout.item_demandoffline, datas);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BuyerDemand item) {

        // Both prices go through AppUtils.formatTwoDecimals, but only the maximum gets the 万
        // suffix, so the two views read as one range.
        helper.setText(R.id.tv_region,item.getRegion())
                .setText(R.id.tv_regionDetail,item.getRegionDetail())
                .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_houseType,item.getHouseType())
                .setText(R.id.tv_min_price,AppUtils.formatTwoDecimals(item.getMinPrice()))
                .setText(R.id.tv_max_price,AppUtils.formatTwoDecimals(item.getMaxPrice())+"万");

    }

    public interface OfflineClickListener {
        void onOfflineClick(String phone, int position);
    }

    public void setListener(OfflineClickListener listener) {
        this.listener = listener;
    }

}
