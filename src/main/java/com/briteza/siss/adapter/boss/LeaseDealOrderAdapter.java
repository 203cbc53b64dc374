/*
 * Binds lease deal records to the same card layout the sale deal list uses, filling neighbourhood,
 * numbers, tenant, prices, deal time and salespeople. A non-empty deal price switches on the price
 * block, the per-salesperson commission text and the edit icon. Without one, only names and the
 * top button appear. The two buttons report the row's current position to a
 * LeaseOrderClickListener.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpDealConfirmListModel;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;

import java.util.List;

@SuppressWarnings("ALL")
public class LeaseDealOrderAdapter extends BaseQuickAdapter<ErpLeaseDealConfirmList,  BaseViewHolder> {

    private Context context;

    /**
     * Must be set with setItemClickListener before either button is tapped; the handlers call it
     * without a null check.
     */
    LeaseOrderClickListener itemClickListener;
    
    public LeaseDealOrderAdapter(Context mContext, List<ErpLeaseDealConfirmList> houses) {
        super(R.layout.boss_item_house_order,  houses);
        context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper,  final ErpLeaseDealConfirmList item) {


        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_b_num, item.getbNum());
        helper.setText(R.id.tv_d_num, item.getdNum());

        helper.setText(R.id.tv_buyer_name, item.getBuyerName()+"求租");

        // Unlike the sale list, the deal price here is labelled in 元, not 万元.
        helper.setText(R.id.tv_deal_price, "成交价：" + item.getDealPrice() + "元");

        helper.setText(R.id.tv_seller_price, "业主佣金：" + item.getSellerPrice() + "元");

        helper.setText(R.id.tv_buyer_price, "客户佣金：" + item.getBuyerPrice() + "元");

        helper.setText(R.id.tv_type, "【租】");

        // getList must not return null, since both branches and the tv_coo check read its size.
        List<ErpDealConfirmListModel> list = item.getList();

        //有成交价才会有提成
        if(item.getDealPrice()!=null&&!item.getDealPrice().isEmpty()){
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);

            StringBuilder a = new StringBuilder();
            // Each entry appends a name, the commission with "元" and then "、"; a single entry C
            // with 80.0 gives "C80.0元、", which is trimmed to "C80.0元".
            for (int i = 0; i < list.size(); i++) {
                a.append(list.get(i).getSpName());

                a.append(list.get(i).getCommission() + "元");

                a.append("、");
            }
            // Dropping one character removes the trailing "、"; an empty list shows an empty text.
            if(a.length()>1) {
                helper.setText(R.id.tv_sp_name, a.substring(0, a.length() - 1));
            }else {
                helper.setText(R.id.tv_sp_name, a);
            }
            helper.setText(R.id.tv_sp_name_tips, "业务提成：");
        }else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_sp_name_tips, "业务人员：");
            // Without a deal price only names are joined, so A and B build "A、B、", which is shown
            // as "A、B".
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

        // tv_coo is visible only for deals shared by two or more salespeople.
        if(list.size()>1){
            helper.getView(R.id.tv_coo).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_coo).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_deal_time, item.getDealTime());


        // Repeats the deal-price test so the edit icon and the top button are never visible
        // together.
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
                // getLayoutPosition is read at tap time, giving the row's position at that moment.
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

    public interface LeaseOrderClickListener {

        //置顶点击
        void onTopClick(View v, int position);
        //编辑点击
        void onEditClick(View v, int position);
    }

    public void setItemClickListener(LeaseOrderClickListener listener) {
        this.itemClickListener = listener;
    }

}
