/*
 * Binds follow-up orders into one row layout whose type label, price format and name field depend
 * on order_type. Types 1, 3 and 5 show a single price, while types 2, 4 and 6 show a min-max
 * range. Types 3 and 4 put the title in the name field, and the other types put the person's name
 * there. Types 1 to 4 price in 万, and types 5 and 6 price in 元.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.AppTrackOrder;

import java.util.List;

public class FollowOrderAdapter2 extends BaseQuickAdapter<AppTrackOrder, BaseViewHolder> {




    private Context context;



    public FollowOrderAdapter2(Context context, List<AppTrackOrder> datas) {
        super(R.layout.item_follow_order, datas);
        this.context = context;


    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppTrackOrder item) {


        // The operation area is hidden on every row this adapter binds.
        helper.getView(R.id.ll_oper).setVisibility(View.GONE);




        // An order_type outside 1 to 6 matches no case, so the row's texts stay as the layout or
        // an earlier bind left them.
        switch (item.getOrder_type()) {
            case 1: {
                helper.setText(R.id.tv_type, "二手房出售");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                // The price is concatenated as it comes, so 150 is shown as "150万".
                helper.setText(R.id.tv_price, item.getPrice()+"万");
                helper.setText(R.id.tv_name, item.getName());
                // A null insert time sets nothing, so the field keeps its earlier text instead of
                // showing "null".
                if(item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }

            }
            break;
            case 2: {
                helper.setText(R.id.tv_type, "二手房求购");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                // Range example: min 100 and max 200 give "100万-200万".
                helper.setText(R.id.tv_price, item.getMin_price()+"万-"+item.getMax_price()+"万");
                helper.setText(R.id.tv_name, item.getName());
                if(item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }

            }
            break;
            case 3: {
                helper.setText(R.id.tv_type, "请求合作");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getPrice()+"万");
                // Types 3 and 4 share one label and show the title in the name field instead of a
                // person's name.
                helper.setText(R.id.tv_name, item.getTitle());
                if(item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }

            }
            break;

            case 4: {
                helper.setText(R.id.tv_type, "请求合作");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                helper.setText(R.id.tv_price, item.getMin_price()+"万-"+item.getMax_price()+"万");
                helper.setText(R.id.tv_name, item.getTitle());
                if(item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
            }
            break;
            case 5: {
                helper.setText(R.id.tv_type, "委托出租");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                // Rental types price in 元, so 3000 is shown as "3000元".
                helper.setText(R.id.tv_price, item.getPrice()+"元");
                helper.setText(R.id.tv_name, item.getName());
                if(item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }

            }
            break;
            case 6: {
                helper.setText(R.id.tv_type, "委托租房");
                helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
                helper.setText(R.id.tv_housetype, item.getHouse_type());
                // Range example: min 2000 and max 3000 give "2000元-3000元".
                helper.setText(R.id.tv_price, item.getMin_price()+"元"+"-"+item.getMax_price()+"元");
                helper.setText(R.id.tv_name, item.getName());
                if(item.getInsert_time() != null) {
                    helper.setText(R.id.tv_insert_time, item.getInsert_time());
                }
            }
            break;
        }


    }




}
