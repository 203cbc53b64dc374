/*
 * Shows tracked orders with a type label, neighbourhood, house type, price text, a name or title
 * and the insert time. The label and the price format are chosen from the numeric order type. Each
 * row has cancel and confirm buttons that pass the row's current layout position to a listener.
 * That listener is set through setListener, which must happen before any click because the
 * handlers call it without a null check.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppTrackOrder;

import java.util.List;

public class FollowOrderAdapter extends BaseQuickAdapter<AppTrackOrder, BaseViewHolder> {
    /**
     * Assigned only through setListener and null until then.
     */
    OnOrderActionListener listener;
    private Context context;

    public FollowOrderAdapter(Context context, List<AppTrackOrder> data) {
        super(R.layout.item_follow_order, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppTrackOrder item) {

        // Types 1, 3 and 5 show a single price, and types 2, 4 and 6 show a min-to-max range.
        // Types 1 to 4 use the 万 unit and types 5 and 6 use 元. Types 3 and 4 put the title in the
        // name field, and types 5 and 6 append the lessor in 【】 to the label. For example, type 2
        // with min 80 and max 120 shows "80万-120万".
        switch (item.getOrder_type()) {
            case 1:
                helper.setText(R.id.tv_type, "二手房出售");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getPrice() + "万");
                helper.setText(R.id.tv_name, item.getName());
                // The insert time is written only when present, so a null leaves whatever text the
                // view already held.
                if (item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
                break;
            case 2:
                helper.setText(R.id.tv_type, "二手房求购");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getMin_price() + "万-" + item.getMax_price() + "万");
                helper.setText(R.id.tv_name, item.getName());
                if (item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
                break;
            case 3:
                helper.setText(R.id.tv_type, "请求合作");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getPrice() + "万");
                helper.setText(R.id.tv_name, item.getTitle());
                if (item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
                break;
            case 4:
                helper.setText(R.id.tv_type, "请求合作");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getMin_price() + "万-" + item.getMax_price() + "万");
                helper.setText(R.id.tv_name, item.getTitle());
                if (item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
                break;
            case 5:
                // The lessor is placed between 【 and 】 after the fixed label, so a null lessor
                // would appear as the text "null".
                helper.setText(R.id.tv_type, "委托出租" + "【" + item.getLessor() + "】");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getPrice() + "元");
                helper.setText(R.id.tv_name, item.getName());
                if (item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
                break;
            case 6:
                helper.setText(R.id.tv_type, "委托租房" + "【" + item.getLessor() + "】");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getMin_price() + "元" + "-" + item.getMax_price() + "元");
                helper.setText(R.id.tv_name, item.getName());
                if (item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
                break;
        }

        // Click handlers are attached again on every bind, so a recycled row acts on its current
        // item. The layout position is read when the click happens, not when the row is bound.
        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick(view, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmClick(view, helper.getLayoutPosition());
            }
        });

    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public interface OnOrderActionListener {
        void onConfirmClick(View v, int position);

        void onCancelClick(View v, int position);
    }


}
