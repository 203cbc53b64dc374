/*
 * Binds sale deal records to a card showing neighbourhood, numbers, buyer, prices, deal time and
 * the salespeople on the deal. Whether a deal price is present decides the rest of the card. With
 * a price, the price block, per-salesperson commissions and an edit icon appear. Without one, only
 * salesperson names and a top button appear. Taps on those two controls go to a
 * HouseOrderClickListener with the row's current position.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.bean.ErpDealConfirmListModel;

import java.util.List;

@SuppressWarnings("ALL")
public class HouseOrderAdapter extends BaseQuickAdapter<ErpLeaseDealConfirmList,  BaseViewHolder> {

    private Context context;

    /**
     * Must be set through setItemClickListener before the top button or edit icon is tapped, as
     * the click handlers call it without a null check.
     */
    HouseOrderClickListener itemClickListener;
    
    public HouseOrderAdapter(Context mContext, List<ErpLeaseDealConfirmList> houses) {
        super(R.layout.boss_item_house_order,  houses);
        context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper,  final ErpLeaseDealConfirmList item) {

        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_b_num, item.getbNum());
        helper.setText(R.id.tv_d_num, item.getdNum());

        helper.setText(R.id.tv_buyer_name, item.getBuyerName()+"求购");

        helper.setText(R.id.tv_deal_price, "成交价：" + item.getDealPrice() + "万元");

        helper.setText(R.id.tv_seller_price, "业主佣金：" + item.getSellerPrice() + "元");

        helper.setText(R.id.tv_buyer_price, "客户佣金：" + item.getBuyerPrice() + "元");

        helper.setText(R.id.tv_type, "【售】");

        // The salesperson list is read in both branches and for the tv_coo check, so getList must
        // return a non-null list.
        List<ErpDealConfirmListModel> list = item.getList();

        //有成交价才会有提成
        if(item.getDealPrice()!=null&&!item.getDealPrice().isEmpty()){
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);

            StringBuilder a = new StringBuilder();
            // Each salesperson adds a name, then the commission plus "元", then "、"; entries A with
            // 100.0 and B with 50.0 build "A100.0元、B50.0元、" before the trailing separator is cut.
            for (int i = 0; i < list.size(); i++) {
                a.append(list.get(i).getSpName());

                a.append(list.get(i).getCommission() + "元");

                a.append("、");
            }
            // Cutting one character removes the final "、"; an empty list leaves an empty builder,
            // which is shown as is.
            if(a.length()>1) {
                helper.setText(R.id.tv_sp_name, a.substring(0, a.length() - 1));
            }else {
                helper.setText(R.id.tv_sp_name, a);
            }
            helper.setText(R.id.tv_sp_name_tips, "业务提成：");
        }else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_sp_name_tips, "业务人员：");
            StringBuilder a = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                a.append(list.get(i).getSpName());
                a.append("、");
            }
            if(a.length()>1) {
                helper.setText(R.id.tv_sp_name, a.substring(0, a.length() - 1));
            }else {
                helper.setText(R.id.tv_sp_name, a);
            }
        }

        // tv_coo appears only when more than one salesperson shares the deal.
        if(list.size()>1){
            helper.getView(R.id.tv_coo).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_coo).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_deal_time, item.getDealTime());


        // Same condition as the branch above, so a priced deal offers editing and an unpriced one
        // offers the top action, never both.
        if(item.getDealPrice()!=null&&!item.getDealPrice().isEmpty()){
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_top).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_top).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so the callback gets the row's place in
                // the list now, not when it was bound.
                itemClickListener.onTopClick(v, helper.getLayoutPosition());
            }
        });


       helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               itemClickListener.onEditClick(v, helper.getLayoutPosition());
           }
       });


    }

    public interface HouseOrderClickListener {

        //置顶点击
        void onTopClick(View v, int position);
        //编辑点击
        void onEditClick(View v, int position);
    }

    public void setItemClickListener(HouseOrderClickListener listener) {
        this.itemClickListener = listener;
    }

}
