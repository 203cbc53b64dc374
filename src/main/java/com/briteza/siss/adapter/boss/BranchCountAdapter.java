/*
 * Binds each Branch to a boss_item_branch_count row with its name and four per-platform counts.
 * Each of those five cells is wired to its own callback on the listener set through
 * setOnItemClickListener. Every click reports the tapped view and the row's current layout
 * position, so the host can tell which branch and which count was chosen.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.Branch;

import java.util.List;

public class BranchCountAdapter extends BaseQuickAdapter<Branch, BaseViewHolder> {

    private Context context;

    BranchCountClickListener clickListener;

    public BranchCountAdapter(Context mContext, List<Branch> houses) {
        super(R.layout.boss_item_branch_count, houses);
        this.context = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final Branch item) {
        helper.setText(R.id.tv_name, item.getName());
        // Appending an empty string turns each numeric count into text for setText; the three
        // counts below are handled the same way.
        helper.setText(R.id.tv_beike, item.getBeike() + "");
        helper.setText(R.id.tv_fangduoduo, item.getFangduoduo() + "");
        helper.setText(R.id.tv_fangtianxia, item.getFangtianxia() + "");
        helper.setText(R.id.tv_tongcheng, item.getTongcheng() + "");
        // The click handlers call the listener without a null check, so setOnItemClickListener
        // must be called before any cell can be tapped.
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row was bound, so it
                // stays correct after rows above are inserted or removed.
                clickListener.onNameClick(view, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_beike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onBeikeClick(view, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_fangduoduo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onFangduoduoClick(view, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_fangtianxia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onFangtianxiaClick(view, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_tongcheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onTongchengClick(view, helper.getLayoutPosition());
            }
        });

    }

    public void setOnItemClickListener(BranchCountClickListener listener) {
        this.clickListener = listener;
    }

    public interface BranchCountClickListener {
        void onItemClick(View view, int position);

        void onNameClick(View view, int position);

        void onBeikeClick(View view, int position);

        void onFangduoduoClick(View view, int position);

        void onFangtianxiaClick(View view, int position);

        void onTongchengClick(View view, int position);
    }
}
