/*
 * Lists cooperation contracts waiting to be signed, one card per contract showing the date, both
 * organisations, both brokers and their licence numbers. convert only copies fields into text
 * views and wires no clicks.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.AppCooperationContractModel;

import java.util.List;

@SuppressWarnings("ALL")
public class UnsignedContractAdapter extends BaseQuickAdapter<AppCooperationContractModel, BaseViewHolder> {

    private Context context;

    UnsignedContractAdapter.ContractClickListener itemClickListener;


    public UnsignedContractAdapter(Context mContext, List<AppCooperationContractModel> contracts) {

        super(R.layout.boss_item_nosign, contracts);
        context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppCooperationContractModel item) {

        // Shows the first ten characters of insertTime, so a null value or one shorter than ten
        // characters throws during binding.
        helper.setText(R.id.tv_date, item.getInsertTime().substring(0, 10));
        helper.setText(R.id.tv_organ_name, item.getOrganName());
        helper.setText(R.id.tv_broker_name, item.getBrokerName());
        helper.setText(R.id.tv_licenseNo, item.getLicenseNo());

        // The co- fields fill the matching views for the second party, in the same order as the
        // three above.
        helper.setText(R.id.tv_coOrganName, item.getCoOrganName());
        helper.setText(R.id.tv_coBrokerName, item.getCoBrokerName());
        helper.setText(R.id.tv_coLicenseNo, item.getCoLicenseNo());

    }

    public void setItemClickListener(UnsignedContractAdapter.ContractClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ContractClickListener {

        void onContractClick(View v, int position);

        void onContractActionClick(String activeAction, int position);

    }
}
