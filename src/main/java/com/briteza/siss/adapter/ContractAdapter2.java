package com.briteza.siss.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppContractList;

import java.util.List;

public class ContractAdapter2 extends BaseQuickAdapter<AppContractList, BaseViewHolder> {
private ContractListener listener;
   int type;

   public interface ContractListener {
   }


   public ContractAdapter2(Context mContext, List<AppContractList> list) {
      super(R.layout.item_sell_contract, list);
      // mContext is the inherited context field used below to look up the colour.
      this.mContext = mContext;
   }

   @Override
   protected void convert(final BaseViewHolder helper, AppContractList item) {
      helper.setText(R.id.tv_contract_id, "【" + item.getContractId() + "】");
      helper.setText(R.id.tv_status, item.getStatus());
      // Only the exact signed status is turned green; other rows get back the layout's original colour.
      TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
      if (tvStatus.getTag(R.id.tv_status) == null) {
         tvStatus.setTag(R.id.tv_status, tvStatus.getTextColors());
      }
      if ("合同已签署".equals(item.getStatus())) {
         tvStatus.setTextColor(mContext.getColor(R.color.erp_txt_green_color));
      } else {
         tvStatus.setTextColor((ColorStateList) tvStatus.getTag(R.id.tv_status));
      }
      // Only the first 10 characters are kept (for example "2020-01-02 10:00" becomes
      // "2020-01-02"); missing values or values shorter than 10 clear the field.
      if (item.getStartDate() != null && item.getStartDate().length() > 9) {
         helper.setText(R.id.tv_start_date, item.getStartDate().substring(0, 10));
      } else {
         helper.setText(R.id.tv_start_date, "");
      }
      if (item.getEndDate() != null && item.getEndDate().length() > 9) {
         helper.setText(R.id.tv_end_date, item.getEndDate().substring(0, 10));
      } else {
         helper.setText(R.id.tv_end_date, "");
      }
   }

   public int getType() {
      return type;
   }

   public void setListener(ContractListener listener) {
      this.listener = listener;

   }

   public void setType(int type) {
      this.type = type;
   }

}
