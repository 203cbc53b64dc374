/*
 * Binds rent requests into rows with a single selection and reports the chosen row. Each bind
 * fills renter, lessor, house type, rent level, price range and region text, and shows two flag
 * tags when their flags equal 1. Tapping the radio stores the row's layout position in
 * checkedPosition and rebinds all rows, so only the matching row is checked. It then passes that
 * position to the listener with a null view.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class ErpRentChooseAdapter extends BaseQuickAdapter<ErpRentList, BaseViewHolder> {

    private Context context;
    OnRentSelectListener listener;
    /**
     * Layout position of the selected row; -1 selects none.
     */
    private int checkedPosition = -1;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }

    public ErpRentChooseAdapter(Context mContext, List<ErpRentList> houses, OnRentSelectListener listener) {
        super(R.layout.item_erp_choose_rent, houses);
        this.context = mContext;

        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpRentList item) {

        final RTextView tv1 = helper.getView(R.id.tv_1);
        final RTextView tv2 = helper.getView(R.id.tv_2);


        // Both tags start hidden so that a row bound again does not keep an earlier item's tags.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        final RTextView name = helper.getView(R.id.tv_first_name);
        // Shows the first character of the renter's name; an empty name shows none, a null name throws.
        name.setText(item.getRenterName().isEmpty() ? "" : item.getRenterName().substring(0,1));
        helper.setText(R.id.tv_renter_name, item.getRenterName());

        helper.setText(R.id.tv_lessor, "【"+item.getLessor()+"】");
        helper.setText(R.id.tv_houseType, item.getHouseType());
        helper.setText(R.id.tv_3, item.getRentLevel());

        // Both prices are formatted by AppUtils.formatTwoDecimals and given the 万 suffix.
        helper.setText(R.id.tv_min_price, AppUtils.formatTwoDecimals(item.getMinPrice()) + "万");
        helper.setText(R.id.tv_max_price, AppUtils.formatTwoDecimals(item.getMaxPrice()) + "万");

        // Region and detail are joined with a dash; by Java string concatenation, a null part
        // appears as the text null.
        helper.setText(R.id.tv_region, item.getRegion() + "-" + item.getRegionDetail());
        helper.setText(R.id.tv_houseType, item.getHouseType());

        if (item.getIsEntrust() != null && 1 == item.getIsEntrust()) {
            tv1.setVisibility(View.VISIBLE);
        }
        if (item.getIsThisWeek() != null && 1 == item.getIsThisWeek()) {
            tv2.setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedPosition = helper.getLayoutPosition();
                notifyDataSetChanged();
                // Called after the rebind is requested, so the listener sees checkedPosition
                // already updated.
                listener.onSelected(null,helper.getLayoutPosition());
            }
        });

        if (helper.getLayoutPosition() == checkedPosition) {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(true);
        } else {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(false);
        }
    }

    /**
     * Replaces the listener set in the constructor. The radio handler reads the field at click
     * time, so the latest listener is the one called.
     */
    public void setListener(OnRentSelectListener listener) {
        this.listener = listener;
    }

    public interface OnRentSelectListener {

        void onSelected(View view, int position);
    }
}
