/*
 * Lists house viewing appointments. Each row shows the buyer's initial and name, the appointment
 * time, the house's first image, its details and up to four status badges. IM, phone and row
 * clicks go to an AppointmentListener with the row's layout position. Holders are marked
 * non-recyclable, and every badge is hidden before the house flags decide which to show.
 * setListener must be called before any of those views is clicked.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class HouseAppointmentAdapter extends BaseQuickAdapter<ErpAppointmentList, BaseViewHolder> {

    private Context context;
    AppointmentListener listener;

    public HouseAppointmentAdapter(Context mContext, List<ErpAppointmentList> houses) {
        super(R.layout.item_erp_house_appointment, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ErpAppointmentList data) {
        // A non-recyclable holder is kept out of the reuse pool, so its views are not handed to
        // other rows.
        holder.setIsRecyclable(false);

        // tv_1 to tv_4 are shown by isVerify, isHaveKey, isEntrust and isThisWeek respectively, in
        // the checks further down.
        RTextView tv_verify = holder.getView(R.id.tv_1);
        RTextView tv_have_key = holder.getView(R.id.tv_2);
        RTextView tv_entrust = holder.getView(R.id.tv_3);
        RTextView tv_this_week = holder.getView(R.id.tv_4);
        // All four badges start hidden, so only flags equal to 1 show a badge.
        tv_verify.setVisibility(View.GONE);
        tv_have_key.setVisibility(View.GONE);
        tv_entrust.setVisibility(View.GONE);
        tv_this_week.setVisibility(View.GONE);

        RTextView tv_first_name = holder.getView(R.id.tv_first_name);
        // An empty or null buyer name leaves the avatar placeholder blank; otherwise the first
        // character fills it.
        String buyerName = data.getBuyerName();
        tv_first_name.setText(buyerName == null || buyerName.isEmpty() ? "" : buyerName.substring(0, 1));
        holder.setText(R.id.tv_buyer_name, data.getBuyerName()+"预约看房");
        holder.setText(R.id.tv_takelook_date, "约看时间："+data.getTakeLookDate());

        RImageView imageView = holder.getView(R.id.iv_image);
        imageView.setCorner(15.0F);
        // Only the first entry of the image list is loaded, as a bitmap. A null or empty list
        // skips the load.
        if (data.getHouse().getHouseImage() != null && data.getHouse().getHouseImage().size() > 0) {
            Glide.with(context)
                    .asBitmap()
                    .load("http://files.example/" + data.getHouse().getHouseImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .into(imageView);
        }

        holder.setText(R.id.tv_neighbourhood, data.getHouse().getNeighbourhood());
        holder.setText(R.id.tv_houseType, data.getHouse().getHouseType());
        // The price gets the unit suffix and the area gets m² after AppUtils.formatTwoDecimals.
        holder.setText(R.id.tv_price, AppUtils.formatTwoDecimals(data.getHouse().getPrice())+"万");
        holder.setText(R.id.tv_area, AppUtils.formatTwoDecimals(data.getHouse().getArea())+"m²");
        holder.setText(R.id.tv_region, data.getHouse().getRegion());
        holder.setText(R.id.tv_regionDetail, data.getHouse().getRegionDetail());

        // The flags are nullable Integers. The null check comes first because comparing null with
        // 1 would unbox it and throw. For example, isVerify = 1 shows tv_1, while 0, 2 or null
        // keep it hidden.
        if (data.getHouse().getIsVerify() != null) {
            if (1 == data.getHouse().getIsVerify()) {
                tv_verify.setVisibility(View.VISIBLE);
            }
        }
        if (data.getHouse().getIsHaveKey() != null) {
            if (1 == data.getHouse().getIsHaveKey()) {
                tv_have_key.setVisibility(View.VISIBLE);
            }
        }
        if (data.getHouse().getIsEntrust() != null) {
            if (1 == data.getHouse().getIsEntrust()) {
                tv_entrust.setVisibility(View.VISIBLE);
            }
        }
        if (data.getHouse().getIsThisWeek() != null) {
            if (1 == data.getHouse().getIsThisWeek()) {
                tv_this_week.setVisibility(View.VISIBLE);
            }
        }

        // Each handler reads the layout position when clicked, so it matches the row's current
        // place in the list.
        ImageView iv_message = holder.getView(R.id.iv_im);
        iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImClick(v, holder.getLayoutPosition());
            }
        });
        ImageView iv_mobile = holder.getView(R.id.iv_mobile);
        iv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMobileClick(v, holder.getLayoutPosition());
            }
        });

        RelativeLayout rl_house = holder.getView(R.id.rl_house);
        rl_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    public void setListener(AppointmentListener listener) {
        this.listener = listener;
    }

    public interface AppointmentListener {
        void onItemClick(View view, int position);

        void onImClick(View view, int position);

        void onMobileClick(View view, int position);
    }
}
