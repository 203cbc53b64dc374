package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.b.a.c_2;
import com.chad.library.b.a.f_2;
import com.briteza.siss.R;

import java.util.List;

/**
 * Shows one search history string per row.
 */
public class SearchHistoryAdapter extends c_2<String, f_2> {

    public SearchHistoryAdapter(Context mContext, List<String> dataset) {
        super(R.layout.item_searchhistory, dataset);
        // H is set by hand here, since the super constructor is given only the layout and data.
        this.H = mContext;
    }

    @Override
    protected void B(f_2 helper, String item) {
        //数组与View布局关联起来
        helper.M(R.id.tv_history, item);

    }
}
