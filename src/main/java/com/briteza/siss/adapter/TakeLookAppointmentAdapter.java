/*
 * Binds viewing appointments, each wrapping a lease, into rows with the lease details, feature
 * tags and the appointment date. Rows whose state is not 1 show a button bar, and its cancel and
 * confirm taps go to the listener with the row's layout position; state 1 hides the bar. The
 * listener comes only from setListener and must be set before any button is tapped.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class TakeLookAppointmentAdapter extends BaseQuickAdapter<RentTakeLookAppointment, BaseViewHolder> {

    private Context context;

    private OnAppointmentClickListener listener;

    public TakeLookAppointmentAdapter(Context mContext, List<RentTakeLookAppointment> leases) {
        super(R.layout.item_renttakelook_appointment,leases);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RentTakeLookAppointment item) {
        // The lease is read once and used for all fields; a null lease throws on the first access.
        LeaseResource lease = item.getLease();

        // Tags are hidden first so each bind shows only the current lease's features.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        helper.setText(R.id.tv_neighbourhood, lease.getNeighbourhood());
        helper.setText(R.id.tv_houseType, lease.getHouseType());
        // Rent and area are numeric strings parsed with Double.parseDouble; null or non-numeric
        // text throws here.
        helper.setText(R.id.tv_monthly_rent, AppUtils.formatTwoDecimals(Double.parseDouble(lease.getMonthlyRent()))+"元/月");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(Double.parseDouble(lease.getArea()))+"m²");
        helper.setText(R.id.tv_region, lease.getRegion());
        helper.setText(R.id.tv_regionDetail, lease.getRegionDetail());
        // Each #-separated part that equals one of the six labels shows the matching tag; other
        // parts are ignored.
        if (lease.getHouseFeature() != null) {
            List<String> features = Arrays.asList(lease.getHouseFeature().split("#"));
            if (features.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < features.size(); i++) {
                    switch (features.get(i)) {
                        case "紧邻地铁":
                            helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }

        // Shows the first ten characters of the date; a shorter string throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0,10));


        // Example: state 0 shows the bar and wires both buttons; state 1 hides the bar without
        // touching the buttons.
        if (1 != item.getState()) {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            // Handlers are set on every bind and read the holder's layout position at tap time,
            // not the position at bind time.
            helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancel(v,helper.getLayoutPosition());
                }
            });

            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConfirm(v,helper.getLayoutPosition());
                }
            });
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }


    }

    public void setListener(OnAppointmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the tapped button and the row's layout position.
     */
    public interface OnAppointmentClickListener {

        void onCancel(View view, int position);

        void onConfirm(View view, int position);
    }
}
