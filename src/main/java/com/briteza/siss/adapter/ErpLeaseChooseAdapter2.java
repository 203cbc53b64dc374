/*
 * Binds lease listings into a single-choice list, using the same selection scheme as the house
 * chooser: the chosen row lives only as an adapter position in checkedPosition. A tap on a row's
 * button stores that position, rebinds all rows and then calls OnLeaseCheckListener. Each row
 * shows the first image, the house type, the rent with a unit suffix picked from the payment mode,
 * the payment mode and lessor text, and up to four flag badges. setCheckedPosition stores a
 * position without rebinding.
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
import com.briteza.siss.bean.ErpLeaseList;

import java.util.List;

public class ErpLeaseChooseAdapter2 extends BaseQuickAdapter<ErpLeaseList, BaseViewHolder> {

    /**
     * -1 means no row is selected; any value that is not a row's layout position likewise leaves
     * every radio unchecked.
     */
    private int checkedPosition = -1;//默认不选中任何项

    private Context context;

    OnLeaseCheckListener listener;

    public ErpLeaseChooseAdapter2(Context mContext, List<ErpLeaseList> houses, OnLeaseCheckListener listener) {
        super(R.layout.item_erp_choose_single_lease, houses);
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpLeaseList item) {
        helper.setIsRecyclable(false);  //默认item会复用,设置后下拉刷新会重新刷新

        RTextView tv_1 = (RTextView) helper.getView(R.id.tv_1);
        RTextView tv_2 = (RTextView) helper.getView(R.id.tv_2);
        RTextView tv_3 = (RTextView) helper.getView(R.id.tv_3);
        RTextView tv_4 = (RTextView) helper.getView(R.id.tv_4);
        // Badges are hidden first on every bind so a row never keeps a badge from earlier data;
        // each is then shown only for a flag equal to 1.
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);

        RImageView iv_image = (RImageView) helper.getView(R.id.iv_image);
        iv_image.setCorner(15);
        // Only the first image path is loaded, appended to the fixed base URL; with a null or
        // empty list no load starts.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            com.bumptech.glide.Glide.with(context).asBitmap().load("http://files.example/" + item.getHouseImage().get(0)).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).into(iv_image);
        }

        helper.setText(R.id.tv_house_type, item.getHouseType());

        // Any value not listed here, null included, falls back to the per-month unit.
        if("季付".equals(item.getRentPayment())){
            // getMonthlyRent() is concatenated as is, and only the suffix follows the payment
            // mode; for example, a payment of 季付 gives the 元/季 suffix.
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/季");
        }else if("年付".equals(item.getRentPayment())){
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/年");
        }else if("半年付".equals(item.getRentPayment())){
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/半年");
        }else{
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/月");
        }

        // The raw payment text also appears in its own view, so a value that matched none of the
        // branches above is still shown here.
        helper.setText(R.id.tv_rent_payment, item.getRentPayment());
        helper.setText(R.id.tv_lessor, item.getLessor());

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
                // Read at tap time so the stored position matches the row's current place in the
                // list.
                checkedPosition = helper.getLayoutPosition();
                // Rebinding every row resets each radio from checkedPosition, which clears the
                // previous choice.
                notifyDataSetChanged();
                // The view argument is always null here; listeners get only the position.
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
    public void setOnLeaseCheckListener(OnLeaseCheckListener listener) {
        this.listener = listener;
    }

    public interface OnLeaseCheckListener {
        void onCheck(View view, int position);
    }
}
