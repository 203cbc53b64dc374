/*
 * Shows one editable commission row per salesperson and writes each edit straight back into that
 * row's model object. Each bind fills a name label and an EditText, then attaches a focus listener
 * and a text watcher. Both parse the field and store the number in commissionList at the row's
 * current position. Because commissionList is the same list given to the base adapter, the caller
 * reads the edited values back through getCommissionList.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpDealConfirmListModel;

import java.util.List;

@SuppressWarnings("ALL")
public class CommissionEditAdapter extends BaseQuickAdapter<ErpDealConfirmListModel, BaseViewHolder> {

    private Context context;

    /**
     * Same list object the base adapter displays, so setCommission calls here change the shown
     * data items; setCommissionList swaps only this reference, not the adapter's data.
     */
    List<ErpDealConfirmListModel> commissionList;

    public CommissionEditAdapter(Context mContext, List<ErpDealConfirmListModel> houses) {
        super(R.layout.boss_item_house_order_model, houses);
        context = mContext;
        commissionList = houses;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ErpDealConfirmListModel item) {

        helper.setText(R.id.tv_sp_name, item.getSpName()+"提成：");
        helper.setText(R.id.et_commission, item.getCommission()+"");

        ((EditText)helper.getView(R.id.et_commission)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Empty text or text that is not a number, such as a lone "." or "-", keeps
                    // the last parsed commission.
                    if (!((EditText)helper.getView(R.id.et_commission)).getText().toString().isEmpty()){
                        try {
                            // The position is read when focus is lost, not at bind time, so the
                            // value lands on whatever item the row shows at that moment.
                            commissionList.get(helper.getLayoutPosition())
                                    .setCommission(Double.parseDouble(((EditText)helper.getView(R.id.et_commission)).getText().toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        });


        ((EditText)helper.getView(R.id.et_commission)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher stores a value on every keystroke, so when focus leaves the field
                // the focus listener usually writes the same number again; typing "12.5" stores 1,
                // 12, 12 (from "12.") and then 12.5.
                if (!((EditText)helper.getView(R.id.et_commission)).getText().toString().isEmpty()){
                    try {
                        commissionList.get(helper.getLayoutPosition())
                                .setCommission(Double.parseDouble(((EditText)helper.getView(R.id.et_commission)).getText().toString()));
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" is not a number yet; keep the last value.
                    }
                }
            }
        });


    }

    /**
     * Returns the list holding the edited commissions, the same objects the rows changed.
     */
    public List<ErpDealConfirmListModel> getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(List<ErpDealConfirmListModel> commissionList) {
        this.commissionList = commissionList;
    }

}
