/*
 * Binds renter entries from ErpRentList into item_erp_rent rows. Each bind first hides the three
 * badge views, then shows only those whose item flag equals 1, and fills the name, lessor, price
 * range, region and follow-up texts. It then wires the next button to report the row position to
 * the listener given through setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class ErpRentAdapter extends BaseQuickAdapter<ErpRentList,BaseViewHolder> {

    /**
     * The click handler calls this without a null check, so setListener must run before any next
     * button is tapped.
     */
    RentItemClickListener listener;

    private Context context;


    public ErpRentAdapter(Context mContext, List<ErpRentList> houses) {
        super(R.layout.item_erp_rent, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpRentList item) {

        RTextView isEntrust = (RTextView)helper.getView(R.id.tv_1);
        RTextView isThisWeek = (RTextView)helper.getView(R.id.tv_2);
        RTextView leaveJob = (RTextView)helper.getView(R.id.tv_leave);

        // Holders are recycled, so all three badges are hidden on every bind and re-shown below
        // only for flags equal to 1; without this, a row could keep badges from an earlier item.
        isEntrust.setVisibility(View.GONE);
        isThisWeek.setVisibility(View.GONE);
        leaveJob.setVisibility(View.GONE);

        // Only a flag equal to 1 shows the badge; null or any other value leaves it hidden. The
        // initial view that follows takes the renter name's first character (for example "张三"
        // gives "张"), or "" for an empty name.
        if(item.getLeaveJob() != null && 1 == item.getLeaveJob()){
            leaveJob.setVisibility(View.VISIBLE);
        }
        ((RTextView)helper.getView(R.id.tv_first_name)).setText(item.getRenterName().isEmpty() ? "" : item.getRenterName().substring(0,1));
        // The minimum price is formatted bare and only the maximum carries the 元 suffix, so the
        // two views read as one range. The region and its detail are joined by a hyphen, for
        // example "A" and "B" give "A-B".
        helper.setText(R.id.tv_renter_name,item.getRenterName())
                .setText(R.id.tv_lessor,"【"+item.getLessor()+"】")
                .setText(R.id.tv_houseType,item.getHouseType())
                .setText(R.id.tv_3,item.getRentLevel())
                .setText(R.id.tv_min_price,AppUtils.formatTwoDecimals(item.getMinPrice()))
                .setText(R.id.tv_max_price,AppUtils.formatTwoDecimals(item.getMaxPrice())+"元")
                .setText(R.id.tv_region,item.getRegion()+"-"+item.getRegionDetail())
                .setText(R.id.tv_houseType,item.getHouseType())
                .setText(R.id.tv_demand_state,item.getRentState());


        // Calling equals on the value assumes these names are never null. When empty, the view is
        // cleared so a recycled row does not keep another item's text.
        if(!item.getSpName().equals("")){
            helper.setText(R.id.tv_sp_name,"持客："+item.getSobName()+" "+item.getSpName());
        } else {
            helper.setText(R.id.tv_sp_name,"");
        }
        // Same rule as the leave-job badge: only a non-null value equal to 1 makes these badges
        // visible.
        if(item.getIsEntrust() != null && 1 == item.getIsEntrust()){
            isEntrust.setVisibility(View.VISIBLE);
        }
        if(item.getIsThisWeek() != null && 1 == item.getIsThisWeek()){
            isThisWeek.setVisibility(View.VISIBLE);
        }
        if(!item.getFollowName().equals("")) {
            helper.setText(R.id.tv_follow_name, "最后：" + item.getFollowTime() + " " + item.getFollowName());
        } else {
            helper.setText(R.id.tv_follow_name, "");
        }

        ((RTextView)helper.getView(R.id.btn_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRentItemClick(v,helper.getLayoutPosition());
            }
        });
    }

    public interface RentItemClickListener{
        void onRentItemClick(View v, int position);
    }

    public void setListener(RentItemClickListener listener) {
        this.listener = listener;
    }
}
