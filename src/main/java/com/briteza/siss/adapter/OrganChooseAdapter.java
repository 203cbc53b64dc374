/*
 * Binds Organ items to choose rows that show the name, star level and star-person count. A tap on
 * btn_recommend forwards the row's layout position and its Organ to the OnOrganChooseListener
 * passed to the constructor.
 */
package com.briteza.siss.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.bean.Organ;

import java.util.List;

/**
 * 星级中介选择的适配器
 */

public class OrganChooseAdapter extends BaseQuickAdapter<Organ, com.chad.library.adapter.base.BaseViewHolder> {
    private OnOrganChooseListener listener;

    /**
     * The listener is fixed at construction and has no setter. getListener returns the same
     * object.
     */
    public OrganChooseAdapter(List<Organ> datas, OnOrganChooseListener listener) {
        super(R.layout.item_organ_choose, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final Organ organ) {
        helper.setText(R.id.tv_name, organ.getName());
        helper.setText(R.id.tv_star, "星级：" + organ.getStarLevel());
        helper.setText(R.id.tv_star_count, "星级人数：" + organ.getStarPersonCount());
        // The position is read at click time. organ is the item from this bind, captured through
        // the final parameter.
        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrganClick(helper.getLayoutPosition(), organ);
            }
        });
    }

    public OnOrganChooseListener getListener() {
        return listener;
    }

    /**
     * This adapter itself calls only onOrganClick. Holders of getListener reach the same object
     * for the other three.
     */
    public interface OnOrganChooseListener {
        void onOrganClick(int pos, Organ organ);

        void onConfirmSelection();

        void onCancelSelection();

        void onClearSelection();
    }
}
