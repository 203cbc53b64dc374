/*
 * Lists rental viewing records inside swipe-menu rows. Each bind shows the renter name; for
 * business type 1 with rent data it also shows the price range, region, house type and feature
 * tags. It then derives a status label from the renter and landlord confirmation codes. Delete and
 * row taps go to the LeaseTakelookListener set through setListener, and the recommend button opens
 * AddLeaseTakelookActivity for the record.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.ui.activity.AddLeaseTakelookActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.widget.SwipeMenuLayout;

import java.util.Arrays;
import java.util.List;

public class LeaseTakelookAdapter extends BaseQuickAdapter<LeaseTakelookRecord, BaseViewHolder> {

    private LeaseTakelookListener listener;

    private Context context;


    public LeaseTakelookAdapter(Context mContext,List<LeaseTakelookRecord> leases) {
        super(R.layout.item_leasetakelook_record, leases);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeaseTakelookRecord item) {

        // The offline marker is hidden by default and shown only when the rent's type is 2.
        helper.getView(R.id.iv_offline).setVisibility(View.GONE);

        if (item.getRent() != null && 2 == item.getRent().getRentType()) {
            helper.getView(R.id.iv_offline).setVisibility(View.VISIBLE);
        }


        // Tags are reset before each bind so only the current record's features show.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        // A record without rent data (business type 2) carries the renter name itself.
        helper.setText(R.id.tv_renter_name, (item.getRent() != null ? item.getRent().getRenterName() : item.getRenterName()) + "求租");

        // Business type 1 without rent data enters neither branch, so ll_rent keeps whatever
        // visibility it already had.
        if(1 == item.getBusinessType() && item.getRent() != null) {
            helper.getView(R.id.ll_rent).setVisibility(View.VISIBLE);


            // Both bounds go through MathUtils.formatNumber and are joined with a hyphen into a
            // per-month price label.
            helper.setText(R.id.tv_price, String.format("%s-%s元/月",
                    MathUtils.formatNumber(item.getRent().getMinPrice()),
                    MathUtils.formatNumber(item.getRent().getMaxPrice())));

            helper.setText(R.id.tv_region, item.getRent().getRegion());
            helper.setText(R.id.tv_regionDetail, item.getRent().getRegionDetail());
            helper.setText(R.id.tv_houseType, item.getRent().getHouseType());


            if(item.getRent().getHouseFeature() != null) {
                // Features are separated by "#"; names outside the six known ones are skipped, and
                // an empty string still yields one empty element, so the group is shown with no
                // tag visible.
                List<String> tag = Arrays.asList(item.getRent().getHouseFeature().split("#"));
                if(tag.size() > 0) {
                    helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                    for (int i = 0; i < tag.size(); i++) {
                        switch (tag.get(i)) {
                            case "紧邻地铁": helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE); break;
                            case "南北通透": helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE); break;
                            case "支持月付": helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE); break;
                            case "拎包入住": helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE); break;
                            case "可短租": helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE); break;
                            case "随时看房": helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE); break;
                        }
                    }
                }
            }

        } else if(2 == item.getBusinessType()) {
            helper.getView(R.id.ll_rent).setVisibility(View.GONE);
        }



        // Cleared first because some code combinations, such as both sides 1 or one side 2 with
        // the other 0, match no branch below and must show nothing.
        helper.setText(R.id.tv_state, "");
        // substring(0, 10) keeps the date part and needs a viewing date of at least ten
        // characters.
        helper.setText(R.id.tv_date, "看房时间："+item.getTakelookDate().substring(0, 10));


        // Each side uses 0 for pending, 1 for confirmed and 2 for denied: both 0 means awaiting
        // confirmation, both 2 means denied, one 2 with the other 1 names the side that denied,
        // and one 1 with the other 0 waits on the pending side.
        if(item.getRenterState() == 0 && item.getLandlordState() == 0) {
            helper.setText(R.id.tv_state, "待确认");
        } else if(item.getRenterState() == 2 && item.getLandlordState() == 2) {
            helper.setText(R.id.tv_state, "已否认");
        } else if(item.getRenterState() == 2 && item.getLandlordState() == 1) {
            helper.setText(R.id.tv_state, "租客否认看房");
        } else if(item.getLandlordState() == 2 && item.getRenterState() == 1) {
            helper.setText(R.id.tv_state, "房东否认看房");
        } else if(item.getRenterState() == 1 && item.getLandlordState() == 0) {
            helper.setText(R.id.tv_state, "待房东确认");
        } else if(item.getLandlordState() == 1 && item.getRenterState() == 0) {
            helper.setText(R.id.tv_state, "待租客确认");
        }




        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0, 10));


        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, and the swipe menu is closed after the
                // listener has run.
                listener.onDeleteClick(v, helper.getLayoutPosition());
                ((SwipeMenuLayout)helper.getView(R.id.sml_menu)).closeMenu();
            }
        });
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, AddLeaseTakelookActivity.class);

                // The record id goes under the key "atlrId", with a fixed type of 2 and the full,
                // untrimmed viewing date.
                intent.putExtra("atlrId", item.getLtlrId());
                intent.putExtra("type", 2);
                intent.putExtra("takeLookDate", item.getTakelookDate());
                context.startActivity(intent);
            }
        });
    }

    public interface LeaseTakelookListener {
        void onItemClick(View v, int position);
        void onDeleteClick(View v, int position);
    }

    public void setListener(LeaseTakelookListener listener) {
        this.listener = listener;
    }




}
