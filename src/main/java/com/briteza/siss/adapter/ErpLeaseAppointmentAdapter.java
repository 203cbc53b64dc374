/*
 * Binds lease viewing appointments to rows. Each row shows the buyer's initial and name, the
 * viewing time, the first house image, house fields, a rent line whose unit follows the payment
 * mode, and four flag badges. Every bind first hides the badges and then shows only those whose
 * flag is 1, and the holder is marked non-recyclable. Three click targets forward the row's layout
 * position to the OnLeaseAppointmentActionListener stored by setOnItemChildClickListener. That
 * listener must be set before any of these clicks, since the handlers call it directly.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpLeaseAppointmentList;

import java.util.List;

/**
 * 功能描述：erp租赁预约看房适配器
 */

public class ErpLeaseAppointmentAdapter extends BaseQuickAdapter<ErpLeaseAppointmentList, com.chad.library.adapter.base.BaseViewHolder> {
    private Context context;
    /**
     * Read by the click handlers at click time rather than at bind time, so it may be set after
     * rows are bound.
     */
    OnLeaseAppointmentActionListener itemListener;
    public ErpLeaseAppointmentAdapter(Context mContext, List<ErpLeaseAppointmentList> houses) {
        super(R.layout.item_erp_lease_appointment, houses);
        this.context = mContext;
    }
    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, ErpLeaseAppointmentList item) {
        //关闭重用
        helper.setIsRecyclable(false);
        RTextView tv1 = (RTextView) helper.getView(R.id.tv_1);
        RTextView tv2 = (RTextView) helper.getView(R.id.tv_2);
        RTextView tv3 = (RTextView) helper.getView(R.id.tv_3);
        RTextView tv4 = (RTextView) helper.getView(R.id.tv_4);
        // All four badges start hidden. The isVerify, isHaveKey, isEntrust and isThisWeek checks
        // below turn on only those whose flag equals 1.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        RTextView first_name = (RTextView) helper.getView(R.id.tv_first_name);
        // The avatar letter is the first character of the buyer name; an empty or null name leaves
        // it blank.
        String buyerName = item.getBuyerName();
        first_name.setText(buyerName == null || buyerName.isEmpty() ? "" : buyerName.substring(0, 1));
        // Full buyer name followed by a fixed appointment suffix.
        helper.setText(R.id.tv_buyer_name, item.getBuyerName() + "预约看房");
        helper.setText(R.id.tv_takelook_date, "约看时间：" + item.getTakeLookDate());
        RImageView image = (RImageView) helper.getView(R.id.iv_image);
        // The corner radius of 15 is applied on every bind.
        image.setCorner(15f);
        // getHouse() must be non-null, since it is dereferenced throughout. Only the first image
        // is loaded, and only when the list exists and is non-empty.
        if (item.getHouse().getHouseImage() != null && item.getHouse().getHouseImage().size() > 0) {
            Glide.with(context)
                    .asBitmap()
                    .load("http://files.example/" + item.getHouse().getHouseImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .into(image);

        }
        helper.setText(R.id.tv_neighbourhood, item.getHouse().getNeighbourhood());
        helper.setText(R.id.tv_house_type, item.getHouse().getHouseType());
        // The unit suffix follows the payment mode: "季付" gives per quarter, "半年付" gives per half
        // year, "年付" gives per year, anything else gives per month. rentPayment must be non-null.
        if(item.getHouse().getRentPayment().equals("季付")){
            // Example: rent 3000 with payment mode "季付" shows "3000元/季". An unknown mode such as
            // "押一付一" falls to the monthly suffix.
            helper.setText(R.id.tv_monthly_rent, item.getHouse().getMonthlyRent() + "元/季");
        }else if(item.getHouse().getRentPayment().equals("半年付")) {
            helper.setText(R.id.tv_monthly_rent, item.getHouse().getMonthlyRent() + "元/半年");
        }else if(item.getHouse().getRentPayment().equals("年付")) {
            helper.setText(R.id.tv_monthly_rent, item.getHouse().getMonthlyRent() + "元/年");
        }else {
            helper.setText(R.id.tv_monthly_rent, item.getHouse().getMonthlyRent() + "元/月");
        }
        // The raw payment mode is also shown in its own field, next to the rent line.
        helper.setText(R.id.tv_rent_payment, item.getHouse().getRentPayment());
        helper.setText(R.id.tv_lessor, item.getHouse().getLessor());
        // Each flag is a nullable Integer. Checking for null first avoids unboxing null, and null
        // or any value other than 1 keeps the badge hidden.
        if (item.getHouse().getIsVerify() != null && 1==item.getHouse().getIsVerify()) {
            tv1.setVisibility(View.VISIBLE);
        }
        if (item.getHouse().getIsHaveKey() != null && 1==item.getHouse().getIsHaveKey()) {
            tv2.setVisibility(View.VISIBLE);
        }
        if (item.getHouse().getIsEntrust() != null && 1==item.getHouse().getIsEntrust()) {
            tv3.setVisibility(View.VISIBLE);
        }
        if (item.getHouse().getIsThisWeek() != null && 1==item.getHouse().getIsThisWeek()) {
            tv4.setVisibility(View.VISIBLE);
        }

        // getLayoutPosition is called when the click happens, so the reported position is the
        // row's current place in the list.
        ImageView im = (ImageView) helper.getView(R.id.iv_im);
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onImageClick(v, helper.getLayoutPosition());
            }
        });

        ImageView mb = (ImageView) helper.getView(R.id.iv_mobile);
        mb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onMobileClick(v, helper.getLayoutPosition());
            }
        });
        // Tapping the house block reports an item click with the same position rule.
        RelativeLayout rl_back = (RelativeLayout) helper.getView(R.id.rl_house);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(v, helper.getLayoutPosition());
            }
        });

    }
    /**
     * item内点击事件
     *
     */
    public interface OnLeaseAppointmentActionListener {
        /**
         * Fired by the iv_im icon.
         */
        void onImageClick(View view, int position);
        /**
         * Fired by the iv_mobile icon.
         */
        void onMobileClick(View view, int position);
        /**
         * Fired by the rl_house block.
         */
        void onItemClick(View view, int position);
    }
    /**
     * Only stores the listener. It replaces any earlier one, and later clicks use the new one.
     */
    public void setOnItemChildClickListener(OnLeaseAppointmentActionListener itemListener) {
        this.itemListener = itemListener;
    }
}
