/*
 * Binds each ErpLeaseList rental listing into a list row. The row shows the first image,
 * neighbourhood, layout, rent with a period unit chosen from the payment method, and the lessor.
 * It also shows four flag badges and a line of reasons built from missing verification, missing
 * owner mobile or missing entrustment. BaseQuickAdapter calls convert once for each item of the
 * list given to the constructor.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpLeaseList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpLeaseAdapter2 extends BaseQuickAdapter<ErpLeaseList, BaseViewHolder> {

    private Context context;
    private int checkedPosition = -1;
    private OnHousesChangedListener listener;

    public interface OnHousesChangedListener {
        public void onHousesChanged(Map<Integer, ErpLeaseList> houseMap);
    }

    Map<Integer, ErpLeaseList> houseMap;

    public ErpLeaseAdapter2(Context mContext, List<ErpLeaseList> houses, OnHousesChangedListener listener) {
        super(R.layout.item_erp_no_release_lease, houses);
        this.context = mContext;
        this.listener = listener;
        houseMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ErpLeaseList item) {
        // Holders are marked not recyclable, so a row's views are not handed to a different item
        // after being bound here.
        helper.setIsRecyclable(false);

        RTextView tv_verify = helper.getView(R.id.tv_1);
        RTextView tv_have_key = helper.getView(R.id.tv_2);
        RTextView tv_entrust = helper.getView(R.id.tv_3);
        RTextView tv_this_week = helper.getView(R.id.tv_4);

        // All four badges start hidden and are shown below only for flags equal to 1; a null flag
        // keeps its badge hidden.
        tv_verify.setVisibility(View.GONE);
        tv_have_key.setVisibility(View.GONE);
        tv_entrust.setVisibility(View.GONE);
        tv_this_week.setVisibility(View.GONE);

        RImageView iv_image = helper.getView(R.id.iv_image);
        iv_image.setCorner(15.0F);

        // Only the first image path is loaded, prefixed with the file server base; with no images
        // the request is skipped and the view keeps whatever it already shows.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            Glide.with(context)
                    .asBitmap()
                    .load("http://files.example/" + item.getHouseImage().get(0))
                    .placeholder(R.drawable.default_image).centerCrop()
                    .error(R.drawable.default_image)
                    .into(iv_image);
        }
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_house_type, item.getHouseType());
        // The unit follows the payment method: quarterly, yearly and half-yearly each get their
        // own unit, and any other value, null included, falls to per month. The amount is printed
        // as stored.
        if ("季付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/季");
        } else if ("年付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/年");
        } else if ("半年付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/半年");
        } else {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/月");
        }
        helper.setText(R.id.tv_rent_payment, item.getRentPayment());
        helper.setText(R.id.tv_lessor, item.getLessor());
        if (item.getIsVerify() != null && 1 == item.getIsVerify()) tv_verify.setVisibility(View.VISIBLE);
        if (item.getIsHaveKey() != null && 1 == item.getIsHaveKey()) tv_have_key.setVisibility(View.VISIBLE);
        if (item.getIsEntrust() != null && 1 == item.getIsEntrust()) tv_entrust.setVisibility(View.VISIBLE);
        if (item.getIsThisWeek() != null && 1 == item.getIsThisWeek()) tv_this_week.setVisibility(View.VISIBLE);

        // Each missing item appends its text: verification when it is null or 0, mobile when it is
        // null or empty, and entrustment when it is null or 0. When all three are present the
        // label is set to an empty string.
        String reason = "";
        if (item.getIsVerify() == null || item.getIsVerify() == 0) {
            reason = reason + "房源未核验";
        }
        if (item.getMobile() == null || item.getMobile().isEmpty()) {
            reason = reason + "丨缺少业主手机号";
        }
        if (item.getIsEntrust() == null || item.getIsEntrust() == 0) {
            reason = reason + "丨未委托";
        }
        helper.setText(R.id.tv_reason, reason);
    }

    /**
     * Starts at -1 until setCheckedPosition is called.
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }
}
