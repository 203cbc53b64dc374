/*
 * Displays a list of contract records. The quick-adapter base inflates item_mycontract for each
 * entry and calls convert, which writes a shortened insert time, the name and the signer name into
 * the row. A contract listener can be stored through setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppContractResult;

import java.util.List;

public class ContractAdapter3 extends BaseQuickAdapter<AppContractResult, BaseViewHolder> {

    private Context context;
    ContractListener listener;

    /**
     * The given list becomes the adapter's data, and each entry is bound with the item_mycontract
     * layout.
     */
    public ContractAdapter3(Context mContext, List<AppContractResult> houses) {
        super(R.layout.item_mycontract, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppContractResult data) {
        // Only the first ten characters of the insert time are shown; a shorter non-null value
        // is shown whole.
        if (data.getInsert_time() != null) {
            // For example, a 19-character time gives min(10, 19) = 10, so its first ten characters
            // are kept. When the time is null, the title view is not written at all.
            holder.setText(R.id.tv_title, data.getInsert_time().substring(0, Math.min(10, data.getInsert_time().length())));
        }
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_sign_name, data.getSign_name());
    }

    public void setListener(ContractListener listener) {
        this.listener = listener;
    }

    public interface ContractListener {
        void onSignNameClick(String buyName, int position);

        void onContractClick(View view, int position);
    }
}
