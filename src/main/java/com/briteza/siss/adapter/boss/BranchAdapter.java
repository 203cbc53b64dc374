/*
 * Binds each Branch to a boss_item_branch row, showing its name, its star-person count after a
 * fixed label, its star level on a rating bar and its address.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.Branch;

import java.util.List;

public class BranchAdapter extends BaseQuickAdapter<Branch, BaseViewHolder> {

    private Context context;

    BranchClickListener clickListener;

    public BranchAdapter(Context mContext, List<Branch> houses) {
        super(R.layout.boss_item_branch, houses);
        this.context = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final Branch item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, "星级人员数：" + item.getStarPersonCount());

        // The star level is passed unchanged to the rating bar, which is cast to SimpleRatingBar,
        // so the layout's rb_star_level view must be of that type or the cast fails.
        SimpleRatingBar rb_star_level = (SimpleRatingBar) helper.getView(R.id.rb_star_level);
        rb_star_level.setRating(item.getStarLevel());
        helper.setText(R.id.tv_address, item.getAddress());
    }

    public void setOnItemClickListener(BranchClickListener listener) {
        this.clickListener = listener;
    }

    public interface BranchClickListener {
        void onItemClick(View view, int position);
    }
}
