/*
 * Fills each office row with the name, address and telephone of a LeaseManagementOffice, using one
 * layout for every item.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseManagementOffice;

import java.util.List;

public class LeaseOfficeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LeaseManagementOffice, com.chad.library.adapter.base.BaseViewHolder> {

    public LeaseOfficeAdapter(Context mContext, List<LeaseManagementOffice> datas) {
        super(R.layout.item_lease_office, datas);
        // The context goes into the base adapter's mContext field.
        this.mContext = mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, LeaseManagementOffice item) {
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_telephone, item.getTelephone());
    }

}
