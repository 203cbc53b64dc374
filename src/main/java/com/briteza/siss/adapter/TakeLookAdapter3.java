/*
 * Binds take-look demand rows inside a swipe-menu layout: client name, budget range, intended
 * region and house type, and viewing date. The swipe menu holds a delete button, and the row body
 * is a separate tap target. Both taps go through TakeLookClickListener with the layout position
 * read at tap time, so setListener must be called before any tap.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.SwipeMenuLayout;

import java.util.List;

public class TakeLookAdapter3 extends com.chad.library.adapter.base.BaseQuickAdapter<TakeLookBean, com.chad.library.adapter.base.BaseViewHolder> {


    private TakeLookClickListener listener;

    public interface TakeLookClickListener {
        void onDeleteClick(View view, int position);

        void onItemClick(View view, int position);
    }

    public TakeLookAdapter3(Context mContext, List<TakeLookBean> datas) {
        super(R.layout.item_takelook_demand, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, TakeLookBean
            fanghao) {

        // Name, region and house type are set even when null; price is cleared unless both
        // bounds exist.
        helper.setText(R.id.tv_name, fanghao.getName());
        // tv_state is blanked on every bind.
        helper.setText(R.id.tv_state, "");
        // With both bounds, the budget reads as the label, the formatted minimum with 万, a dash,
        // then the formatted maximum with 万.
        if (fanghao.getMinPrice() != null && fanghao.getMaxPrice() != null) {
            helper.setText(R.id.tv_price, "预算：" + AppUtils.formatTwoDecimals(fanghao.getMinPrice()) + "万-"
                    + AppUtils.formatTwoDecimals(fanghao.getMaxPrice()) + "万");

        } else {
            helper.setText(R.id.tv_price, "");
        }
        helper.setText(R.id.tv_region, "意向区域：" + fanghao.getRegion());
        helper.setText(R.id.tv_house_type, "意向户型：" + fanghao.getHouseType());
        // Only the first ten characters of the take-look date are shown, so the string must be at
        // least that long.
        helper.setText(R.id.tv_date, "看房时间：" + fanghao.getTakeLookDate().substring(0, 10));


        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed after the callback, so the row doesn't stay swiped
                // open.
                listener.onDeleteClick(v, helper.getLayoutPosition());
                ((SwipeMenuLayout) helper.getView(R.id.sml_menu)).closeMenu();
            }
        });
        // Taps on the row body are reported separately from delete taps.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }

    public void setListener(TakeLookClickListener listener) {
        this.listener = listener;
    }
}
