/*
 * Binds each AppCooperationContractModel to a cooperation-contract row showing a date and, for
 * both parties, the organisation name, broker name and licence number.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.AppCooperationContractModel;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<AppCooperationContractModel, BaseViewHolder> {

    private Context context;
    SignClickListener listener;

    public SignAdapter(Context context, List<AppCooperationContractModel> items) {
        super(R.layout.boss_item_sign, items);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppCooperationContractModel item) {
        // tv_date shows the first ten characters of insertTime. A shorter string makes substring
        // throw StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_date, item.getInsertTime().substring(0, 10))
                .setText(R.id.tv_organ_name, item.getOrganName())
                .setText(R.id.tv_broker_name, item.getBrokerName())
                .setText(R.id.tv_licenseNo, item.getLicenseNo())
                .setText(R.id.tv_coOrganName, item.getCoOrganName())
                .setText(R.id.tv_coBrokerName, item.getCoBrokerName())
                .setText(R.id.tv_coLicenseNo, item.getCoLicenseNo())
                .setText(R.id.tv_coLicenseNo, item.getCoLicenseNo());
    }


    /**
     * Stores the listener only; convert attaches no handlers that call it.
     */
    public void setSignClickListener(SignClickListener listener) {
        this.listener = listener;
    }

    public interface SignClickListener {
        void onConfirmClick(View view, int position);
        void onCancelClick(String status, int position);
    }
}
