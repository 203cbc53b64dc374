/*
 * Binds buyer demand records into list rows and keeps one selection among them. Each bind fills
 * region, name, house type and price range text, and shows an offline icon for demand type 2.
 * Tapping a row's radio button stores that row's layout position in checkedPosition and rebinds
 * every row. Each row then checks its radio only when its position matches, and -1 means no row is
 * selected.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class BuyerDemandAdapter extends BaseQuickAdapter<BuyerDemand, BaseViewHolder> {

    private Context context;

    /**
     * Layout position of the selected row; -1, the start value, matches no row.
     */
    private int checkedPosition = -1;


    public int getCheckedPosition(){
        return checkedPosition;
    }

    public void setCheckedPosition(int checkPosition){
        this.checkedPosition = checkPosition;
    }


    public BuyerDemandAdapter(Context context, List<BuyerDemand> datas) {
        super(R.layout.item_main_demand, datas);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BuyerDemand item) {
        // Hidden first so that a row view bound again does not keep the icon from an earlier item.
        helper.getView(R.id.iv_offline).setVisibility(View.GONE);
        if (2 == item.getDemandType()){
            helper.getView(R.id.iv_offline).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        helper.setText(R.id.tv_min_price, AppUtils.formatTwoDecimals(item.getMinPrice()));
        helper.setText(R.id.tv_max_price, AppUtils.formatTwoDecimals(item.getMaxPrice())+"万");
        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedPosition=helper.getLayoutPosition();
                notifyDataSetChanged();
            }
        });

        if (helper.getLayoutPosition() == checkedPosition){
            ((RadioButton)helper.getView(R.id.btn_recommend)).setChecked(true);
        }else {
            ((RadioButton)helper.getView(R.id.btn_recommend)).setChecked(false);
        }

    }
}
