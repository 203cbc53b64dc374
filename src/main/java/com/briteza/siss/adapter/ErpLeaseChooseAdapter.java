/*
 * Binds lease listings into selectable rows with an image, text, rent and up to four flag tags,
 * and reports which rows are checked. Checked state lives in each item's check flag. Each bind
 * copies that flag into the row's CheckBox and into the checkedItems map, keyed by layout
 * position, then hands the map to the listener. A tap on btn_check flips the item's flag and
 * rebinds all rows, and that rebind is what updates the map; a tap on the row body goes to the
 * listener's onItemClick.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpLeaseList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpLeaseChooseAdapter extends BaseQuickAdapter<ErpLeaseList, BaseViewHolder> {

    private Context context;
    private OnLeaseCheckListener listener;
    private int checkedPosition = -1;
   /**
    * Live map from layout position to checked item. The same instance is passed to the listener
    * and returned by getCheckedItems, so later binds change what callers already hold.
    */
   Map<Integer, ErpLeaseList> checkedItems;


    public int getCheckedPosition(){
        return checkedPosition;
    }

    public Map<Integer,ErpLeaseList> getCheckedItems(){
        return checkedItems;
    }

    public void setCheckedPosition(int checkPosition){
        this.checkedPosition = checkPosition;
    }

    /**
     * Replaces the map that later binds add to and remove from.
     */
    public void setCheckedItems(Map<Integer,ErpLeaseList> checkedItems){
        this.checkedItems = checkedItems;
    }
    /**
     * The listener is called on every bind, so it must not be null.
     */
    public ErpLeaseChooseAdapter(Context mContext, List<ErpLeaseList> houses, OnLeaseCheckListener listener) {
        super(R.layout.item_erp_choose_lease, houses);
        this.context = mContext;
        this.listener = listener;
        checkedItems = new HashMap<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ErpLeaseList item) {
        // Keeps the holder out of RecyclerView's shared pool, so its views are not handed to
        // another position.
        helper.setIsRecyclable(false);
        final RTextView tv1 = helper.getView(R.id.tv_1);
        final RTextView tv2 = helper.getView(R.id.tv_2);
        final RTextView tv3 = helper.getView(R.id.tv_3);
        final RTextView tv4 = helper.getView(R.id.tv_4);


        // All four flag tags start hidden and are shown below only when their flag equals 1.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);

        RImageView iv_image = helper.getView(R.id.iv_image);
        iv_image.setCorner(15.0F);
        // Only the first image is loaded; with a null or empty image list, no load is started.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            Glide.with(context).asBitmap()
                    .load("http://images.example/" + item.getHouseImage().get(0))
                    .placeholder(R.drawable.default_image).centerCrop()
                    .error(R.drawable.default_image)
                    .into(iv_image);
        }

        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());

        helper.setText(R.id.tv_house_type, item.getHouseType());


        // The rent suffix follows the payment period: quarterly, yearly, half-yearly, otherwise
        // monthly, as for a null payment string.
        if ("季付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/季");
        } else if ("年付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/年");
        } else if ("半年付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/半年");
        } else {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/月");
        }

        helper.setText(R.id.tv_rent_payment, item.getRentPayment());
        helper.setText(R.id.tv_lessor, item.getLessor());
        // Flags are nullable Integers; null counts as unset, and only 1 shows the tag.
        if (item.getIsVerify() != null && 1 == item.getIsVerify()) {
            tv1.setVisibility(View.VISIBLE);
        }
        if (item.getIsHaveKey() != null && 1 == item.getIsHaveKey()) {
            tv2.setVisibility(View.VISIBLE);
        }
        if (item.getIsEntrust() != null && 1 == item.getIsEntrust()) {
            tv3.setVisibility(View.VISIBLE);
        }
        if (item.getIsThisWeek() != null && 1 == item.getIsThisWeek()) {
            tv4.setVisibility(View.VISIBLE);
        }

        // checked items are kept by layout position and reported after every bind
        final CheckBox box = helper.getView(R.id.btn_recommend);
        // Example: an item at position 3 with check true puts key 3 into the map before the
        // listener call; with check false, key 3 is removed if present.
        if (item.isCheck()) {
            box.setChecked(true);
            checkedItems.put(helper.getLayoutPosition(), item);
            listener.onCheckedChanged(checkedItems);
        } else {
            box.setChecked(false);
            checkedItems.remove(helper.getLayoutPosition());
            listener.onCheckedChanged(checkedItems);
        }

        helper.getView(R.id.rl_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new flag is the opposite of the box's current state; the box itself changes
                // only when notifyDataSetChanged rebinds the row.
                if (box.isChecked()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                notifyDataSetChanged();
            }
        });

        // The business section and release date are shown only for a non-null, non-empty release
        // time.
        if (item.getReleaseTime()!=null && !item.getReleaseTime().isEmpty()){
            helper.getView(R.id.rl_business).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_release_date, "发布时间："+item.getReleaseTime());
        }
    }

    /**
     * Callbacks for the chooser: onCheckedChanged gets the live checked map after each bind, and
     * onItemClick gets the tapped row's layout position.
     */
    public interface OnLeaseCheckListener {

        void onCheckedChanged(Map<Integer, ErpLeaseList> checkedItems);

        void onItemClick(View view, int position);
    }

}
