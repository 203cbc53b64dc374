/*
 * Binds each AppAchievementClaim to an item_achievement_no_claim row; BaseQuickAdapter calls
 * convert once per bound row. Each row shows a location line joined with dashes, the getDeleteTime
 * value under the deal-date label, and the certificate number.
 */
package com.briteza.siss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppAchievementClaim;

import java.util.List;

/**
 * 功能描述：业绩列表显示
 **/

public class AchievementClaimAdapter2 extends BaseQuickAdapter<AppAchievementClaim, BaseViewHolder> {
    private Context context;

    public AchievementClaimAdapter2(Context mContext, List<AppAchievementClaim> houses) {
        super(R.layout.item_achievement_no_claim, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppAchievementClaim item) {
        // The location joins district, pname, bNum and dNum with dashes. For example, A, B, 3 and
        // 2 give "A-B-3-2". Java string concatenation prints any null part as "null".
        helper.setText(R.id.tv_district, item.getDistrict() + "-" + item.getPname() + "-" + item.getbNum() + "-" + item.getdNum());
        helper.setText(R.id.tv_deal_date, "成交日期：" + item.getDeleteTime());
        helper.setText(R.id.tv_cert_no, "房产证号：" + item.getCertNo());
    }

    private OnClaimActionListener listener;

    public void setListener(OnClaimActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type that carries a row position. The host supplies it through setListener.
     */
    public interface OnClaimActionListener {
        void onClaimClick(int pos);
    }
}
