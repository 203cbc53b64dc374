/*
 * Binds tracked orders into item_order rows. The operation bar is shown only for order state 0,
 * then the order type picks the label, neighbourhood prefix, price format and name source. The
 * cancel and confirm buttons report the row position to the OrderClickListener given through
 * setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppTrackOrder;

import java.util.List;

/**
 * 跟单列表的适配器
 */
public class TrackOrderAdapter extends BaseQuickAdapter<AppTrackOrder,BaseViewHolder> {

    /**
     * Both button handlers call this without a null check, so setListener must run before either
     * button is tapped.
     */
    OrderClickListener listener;

    private Context context;


    public TrackOrderAdapter(Context context, List<AppTrackOrder> datas) {
        super(R.layout.item_order, datas);
        this.context = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, AppTrackOrder item) {

        // Both branches set the visibility, so a recycled row never keeps another order's
        // operation bar; any state other than 0 hides it.
        if(item.getOrder_state() == 0) {
            helper.getView(R.id.ll_oper).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.ll_oper).setVisibility(View.GONE);
        }

        // Order types 1 to 6 choose the label, price format and name source. Types 3 and 4 show
        // the title instead of the name, and rent types 5 and 6 show 元 instead of 万. Any other
        // type sets no text beyond the cleared neighbourhood and time, so the row keeps a recycled
        // row's other values.
        helper.setText(R.id.tv_neighbourhood, "")
                .setText(R.id.tv_insert_time, "");
        // Each case writes the type label, house type, price and name in turn; the break keeps one
        // order type from running into the next case.
        switch (item.getOrder_type()){
            case 1:
                /*
                二手房出售
                 */
                helper.setText(R.id.tv_type,"二手房出售");
                // An empty neighbourhood leaves the view as cleared above the switch.
                if(item.getNeighbourhood() != null && !item.getNeighbourhood().isEmpty()) {
                    // Written only for a non-empty neighbourhood; otherwise the text cleared
                    // before the switch stays.
                    helper.setText(R.id.tv_neighbourhood,item.getNeighbourhood());
                }
                // The price is concatenated as is, with no formatting, for example 150 gives
                // "150万".
                helper.setText(R.id.tv_housetype,item.getHouse_type())
                        .setText(R.id.tv_price,item.getPrice()+"万")
                        .setText(R.id.tv_name,item.getName());
                // Insert time is written only when present; otherwise the view stays cleared.
                if(item.getInsert_time() != null)
                helper.setText(R.id.tv_insert_time,item.getInsert_time());
                break;
            case 2:
                /*
                二手房求购
                 */
                helper.setText(R.id.tv_type,"二手房求购");
                if(item.getNeighbourhood() != null && !item.getNeighbourhood().isEmpty()) {
                    helper.setText(R.id.tv_neighbourhood,item.getNeighbourhood());
                }
                // Demand types show a range built from the two bounds, for example 100 and 150
                // give "100万-150万".
                helper.setText(R.id.tv_housetype,item.getHouse_type())
                        .setText(R.id.tv_price,item.getMin_price()+"万-"+item.getMax_price()+"万")
                        .setText(R.id.tv_name,item.getName());
                if(item.getInsert_time() != null)
                    helper.setText(R.id.tv_insert_time,item.getInsert_time());
                break;
            case 3:
                /*
                房源合作
                 */
                helper.setText(R.id.tv_type,"请求合作");
                // The 【出售】 prefix appears only when a neighbourhood is present.
                if(item.getNeighbourhood() != null && !item.getNeighbourhood().isEmpty()) {
                    helper.setText(R.id.tv_neighbourhood, "【出售】" + item.getNeighbourhood());
                }
                helper.setText(R.id.tv_housetype,item.getHouse_type())
                        .setText(R.id.tv_price,item.getPrice()+"万")
                        .setText(R.id.tv_name,item.getTitle());
                if(item.getInsert_time() != null)
                    helper.setText(R.id.tv_insert_time,item.getInsert_time());
                break;
            case 4:
                /*
                需求合作
                 */
                helper.setText(R.id.tv_type,"请求合作");
                // Unlike the other types, this case writes without the emptiness check, so the
                // 【求购】 prefix shows even when the neighbourhood is empty.
                helper.setText(R.id.tv_neighbourhood, "【求购】" + item.getNeighbourhood());
                helper.setText(R.id.tv_housetype,item.getHouse_type())
                        .setText(R.id.tv_price,item.getMin_price()+"万-"+item.getMax_price()+"万")
                        .setText(R.id.tv_name,item.getTitle());
                if(item.getInsert_time() != null)
                    helper.setText(R.id.tv_insert_time,item.getInsert_time());
                break;
            case 5:
                /*
                房源委托
                 */
                helper.setText(R.id.tv_type,"委托出租");
                if(item.getNeighbourhood() != null && !item.getNeighbourhood().isEmpty()) {
                    helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                }
                // Rent entrustment prices use 元, for example 3000 gives "3000元".
                helper.setText(R.id.tv_housetype,item.getHouse_type())
                        .setText(R.id.tv_price,item.getPrice()+"元")
                        .setText(R.id.tv_name,item.getName());
                if(item.getInsert_time() != null)
                    helper.setText(R.id.tv_insert_time,item.getInsert_time());
                break;
            case 6:
                /*
                承租委托
                 */
                helper.setText(R.id.tv_type,"委托租房");
                if(item.getNeighbourhood() != null && !item.getNeighbourhood().isEmpty()) {
                    helper.setText(R.id.tv_neighbourhood,item.getNeighbourhood());
                }
                // The rent range uses 元 on both bounds, for example 2000 and 3000 give
                // "2000元-3000元".
                helper.setText(R.id.tv_housetype,item.getHouse_type())
                        .setText(R.id.tv_price,item.getMin_price() + "元-" + item.getMax_price()+"元")
                        .setText(R.id.tv_name,item.getName());
                if(item.getInsert_time() != null)
                    helper.setText(R.id.tv_insert_time,item.getInsert_time());
                break;
        }


        // Both buttons are rebound on every bind, and each reads the position at click time.
        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(v, helper.getLayoutPosition());
            }
        });
    }

    public interface OrderClickListener {
        void onConfirmClick(View v, int position);
        void onCancelClick(View v, int position);
    }

    public void setListener(OrderClickListener listener) {
        this.listener = listener;
    }

}
