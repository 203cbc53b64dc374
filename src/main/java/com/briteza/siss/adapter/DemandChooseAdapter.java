/*
 * Renders buyer demand entries as rows with a buyer initial, price range, region, house type and
 * up to three flag badges, and lets the user pick one row through a radio button. The choice is
 * kept as a single layout position. A click stores that position, rebinds every row so only the
 * chosen one is checked, and then tells the listener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.util.AppUtils;

import java.util.List;

/**
 * @Description: 选择ERP求购Adapter
 */
public class DemandChooseAdapter extends BaseQuickAdapter<ErpRentList, BaseViewHolder> {

    OnDemandSelectListener listener;
    private Context context;
    /**
     * -1 means nothing is selected, since no layout position is negative.
     */
    private int checkedPosition = -1;


    public DemandChooseAdapter(Context context, List<ErpRentList> data, OnDemandSelectListener listener) {
        super(R.layout.item_erp_choose_demand, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpRentList item) {

        RTextView tv_1 = helper.getView(R.id.tv_1);
        RTextView tv_2 = helper.getView(R.id.tv_2);
        RTextView tv_6 = helper.getView(R.id.tv_6);

        // Badges are hidden first because rows are recycled, and a row without a flag would
        // otherwise keep a badge shown for an earlier item.
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);

        String buyerName = item.getBuyerName();
        ((RTextView) helper.getView(R.id.tv_first_name)).setText(buyerName == null || buyerName.isEmpty() ? "" : buyerName.substring(0, 1));
        helper.setText(R.id.tv_buyer_name, item.getBuyerName());
        helper.setText(R.id.tv_houseType, item.getHouseType());

        helper.setText(R.id.tv_3, item.getDemandLevel());
        // Both bounds are formatted by AppUtils.formatTwoDecimals and given the 万 unit.
        helper.setText(R.id.tv_min_price, AppUtils.formatTwoDecimals(item.getMinPrice()) + "万");
        helper.setText(R.id.tv_max_price, AppUtils.formatTwoDecimals(item.getMaxPrice()) + "万");
        helper.setText(R.id.tv_region, item.getRegion() + "-" + item.getRegionDetail());
        helper.setText(R.id.tv_houseType, item.getHouseType());

        // The flags are boxed Integers, and the null check comes first because comparing null with
        // 1 would unbox and throw. Only the value 1 shows a badge.
        if (item.getIsEntrust() != null) {
            if (1 == item.getIsEntrust()) {
                tv_1.setVisibility(View.VISIBLE);
            }
        }
        if (item.getIsThisWeek() != null) {
            if (1 == item.getIsThisWeek()) {
                tv_2.setVisibility(View.VISIBLE);
            }
        }
        if (item.getRelationRis() != null) {
            if (1 == item.getRelationRis()) {
                tv_6.setVisibility(View.VISIBLE);
            }
        }

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedPosition = helper.getLayoutPosition();
                // Rebinding every row is what unchecks the earlier choice. If the choice moves
                // from row 2 to row 5, row 2 reads a different checkedPosition on its next bind
                // and unchecks.
                notifyDataSetChanged();
                // The listener gets a null view, so only the position identifies the chosen entry.
                listener.onDemandSelected(null, helper.getLayoutPosition());
            }
        });

        // The checked state comes from checkedPosition on every bind, never from the recycled
        // button's own state.
        if (helper.getLayoutPosition() == checkedPosition) {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(true);
        } else {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(false);
        }


    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Stores the value without a refresh, so visible rows reflect it only after they are rebound.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public void setListener(OnDemandSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDemandSelectListener {
        void onDemandSelected(View v, int position);
    }


}
