package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.b.a.c_2;
import com.chad.library.b.a.f_2;
import com.briteza.siss.R;
import com.briteza.siss.bean.BatchBuildList;

import java.util.List;

/**
 * Neighbourhood search rows that show two name fields.
 */
public class NeighbourhoodSearchAdapter extends c_2<BatchBuildList, f_2> {

    public NeighbourhoodSearchAdapter(Context mContext, List<BatchBuildList> dataset) {
        super(R.layout.item_search_neighbourhood, dataset);
        this.H = mContext;
    }

    @Override
    protected void B(f_2 helper, BatchBuildList item) {
        //数组与View布局关联起来
        helper.M(R.id.tv_history, item.getPname());
        // Two name fields are bound here, so the layout must contain both views.
        helper.M(R.id.tv_group_name, item.getPnames());

    }
}
