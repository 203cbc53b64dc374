/*
 * Binds each take-look appointment row: the house title (or the neighbourhood when there is no
 * title), the first house image, tag chips, house details and the viewing date. Appointments whose
 * state isn't 1 also get confirm and cancel buttons. Every house value is read from the
 * appointment's HouseResource. The buttons report back through DemandTakeLookClickListener with
 * the row's layout position at tap time, so setListener must be called before any tap, since the
 * handlers call the listener directly.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.briteza.siss.R;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

import java.util.List;

public class DemandTakeLookAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DemandTakeLookAppointment, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Context used for the Glide requests and for building the tag adapter.
     */
    private Context context;

    private DemandTakeLookClickListener listener;

    public void setListener(DemandTakeLookClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the two appointment buttons; position is the holder's layout position at the
     * moment of the tap.
     */
    public interface DemandTakeLookClickListener {
        void onConfirmClick(View view, int position);

        void onCancelClick(View view, int position);
    }

    /**
     * The row layout is fixed, so the adapter has a single view type; the list becomes the base
     * adapter's data.
     */
    public DemandTakeLookAdapter(Context mContext, List<DemandTakeLookAppointment> leases) {
        super(R.layout.item_demandtakelook_appointment, leases);
        this.context = mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final DemandTakeLookAppointment item) {


        // A null or empty title falls back to the neighbourhood name, so tv_title always gets this
        // item's text.
        if (item.getHouse().getTitle() != null && !item.getHouse().getTitle().equals("")) {
            helper.setText(R.id.tv_title, item.getHouse().getTitle());
        } else {
            helper.setText(R.id.tv_title, item.getHouse().getNeighbourhood());

        }

        // Only the first stored image is shown, its file name appended to a fixed static-file base
        // URL.
        if (item.getHouse().getHouseImage() != null && item.getHouse().getHouseImage().size() > 0) {
            com.bumptech.glide.Glide.with(context).load("http://static.example/" + item.getHouse().getHouseImage().get(0)).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView) helper.getView(R.id.iv_image));

        } else {
            // Clearing first cancels any load still pending on this reused view, so a late image
            // can't replace the default image set next.
            com.bumptech.glide.Glide.with(context).clear((View) helper.getView(R.id.iv_image));
            ((ImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_image);
        }

        final HouseResource house = item.getHouse();

        List<String> tags = item.getHouse().getListTag();
        if (tags != null && tags.size() > 0) {
            // A fresh tag adapter is made per bind; the tags are added after it is attached to the
            // FlowTagLayout.
            TagAdapter3<String> tagAdapter =
                    new TagAdapter3<>(context);

            ((FlowTagLayout) helper.getView(R.id.tag_group)).setVisibility(View.VISIBLE);
            ((FlowTagLayout) helper.getView(R.id.tag_group)).setAdapter(tagAdapter);
            tagAdapter.addData(tags);
        } else {
            ((FlowTagLayout) helper.getView(R.id.tag_group)).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_neighbourhood, house.getNeighbourhood());
        helper.setText(R.id.tv_houseType, house.getHouseType());
        // Price and area go through AppUtils.formatTwoDecimals and then get their unit suffixes, 万
        // for price and m² for area.
        helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(house.getPrice()) + "万");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(house.getArea()) + "m²");
        helper.setText(R.id.tv_region, house.getRegion());
        helper.setText(R.id.tv_regionDetail, house.getRegionDetail());
        // Keeps the first ten characters of the viewing date, so the stored string must be at
        // least ten long.
        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0, 10));

        // State 1 hides the button bar; any other state shows it and attaches both handlers again.
        if (1 != item.getState()) {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);

            helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the position still matches after
                    // rows above are inserted or removed.
                    listener.onCancelClick(v, helper.getLayoutPosition());

                }
            });

            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConfirmClick(v, helper.getLayoutPosition());

                }
            });
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }
    }


}
