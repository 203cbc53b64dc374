/*
 * Binds contracts into rows showing the contract id in brackets and its status text. The type
 * value and the listener are only stored and handed back here, and the listener interface declares
 * no methods.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppContractList;

import java.util.List;

public class SellContractAdapter extends BaseQuickAdapter<AppContractList, BaseViewHolder> {

    private OnContractSelectListener listener;
    int type;
    public SellContractAdapter(Context mContext, List<AppContractList> list) {
        super(R.layout.item_sell_contract, list);
        mContext = mContext;
    }
    @Override
    protected void convert(final BaseViewHolder helper, AppContractList item) {

        helper.setText(R.id.tv_contract_id, "【"+item.getContractId()+"】");

        helper.setText(R.id.tv_status, item.getStatus());
    }
    /**
     * Returns whatever was last passed to setType; it starts at 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(OnContractSelectListener listener) {
        this.listener = listener;
    }


    public interface OnContractSelectListener {
    }
}
