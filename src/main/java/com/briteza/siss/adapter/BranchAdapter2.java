/*
 * Binds each Branch to a row showing its name, short name, star level, star headcount and address,
 * and forwards taps on the row's recommend button to the BranchListener passed in at construction.
 */
package com.briteza.siss.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.Branch;

import java.util.List;

public class BranchAdapter2 extends BaseQuickAdapter<Branch, BaseViewHolder> {

    private BranchListener listener;

    public BranchAdapter2(List<Branch> datas,BranchListener listener) {
        super(R.layout.item_branch_choose,datas);
        this.listener = listener;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final Branch item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_shortname, item.getOrganShortName());

        helper.setText(R.id.tv_star, "星级："+item.getStarLevel());
        helper.setText(R.id.tv_star_count, "星级人数："+item.getStarPersonCount());
        helper.setText(R.id.tv_address, item.getAddress());


        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time through getLayoutPosition, so it reflects
                // where the row sits now, while item is the object captured when the row was
                // bound.
                listener.onRecommendClick(helper.getLayoutPosition(), item);
            }
        });

    }



    public BranchListener getListener() {
        return listener;
    }



    /**
     * Only onRecommendClick is called by this adapter; the other callbacks are there for callers
     * to use.
     */
    public interface BranchListener {
        void onRecommendClick(int position, Branch b);

        void onDetail();
        void onDelete();
        void onCancel();

    }


}
