/*
 * Binds take-look records into swipeable item_demand_coperation_takelook rows: a state text chosen
 * from the broker state, property texts and the viewing date. Two handlers report the row position
 * to the TakeLookClickListener; the delete handler then closes the row's swipe menu.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 需求合作带看记录的适配器类
 * 支持滑动删除
 */


public class TakeLookAdapter extends BaseQuickAdapter<DemandCooperationTakeLookRecord, BaseViewHolder> {

    /**
     * Both click handlers call this without a null check, so setListener must run before any row
     * or delete button is tapped.
     */
    private TakeLookClickListener listener;

    public TakeLookAdapter(Context context, List<DemandCooperationTakeLookRecord> list) {
        super(R.layout.item_demand_coperation_takelook, list);
        // mContext is the field inherited from BaseQuickAdapter.
        this.mContext = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, DemandCooperationTakeLookRecord item) {
        // The confirmed text is written first as the default. Broker state 0 and 2 overwrite it
        // below, and any other value, such as 1, keeps "已确认".
        helper.setText(R.id.tv_state, "已确认");
        // This method only hides the group and its five tags; nothing below shows them again.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        // The viewing date keeps the first ten characters of getTakeLookDate(), such as the date
        // part of a longer timestamp; a string shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood())
                .setText(R.id.tv_houseType, item.getHouseType())
                .setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万")
                .setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²")
                .setText(R.id.tv_region, item.getRegion())
                .setText(R.id.tv_regionDetail, item.getRegionDetail())
                .setText(R.id.tv_date, "看房日期：" + item.getTakeLookDate().substring(0,10));

        // Only states 0 and 2 change the text set above.
        if(item.getBrokerState() == 0){
            helper.setText(R.id.tv_state, "待确认");
        }else if(item.getBrokerState() == 2){
            helper.setText(R.id.tv_state, "已否认");
        }


        // Handlers are rebound on every bind, and the position is read when the click happens.
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, and then the swipe menu is closed quickly so the row
                // does not stay open.
                listener.onDeleteClick(view, helper.getLayoutPosition());
                ((SwipeMenuLayout) helper.getView(R.id.sml_menu)).quickClose();
            }
        });

        // A tap on the row body reports the same position through onItemClick.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, helper.getLayoutPosition());
            }
        });
    }

    public interface TakeLookClickListener {
        void onDeleteClick(View view, int position);
        void onItemClick(View view, int position);
    }

    public void setListener(TakeLookClickListener listener) {
        this.listener = listener;
    }



}
