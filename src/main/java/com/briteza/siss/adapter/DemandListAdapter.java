/*
 * Fills each demand row from an ErpRentList. The row shows the buyer's initial and name, house
 * type, demand level, a min–max price range with a fixed unit suffix, region, demand state, and
 * holder and last follow-up lines, together with up to four flag badges and a relation button.
 * Taps on the next and relation buttons go to a DemandClickListener set through setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.util.AppUtils;

import java.util.List;

/**
 * Binds one ErpRentList per row of item_erp_demand; the two row buttons report clicks through
 * DemandClickListener.
 */
public class DemandListAdapter extends BaseQuickAdapter<ErpRentList, BaseViewHolder> {

    private Context context;
    /**
     * Must be set before either row button is tapped, because both click handlers call it
     * directly.
     */
    DemandClickListener listener;

    public interface  DemandClickListener{

        void onRelationClick(View view, int position);
        void onNextClick(View view, int position);
    }

    public DemandListAdapter(Context context, List<ErpRentList> houses) {
        super(R.layout.item_erp_demand, houses);
        context = context;

    }



    @Override
    protected void convert(final BaseViewHolder helper, ErpRentList item) {
        final RTextView tv1 = helper.getView(R.id.tv_1);
        final RTextView tv2 = helper.getView(R.id.tv_2);
        final RTextView tv6 = helper.getView(R.id.tv_6);
        final RTextView tv_leave = helper.getView(R.id.tv_leave);
        final RTextView btn_relation = helper.getView(R.id.btn_relation);
        // Every badge and the relation button are hidden first, and each is shown again only when
        // its flag matches. A reused row therefore never keeps the badges of the item it showed
        // before.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv6.setVisibility(View.GONE);
        tv_leave.setVisibility(View.GONE);
        btn_relation.setVisibility(View.GONE);




        // Each flag is an Integer and is null-checked before comparing, because comparing a null
        // Integer with 1 would unbox it and throw.
        if(item.getLeaveJob()!=null && 1 == item.getLeaveJob()){
            tv_leave.setVisibility(View.VISIBLE);
        }

        // The relation button appears only for source 2 items whose relationRis is 0. The tv6
        // badge below needs relationRis 1, so the button and that badge never show together.
        if(item.getSource()!=null && 2 == item.getSource() && item.getRelationRis()!=null && 0 == item.getRelationRis()){
            btn_relation.setVisibility(View.VISIBLE);
        }

        RTextView tvFirstName = helper.getView(R.id.tv_first_name);
        // Takes the first character of the buyer name; an empty or null name leaves it blank.
        String buyerName = item.getBuyerName();
        tvFirstName.setText(buyerName == null || buyerName.isEmpty() ? "" : buyerName.substring(0,1));

        helper.setText(R.id.tv_buyer_name,item.getBuyerName());    //买家名字
        helper.setText(R.id.tv_houseType,item.getHouseType());
        helper.setText(R.id.tv_3,item.getDemandLevel());
        // Minimum and maximum are formatted separately through formatTwoDecimals, and each gets
        // the same unit suffix.
        helper.setText(R.id.tv_min_price,AppUtils.formatTwoDecimals(item.getMinPrice())+"万");    //价格
        helper.setText(R.id.tv_max_price,AppUtils.formatTwoDecimals(item.getMaxPrice())+"万");    //价格
        helper.setText(R.id.tv_region,item.getRegion()+"-"+item.getRegionDetail());                    //街道
        helper.setText(R.id.tv_houseType,item.getHouseType());
        helper.setText(R.id.tv_demand_state,item.getDemandState());
        // When spName is empty the holder line is cleared; a null spName throws.
        if(!item.getSpName().equals("")){
            helper.setText(R.id.tv_sp_name,"持客："+item.getSobName()+" "+item.getSpName());
        } else {
            helper.setText(R.id.tv_sp_name,"");
        }

        // isEntrust 1 shows tv1, and isThisWeek 1 shows tv2.
        if(item.getIsEntrust()!=null && 1 == item.getIsEntrust()){

            tv1.setVisibility(View.VISIBLE);

        }

        if(item.getIsThisWeek()!=null && 1 == item.getIsThisWeek()){
            tv2.setVisibility(View.VISIBLE);
        }

        if(item.getRelationRis()!=null && 1 == item.getRelationRis()){
            tv6.setVisibility(View.VISIBLE);
        }

        // Same as the holder line: an empty followName clears the text, and null
        // throws.
        if(!item.getFollowName().equals("")){
            helper.setText(R.id.tv_follow_name,"最后："+item.getFollowName()+" "+item.getFollowTime());
        } else {
            helper.setText(R.id.tv_follow_name,"");
        }

        // Both handlers are set on every bind and read the layout position when the click happens,
        // so they report the row's current position.
        final RTextView tv_next = helper.getView(R.id.btn_next);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextClick(v,helper.getLayoutPosition());
            }
        });
        final RTextView relation = helper.getView(R.id.btn_relation);
        relation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRelationClick(v,helper.getLayoutPosition());
            }
        });

    }

    public void setListener(DemandClickListener listener) {
        this.listener = listener;
    }
}
