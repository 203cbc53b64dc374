/*
 * Lists house listings with a checkbox each and keeps a map from row position to the houses
 * currently checked. Each item's own check flag drives it: convert reads the flag, sets the
 * checkbox, adds or removes the map entry and reports the whole map to the HouseChooseListener on
 * every bind. The check button flips the flag and calls notifyDataSetChanged, so the visible rows
 * are bound again and the map is brought up to date. Listings with release type 2 cannot be
 * toggled here and show a toast instead.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpHouseChooseAdapter extends BaseQuickAdapter<ErpHouseList, BaseViewHolder> {

    private HouseChooseListener listener;
    /**
     * -1 means no position chosen; it is only stored and returned, and the binding never reads it.
     */
    private int checkedPosition = -1;// 缺省为-1

    /**
     * Keys are layout positions taken at bind time, so the map only knows about rows that have
     * been bound.
     */
    Map<Integer, ErpHouseList> checkedHouses;





    private Context context;



    public ErpHouseChooseAdapter(Context context, List<ErpHouseList> houses, HouseChooseListener listener) {
        super(R.layout.item_erp_choose_house, houses);
        this.context = context;
        this.listener = listener;
        this.checkedHouses = new HashMap<>();


    }

    @Override
    protected void convert(final BaseViewHolder helper, final ErpHouseList item) {



        // Marks the holder as not recyclable, so each row keeps its own views and the listeners
        // set below.
        helper.setIsRecyclable(false);


        RTextView verifyTag = helper.getView(R.id.tv_1);
        RTextView keyTag = helper.getView(R.id.tv_2);
        RTextView entrustTag = helper.getView(R.id.tv_3);
        RTextView thisWeekTag = helper.getView(R.id.tv_4);
        RTextView vrTag = helper.getView(R.id.tv_5);
        RTextView relationTag = helper.getView(R.id.tv_6);

        // All six tags are hidden first and then shown only when the matching field qualifies.
        verifyTag.setVisibility(View.GONE);
        keyTag.setVisibility(View.GONE);
        entrustTag.setVisibility(View.GONE);
        thisWeekTag.setVisibility(View.GONE);
        vrTag.setVisibility(View.GONE);
        relationTag.setVisibility(View.GONE);

        RImageView houseImage = helper.getView(R.id.iv_image);

        houseImage.setCorner(15);
        // Only the first image is loaded, its name appended to a fixed base address, with the
        // default drawable as placeholder and on error; with no images nothing is loaded.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            Glide.with(context)
                    .asBitmap()
                    .load("http://files.example/" + item.getHouseImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .into(houseImage);
        }


        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        helper.setText(R.id.tv_price, MathUtils.formatNumber(item.getPrice()) + "万");
        helper.setText(R.id.tv_area, MathUtils.formatNumber(item.getArea()) + "m²");
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());


        // The flags are nullable Integers; null or any value other than 1 leaves the tag hidden.
        if (item.getIsVerify() != null && 1 == item.getIsVerify()) {
            verifyTag.setVisibility(View.VISIBLE);
        }
        if(item.getIsHaveKey() != null && 1 == item.getIsHaveKey()) {
            keyTag.setVisibility(View.VISIBLE);
        }

        if(item.getIsEntrust() != null && 1 == item.getIsEntrust()) {
            entrustTag.setVisibility(View.VISIBLE);
        }
        if(item.getIsThisWeek() != null && 1 == item.getIsThisWeek()) {
            thisWeekTag.setVisibility(View.VISIBLE);
        }
        if(item.getVrUrl() != null && !item.getVrUrl().isEmpty()) {
            vrTag.setVisibility(View.VISIBLE);

        }
        if (item.getRelationRis() != null && 1 == item.getRelationRis()) {
            relationTag.setVisibility(View.VISIBLE);
        }



        final CheckBox checkBox = helper.getView(R.id.btn_recommend);


        // Release type 2 gets a different checkbox drawable, marking rows that cannot be toggled
        // from this list.
        if(item.getReleaseType() != null && 2 == item.getReleaseType()) {
            checkBox.setButtonDrawable(R.drawable.check_d);
        }



        // Every bind reports the whole map, so one notifyDataSetChanged produces one
        // onCheckedChanged call per bound row.
        if (item.isCheck()) {
            checkBox.setChecked(true);
            checkedHouses.put(helper.getLayoutPosition(), item);
            listener.onCheckedChanged(checkedHouses);


        } else {
            checkBox.setChecked(false);
            checkedHouses.remove(helper.getLayoutPosition());
            listener.onCheckedChanged(checkedHouses);
        }

        helper.getView(R.id.rl_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getLayoutPosition());
            }
        });

        // Reads the checkbox state that convert set from item.isCheck() and stores the opposite in
        // the item; the checkbox and the map only change once notifyDataSetChanged runs convert
        // again.
        helper.getView(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 网签系统来源的房源不可在此勾选
                if(item.getReleaseType() != null && 2 == item.getReleaseType()) {
                    Toast.makeText(context, "该信息来源于网签系统，请在网签系统上进行操作", Toast.LENGTH_LONG).show();
                    // For rows from release type 2 the flag is forced to false and no refresh is
                    // requested.
                    item.setCheck(false);
                } else {
                    if(checkBox.isChecked()) {
                        item.setCheck(false);
                    } else {
                        item.setCheck(true);
                    }

                    notifyDataSetChanged();
                }



            }
        });

        // The release block is only made visible here when a release time is present; otherwise
        // the layout's own visibility applies.
        if(item.getReleaseTime() != null && !item.getReleaseTime().isEmpty()) {
            helper.getView(R.id.rl_business).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_release_date, "发布时间："+item.getReleaseTime());
        }



    }



    public int getCheckedPosition() {
        return checkedPosition;
    }
    public Map<Integer, ErpHouseList> getCheckedHouses() {
        return checkedHouses;
    }

    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }
    /**
     * Replaces the map object, so later binds write their entries into the map given here.
     */
    public void setCheckedHouses(Map<Integer, ErpHouseList> map) {
        this.checkedHouses = map;
    }

    public interface HouseChooseListener {

        void onCheckedChanged(Map<Integer, ErpHouseList> houses);
        void onItemClick(View v, int position);

    }


}
