/*
 * Binds neighbourhood entries into rows showing each entry's pname and its price with the 元/平米
 * suffix.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.GuideBuildList;

import java.util.List;

public class GuideNeighbourhoodAdapter extends BaseQuickAdapter<GuideBuildList, BaseViewHolder> {

    public GuideNeighbourhoodAdapter(Context mContext, List<GuideBuildList> dataset) {
        super(R.layout.item_guide_neighbourhood,dataset);
        // Stores the context in the base adapter's mContext field rather than in a field of this
        // class.
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GuideBuildList item) {

        helper.setText(R.id.tv_history, item.getPname());

        helper.setText(R.id.tv_price, item.getPrice()+"元/平米");

    }
}
