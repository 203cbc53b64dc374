/*
 * Binds each ErpHouseList into a house row: the first image, the text fields, four badge views
 * shown only for flags equal to 1, and a reason line built from missing verification, a missing
 * owner mobile or a missing entrust. Selection is kept as a position with a getter and setter,
 * next to a map that starts empty.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpHouseAdapter extends BaseQuickAdapter<ErpHouseList, BaseViewHolder> {
    private OnHouseCheckedListener listener;
    /**
     * Stays -1 until setCheckedPosition is called; nothing else in this adapter changes it.
     */
    private int checkedPosition = -1;
    Map<Integer, ErpHouseList> checkedHouses;
    private Context context;

    public interface OnHouseCheckedListener {
        void onHousesChecked(Map<Integer, ErpHouseList> houses);
    }

    public ErpHouseAdapter(Context context, List<ErpHouseList> data, OnHouseCheckedListener listener) {
        super(R.layout.item_erp_no_release_house, data);
        this.context = context;
        this.listener = listener;
        checkedHouses = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ErpHouseList item) {
        // Marks the holder as not recyclable, so each row keeps its own views instead of being
        // rebound for another item.
        helper.setIsRecyclable(false);

        TextView tv_1 = (RTextView) helper.getView(R.id.tv_1);
        TextView tv_2 = (RTextView) helper.getView(R.id.tv_2);
        TextView tv_3 = (RTextView) helper.getView(R.id.tv_3);
        TextView tv_4 = (RTextView) helper.getView(R.id.tv_4);
        // All four badges are hidden first and then shown per flag, so a flag of 0, 2 or null
        // leaves its badge hidden.
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);

        RImageView iv_image = ((RImageView) helper.getView(R.id.iv_image));
        iv_image.setCorner(15);
        // Only the first image is loaded; with a null or empty list no load starts and the view
        // keeps whatever it had.
        if (item.getHouseImage() != null && item.getHouseImage().size()>0)
            Glide.with(context).asBitmap().load("http://fs.images.example/"+item.getHouseImage().get(0)).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).into(iv_image);

        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood()).setText(R.id.tv_houseType, item.getHouseType()).setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万").setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²").setText(R.id.tv_region, item.getRegion()).setText(R.id.tv_regionDetail, item.getRegionDetail());

        if (item.getIsVerify() != null && 1 == item.getIsVerify()) {
            tv_1.setVisibility(View.VISIBLE);
        }
        if (item.getIsHaveKey() != null && 1 == item.getIsHaveKey()) {
            tv_2.setVisibility(View.VISIBLE);
        }
        if (item.getIsEntrust() != null && 1 == item.getIsEntrust()) {
            tv_3.setVisibility(View.VISIBLE);
        }
        if (item.getIsThisWeek() != null && 1 == item.getIsThisWeek()) {
            tv_4.setVisibility(View.VISIBLE);
        }

        // Example: isVerify 0, an empty mobile and isEntrust 1 give "房源未核验丨缺少业主手机号". With isVerify
        // 1 and isEntrust null the text is "丨未委托", which starts with the separator. A flag of 2
        // adds no reason and shows no badge.
        String reason = "";
        if (item.getIsVerify() == null || 0 == item.getIsVerify()) {
            reason = ("" + "房源未核验");
        }
        if (item.getMobile() == null || item.getMobile().isEmpty()) {
            reason += ("丨缺少业主手机号");
        }
        if (item.getIsEntrust() == null || 0 == item.getIsEntrust()) {
            reason += ("丨未委托");
        }
        helper.setText(R.id.tv_reason, reason);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkPosition) {
        checkedPosition = checkPosition;
    }

}
