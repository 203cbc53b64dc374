/*
 * Binds each AppAchievementClaim to an item_achievement_claim row with a location line, a
 * deal-date line and a certificate-number line. The row's recommend button passes the holder's
 * current layout position to the listener given through setOnRecommendClickListener, so that
 * listener has to be set before any row is clicked.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppAchievementClaim;

import java.util.List;

/**
 * 业绩认领
 */
public class AchievementClaimAdapter extends BaseQuickAdapter<AppAchievementClaim, BaseViewHolder> {

    private Context context;

    public AchievementClaimAdapter(Context mContext, List<AppAchievementClaim> houses) {
        super(R.layout.item_achievement_claim, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppAchievementClaim item) {
        // The four parts are joined with hyphens by string concatenation, so a null part appears
        // as the text "null" in its place.
        helper.setText(R.id.tv_district,item.getDistrict()+"-"+item.getPname()+"-"+item.getbNum()+"-"+item.getdNum());
        // The deal-date line takes its value from getDeleteTime.
        helper.setText(R.id.tv_deal_date,"成交日期："+item.getDeleteTime());
        helper.setText(R.id.tv_cert_no,"房产证号："+item.getCertNo());

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows above are inserted or removed.
                listener.onRecommendClick(helper.getLayoutPosition());
            }
        });
    }

    private OnRecommendClickListener listener;

    public void setOnRecommendClickListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendClickListener {
        void onRecommendClick(int pos);
    }

}
