/*
 * Shows neighbourhood search results as rows with two text fields, filled from each item's
 * getPname and getPnames values.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.BatchBuildList;

import java.util.List;

public class NeighbourhoodSearchAdapter extends BaseQuickAdapter<BatchBuildList, BaseViewHolder> {

    public NeighbourhoodSearchAdapter(Context mContext, List<BatchBuildList> dataset) {
        super(R.layout.item_search_neighbourhood, dataset);
        // Stores the given context in the inherited mContext field, since the super constructor
        // receives only the layout and the data.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBuildList item) {
        //数组与View布局关联起来
        helper.setText(R.id.tv_history, item.getPname());
        helper.setText(R.id.tv_group_name, item.getPnames());

    }
}
