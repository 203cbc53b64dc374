/*
 * Fills each commission row of a BaseQuickAdapter list with its date, deal price, expected
 * organization commission and personal commission, each shown after a Chinese label.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppCommissionRecord;

import java.util.List;

public class AppCommissionAdapter extends BaseQuickAdapter<AppCommissionRecord, BaseViewHolder> {

    private Context context;

    public AppCommissionAdapter(Context context, List<AppCommissionRecord> rent) {
        super(R.layout.item_mycommission, rent);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCommissionRecord item) {
        // Keeps only the first ten characters of the insert time as the date; an insert time
        // shorter than ten characters throws here.
        helper.setText(R.id.tv_date, "日期：" + item.getInsertTime().substring(0, 10));
        helper.setText(R.id.tv_deal_price, "成交价：" + item.getDealPrice());
        helper.setText(R.id.tv_organ_commission, "预计机构获得佣金：" + item.getOrganCommission());
        helper.setText(R.id.tv_person_commission, "我的佣金：" + item.getPersonCommission());
    }
}
