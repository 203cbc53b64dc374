/*
 * Binds HouseCooperationTakeLookRecord rows into swipeable list items. For each row, convert fills
 * region, buyer, house type, price range and viewing date, maps the broker state to a status
 * label, and wires a delete action and an item click. Both go to the TakeLookListener with the
 * holder's current layout position.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.SwipeMenuLayout;

import java.util.List;

public class TakeLookAdapter4 extends BaseQuickAdapter<HouseCooperationTakeLookRecord, BaseViewHolder> {

    private TakeLookListener listener;
    public TakeLookAdapter4(Context mContext, List<HouseCooperationTakeLookRecord> list) {
        super(R.layout.item_house_coperation_takelook, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder holder, HouseCooperationTakeLookRecord item) {

        // Default status label, replaced below only when the broker state is 0 or 2; any other
        // value keeps it.
        holder.setText(R.id.tv_state, "\u5df2\u786e\u8ba4");
        holder.setText(R.id.tv_region, item.getRegion());
        holder.setText(R.id.tv_regionDetail, item.getRegionDetail());
        holder.setText(R.id.tv_name, item.getBuyerName());
        holder.setText(R.id.tv_houseType, item.getHouseType());

        // Both prices go through the same two-decimal formatting, and only the maximum gets the
        // unit suffix.
        holder.setText(R.id.tv_min_price, AppUtils.formatTwoDecimals(item.getMinPrice()));
        holder.setText(R.id.tv_max_price, AppUtils.formatTwoDecimals(item.getMaxPrice()) + "\u4e07");
        holder.setText(R.id.tv_houseType, item.getHouseType());
        // Keeps the first ten characters of the viewing date, so a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_date, "\u770b\u623f\u65f6\u95f4\uff1a"+ item.getTakeLookDate().substring(0, 10));
        // intValue() unboxes the state, so a null broker state throws.
        if(item.getBrokerState().intValue()==0) {
            holder.setText(R.id.tv_state, "\u5f85\u786e\u8ba4");

        }else if(item.getBrokerState().intValue()==2){
            holder.setText(R.id.tv_state, "\u5df2\u5426\u8ba4");
        }
        // No null check: setListener must be called before a delete or item tap, or the click
        // throws NullPointerException.
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Position is read at click time, so it stays correct after items shift. The
                  // swipe menu is closed after the callback runs.
                  listener.onDelete(view, holder.getLayoutPosition());
                  ((SwipeMenuLayout) holder.getView(R.id.sml_menu)).closeMenu();
            }
        });
       // The content area, separate from the delete button, reports item taps.
       holder.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               listener.onItemClick(view, holder.getLayoutPosition());
           }
       });
    }


    /**
     * Not passed through the constructor; set it before the list can be tapped.
     */
    public void setListener(TakeLookListener listener) {
        this.listener = listener;
    }

    public interface TakeLookListener {

        void onDelete(View view, int position);

        void onItemClick(View view, int position);

    }

}
