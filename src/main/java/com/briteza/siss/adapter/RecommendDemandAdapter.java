/*
 * Fills item_recommenddemand rows from BuyerDemand with region, name, house type and a 万 price
 * range. Its recommend button reports the row position to the DemandClickListener given through
 * setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.util.AppUtils;

import java.util.List;

/**
 * 提供推荐需求列表的适配器
 */
public class RecommendDemandAdapter extends BaseQuickAdapter<BuyerDemand, BaseViewHolder> {

    /**
     * Called without a null check, so setListener must run before any recommend button is tapped.
     */
    DemandClickListener listener;

    private Context context;


    public RecommendDemandAdapter(Context mContext, List<BuyerDemand> datas) {
        super(R.layout.item_recommenddemand, datas);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BuyerDemand item) {

        // Only the maximum price carries the 万 suffix, and both values are formatted by
        // AppUtils.formatTwoDecimals.
        helper.setText(R.id.tv_region,item.getRegion())
              .setText(R.id.tv_regionDetail,item.getRegionDetail())
              .setText(R.id.tv_name,item.getName())
              .setText(R.id.tv_houseType,item.getHouseType())
              .setText(R.id.tv_min_price,AppUtils.formatTwoDecimals(item.getMinPrice()))
              .setText(R.id.tv_max_price,AppUtils.formatTwoDecimals(item.getMaxPrice())+"万");


        // The position is read at click time, so it reflects where the row is now rather than
        // where it was bound.
        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDemandClick(v, helper.getLayoutPosition());
            }
        });
    }

    public interface DemandClickListener {
        void onDemandClick(View v, int position);
    }

    public void setListener(DemandClickListener listener) {
        this.listener = listener;
    }

}
