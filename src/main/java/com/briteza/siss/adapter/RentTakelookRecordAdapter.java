/*
 * Binds viewing records, each wrapping a lease, into swipeable rows showing the lease's details,
 * feature tags, the viewing date and a confirmation state. Delete and row taps go to an
 * OnRecordClickListener set through setListener. The recommend button opens
 * AddRentTakelookActivity for the record. Every bind first hides the tag group and all six tags,
 * then shows the group and the tags that match the lease's feature string.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.ui.activity.AddRentTakelookActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.widget.SwipeMenuLayout;

import java.util.Arrays;
import java.util.List;

public class RentTakelookRecordAdapter extends BaseQuickAdapter<RentTakelookRecord, BaseViewHolder> {

    private Context context;
    /**
     * Set only through setListener, which must be called before any delete or row tap, because
     * both handlers call it without a null check.
     */
    private OnRecordClickListener listener;
    public RentTakelookRecordAdapter(Context mContext, List<RentTakelookRecord> leases) {
        super(R.layout.item_rent_takelook_record,leases);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RentTakelookRecord item) {

        // Reset on every bind so that tags shown for a previous lease in this row view do not
        // linger.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);
        // Logs the lease on each bind; getLease must not return null, because every line below
        // also reads it.
        LogUtil.e(item.getLease().toString());
        helper.setText(R.id.tv_neighbourhood, item.getLease().getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getLease().getHouseType());
        // Rent and area arrive as strings and are parsed with Double.parseDouble, so a null or
        // non-numeric value throws during binding.
        helper.setText(R.id.tv_monthly_rent, AppUtils.formatTwoDecimals(Double.parseDouble(item.getLease().getMonthlyRent()))+"元/月");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(Double.parseDouble(item.getLease().getArea()))+"m²");
        helper.setText(R.id.tv_region, item.getLease().getRegion());
        helper.setText(R.id.tv_regionDetail, item.getLease().getRegionDetail());
        // Features form one string separated by #; each part must equal a tag label exactly, and
        // parts that match no label are ignored.
        if (item.getLease().getHouseFeature() != null) {
            List<String> features = Arrays.asList(item.getLease().getHouseFeature().split("#"));
            if (features.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                // Example: 紧邻地铁#可短租 splits into two parts and shows tv_tag1 and tv_tag5.
                for (int i = 0; i < features.size(); i++) {
                    switch (features.get(i)) {
                        case "紧邻地铁":
                            helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }

        // substring(0,10) keeps the first ten characters of the viewing date and throws if the
        // string is shorter.
        helper.setText(R.id.tv_date, "看房时间："+item.getTakelookDate().substring(0,10));

        // Renter and landlord states: 0 pending, 1 confirmed, 2 denied. Pairs not listed, such as
        // one 0 and the other 2, leave the previous text of a recycled row.
        if (item.getRenterState() == 0&& item.getLandlordState() == 0){
            helper.setText(R.id.tv_state, "待确认");
        } else if (item.getRenterState() == 2 && item.getLandlordState() ==2){
            helper.setText(R.id.tv_state, "已否认");
        } else if (item.getRenterState() == 2 && item.getLandlordState() ==1){
            helper.setText(R.id.tv_state, "租客否认看房");
        } else if (item.getLandlordState() == 2 && item.getRenterState() ==1) {
            helper.setText(R.id.tv_state, "房东否认看房");
        } else if (item.getRenterState() == 1 && item.getLandlordState() ==0) {
            helper.setText(R.id.tv_state, "待房东确认");
        } else if (item.getLandlordState() == 1 && item.getRenterState() ==0) {
            helper.setText(R.id.tv_state, "待租客确认");
        } else if (item.getRenterState() == 1 && item.getLandlordState() ==1) {
            helper.setText(R.id.tv_state, "已确认");
        }
        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0,10));
        // Closes the swipe menu after the listener has handled the delete.
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(v,helper.getLayoutPosition());
                ((SwipeMenuLayout)helper.getView(R.id.sml_menu)).closeMenu();
            }
        });
        // A tap anywhere on the list layout reports the row to onItemClick.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-viewing screen with the record's ltlr id under the key atlrId,
                // type 2, and the full viewing date string.
                Intent intent = new Intent(context, AddRentTakelookActivity.class);
                intent.putExtra("atlrId",item.getLtlrId());
                intent.putExtra("type",2);
                intent.putExtra("takeLookDate",item.getTakelookDate());
                context.startActivity(intent);
            }
        });
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the tapped view and the row's layout position at click time.
     */
    public interface OnRecordClickListener {

        void onDelete(View view, int position);

        void onItemClick(View view, int position);
    }
}
