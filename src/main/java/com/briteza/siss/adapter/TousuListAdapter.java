/*
 * Shows TousuResult items in item_mytousu rows through BaseQuickAdapter, which inflates each row
 * and calls convert with that row's item.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.TousuResult;

import java.util.List;

public class TousuListAdapter extends BaseQuickAdapter<TousuResult, BaseViewHolder> {

    private Context context;
    public TousuListAdapter(Context mContext, List<TousuResult> leases){
        // The list passed in becomes the adapter's data, and every item uses the same row layout.
        super(R.layout.item_mytousu,leases);
        this.context = mContext;
    }
    TousuListAdapter.OnTousuClickListener listener;
    @Override
    protected void convert(BaseViewHolder helper, TousuResult item) {
    }

    public interface OnTousuClickListener{
    }

    public void setListener(TousuListAdapter.OnTousuClickListener listener) {
        this.listener = listener;
    }
}
