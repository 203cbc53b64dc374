/*
 * Shows DongNumList entries through BaseQuickAdapter with the item_search_neighbourhood layout,
 * writing each entry's getBnum value into tv_history and hiding tv_group_name on every bind.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.bean.DongNumList;

import java.util.List;

public class DongNumAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DongNumList, com.chad.library.adapter.base.BaseViewHolder> {

    public DongNumAdapter(Context context, List<DongNumList> dongNumList) {
        super(R.layout.item_search_neighbourhood, dongNumList);
        // 基类的上下文字段
        mContext = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, DongNumList item) {
        helper.setText(R.id.tv_history, item.getBnum());
        helper.getView(R.id.tv_group_name).setVisibility(View.GONE);
    }
}
