/*
 * Binds AppAchievementClaim items to the same no-claim row layout and fills the same location,
 * deal-date and certificate fields. It also relabels btn_recommend with a fixed self-declared text
 * on every bind, so every row reads as already declared.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppAchievementClaim;

import java.util.List;

/**
 * 功能描述： 自主申报列表显示
 **/

public class AchievementSelfDeclareAdapter extends BaseQuickAdapter<AppAchievementClaim, BaseViewHolder> {
    private Context context;

    public AchievementSelfDeclareAdapter(Context mContext, List<AppAchievementClaim> houses) {
        super(R.layout.item_achievement_no_claim, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppAchievementClaim item) {
        // Same dash-joined location as the claim list. District, pname, bNum and dNum in that
        // order, e.g. "A-B-3-2".
        helper.setText(R.id.tv_district, item.getDistrict() + "-" + item.getPname() + "-" + item.getbNum() + "-" + item.getdNum());
        helper.setText(R.id.tv_deal_date, "成交日期：" + item.getDeleteTime());
        helper.setText(R.id.tv_cert_no, "房产证号：" + item.getCertNo());
        // Set on every bind, so a recycled row always ends up with this label whatever it showed
        // before.
        helper.setText(R.id.btn_recommend, "已自主申报");
    }

    private OnSelfDeclareActionListener listener;

    public void setListener(OnSelfDeclareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type that carries a row position. It is stored through setListener.
     */
    public interface OnSelfDeclareActionListener {
        void onClaimClick(int pos);
    }
}
