/*
 * Binds house listings into a single-choice list: each row shows the first image, several text
 * fields, up to four flag badges and a radio button. The chosen row exists only as an adapter
 * position in checkedPosition. Tapping a row's button stores that row's position, rebinds every
 * row so that only the matching radio reads as checked, and then reports the position through
 * OnHouseCheckListener. setCheckedPosition stores a position without rebinding, so the caller has
 * to refresh the list before the change shows.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class ErpHouseChooseAdapter2 extends BaseQuickAdapter<ErpHouseList, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no radio is checked until a button is tapped or
     * setCheckedPosition is called.
     */
    private int checkedPosition = -1;//默认不选中任何项

    private Context context;

    /**
     * Package-private and replaceable through setOnHouseCheckListener; the click handler calls it
     * directly after each tap.
     */
    OnHouseCheckListener listener;

    public ErpHouseChooseAdapter2(Context mContext, List<ErpHouseList> houses, OnHouseCheckListener listener) {
        super(R.layout.item_erp_choose_single_house, houses);
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpHouseList item) {

        helper.setIsRecyclable(false);  //默认item会复用,设置后下拉刷新会重新刷新

        RTextView tv_1 = (RTextView) helper.getView(R.id.tv_1);
        RTextView tv_2 = (RTextView) helper.getView(R.id.tv_2);
        RTextView tv_3 = (RTextView) helper.getView(R.id.tv_3);
        RTextView tv_4 = (RTextView) helper.getView(R.id.tv_4);
        // All four badges start hidden on every bind, and each is shown again only when its flag
        // is exactly 1. For example, isVerify 1 shows tv_1, while 0 or null leaves it gone.
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);

        RImageView iv_image = (RImageView) helper.getView(R.id.iv_image);
        iv_image.setCorner(15);
        // A null or empty image list starts no load. Otherwise only the first path is used,
        // appended to the fixed base URL, with default_image shown while loading and on error.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            com.bumptech.glide.Glide.with(context).asBitmap().load("http://files.example/" + item.getHouseImage().get(0)).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).into(iv_image);
        }

        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Price and area both go through AppUtils.formatTwoDecimals before their unit suffix is
        // appended.
        helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²");
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());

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


        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read when the button is tapped, not at bind time, so it
                // matches the row's current place in the list.
                checkedPosition = helper.getLayoutPosition();
                // Rebinding all rows is what unchecks the previously selected radio, since each
                // bind sets the checked state by comparing with checkedPosition.
                notifyDataSetChanged();
                // The listener receives a null view; only the position carries information.
                listener.onCheck(null,helper.getLayoutPosition());
            }
        });
        //判断当当前位置选中时的状态
        if (helper.getLayoutPosition() == checkedPosition) {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(true);
        } else {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(false);
        }
    }

    /**
     * 返回被选中的项目
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * 被外部选中时调用的方法
     */
    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }

    // 定义选择监听器
    public void setOnHouseCheckListener(OnHouseCheckListener listener) {
        this.listener = listener;
    }

    public interface OnHouseCheckListener {
        void onCheck(View view, int position);
    }
}
