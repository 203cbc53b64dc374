package com.briteza.siss.adapter;

import android.content.Context;

import com.briteza.siss.R;
import com.briteza.siss.bean.HouseNumList;

import java.util.List;

/**
 * Single-layout list that shows each house number's floor in the tv_history field.
 */
public class HouseNumberAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HouseNumList, com.chad.library.adapter.base.BaseViewHolder> {

    public HouseNumberAdapter(Context mContext,List<HouseNumList> dataset) {
        super(R.layout.item_fanghao,dataset);
        // mContext is assigned here directly, because the super constructor only receives the layout and
        // the data.
        mContext =mContext;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, HouseNumList item) {
        helper.setText(R.id.tv_history,item.getFloor());
    }
}
