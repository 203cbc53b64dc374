/*
 * Lists rental viewing appointments with the renter name and viewing date. Confirm and cancel
 * buttons appear only for appointments whose state is not 1. A button click passes the row's
 * layout position to the listener given through setListener, which must be set before any click.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseTakeLookAppointment;

import java.util.List;

public class LeaseTakeLookAdapter extends BaseQuickAdapter<LeaseTakeLookAppointment, BaseViewHolder> {

    private Context context;
    private LeaseTakeLookAdapter.OnItemActionListener listener;

    public LeaseTakeLookAdapter(Context context, List<LeaseTakeLookAppointment> data) {
        super(R.layout.item_leasetakelook_appointment, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeaseTakeLookAppointment item) {
        helper.setText(R.id.tv_renter_name, item.getRenterName() + "求租");

        // Keeps the first ten characters of takelookDate, so a value shorter than ten characters,
        // or a null one, makes this throw.
        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0, 10));

        // Only state 1 hides the buttons. Every other value, including 0, shows them and attaches
        // new handlers for the current row.
        if (1 != item.getState()) {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCancelClick(view, helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onConfirmClick(view, helper.getLayoutPosition());
                }
            });
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }

    }

    public void setListener(LeaseTakeLookAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onConfirmClick(View v, int position);

        void onCancelClick(View v, int position);
    }


}
