package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;

import java.util.List;

/**
 * Shows one search history string per row.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(Context mContext, List<String> dataset) {
        super(R.layout.item_searchhistory, dataset);
        // mContext is set by hand here, since the super constructor is given only the layout and data.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //数组与View布局关联起来
        helper.setText(R.id.tv_history, item);

    }
}
