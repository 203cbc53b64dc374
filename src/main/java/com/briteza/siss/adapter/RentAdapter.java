/*
 * Binds RentResource rent-wanted rows. Each bind first hides the tag group and its six tags. It
 * then writes the renter line from the first character of the name and from sex, the price range,
 * region and house type, and reveals the tags whose words appear in the "#"-separated feature
 * string. Read rows switch five text views to a second color and other rows to the main color, and
 * the recommend button passes the row's item to the listener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class RentAdapter extends BaseQuickAdapter<RentResource, BaseViewHolder> {
    private RentClickListener listener;
    private Context context;

    public interface RentClickListener {
        void onRecommendClick(RentResource bean);
    }

    public RentAdapter(Context mContext, List<RentResource> data, RentClickListener listener) {
        super(R.layout.item_newestrent, data);
        this.context = mContext;
        // Called from the recommend button without a null check, so a non-null listener is
        // required.
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RentResource item) {
        // Every tag view is hidden first, because a recycled row may still show tags from its
        // previous item.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);
        // An empty or null renterName yields no initial. When sex is neither 1 nor 2, the name
        // view is cleared so a recycled row does not show the previous person's text.
        String renterName = item.getRenterName();
        // Example: a name starting with C and sex 1 gives "C先生求租", and sex 2 gives "C女士求租".
        String initial = (renterName == null || renterName.isEmpty()) ? "" : String.valueOf(renterName.charAt(0));
        // sex is null-checked before the compare, so a null sex falls through to the clearing
        // branch.
        if (item.getSex() != null && item.getSex() == 1) {
            helper.setText(R.id.tv_renter_name, initial + "先生求租");
        } else if (item.getSex() != null && item.getSex() == 2) {
            helper.setText(R.id.tv_renter_name, initial + "女士求租");
        } else {
            helper.setText(R.id.tv_renter_name, "");
        }

        // Min and max price are each formatted and joined as "min-max元/月".
        helper.setText(R.id.tv_price, String.format("%s-%s元/月", AppUtils.formatNoDecimal(item.getMinPrice()), AppUtils.formatNoDecimal(item.getMaxPrice()))).setText(R.id.tv_region, item.getRegion()).setText(R.id.tv_regionDetail, item.getRegionDetail()).setText(R.id.tv_houseType, item.getHouseType());
        // A null feature string skips the parsing and leaves the group and all six tags hidden.
        if (item.getHouseFeature() != null) {
            // Example: "紧邻地铁#可短租" splits into two parts and shows tv_tag1 and tv_tag5. An empty
            // string splits into one empty part, and "#" alone splits into no parts.
            List<String> houseFeature = Arrays.asList(item.getHouseFeature().split("#"));
            if (houseFeature.size() > 0) {
                // Any non-empty split shows the group, even if no part matches a tag; the empty
                // string therefore shows an empty group, while "#" keeps it hidden.
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < houseFeature.size(); i++) {
                    // Words that match no case are skipped, and a repeated word just sets the same
                    // tag visible again.
                    switch (houseFeature.get(i)) {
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
        // Both branches set all five colors, so a recycled row never keeps the other state; only a
        // read value of 1 is drawn as read.
        if (item.getRead() == 1) {
            ((TextView) helper.getView(R.id.tv_renter_name)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_region)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_regionDetail)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_houseType)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
        } else {
            ((TextView) helper.getView(R.id.tv_renter_name)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_region)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_regionDetail)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_houseType)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
        }

        if (item.getHouseFeature() != null) {
            List<String> houseFeature = Arrays.asList(item.getHouseFeature().split("#"));
            if (houseFeature.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < houseFeature.size(); i++) {
                    switch (houseFeature.get(i)) {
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

        // A new listener is set on each bind, so a click always passes the item bound last to this
        // row.
        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecommendClick(item);
            }
        });
    }
}
