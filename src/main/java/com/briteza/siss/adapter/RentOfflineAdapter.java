/*
 * Binds rental demand records into rows showing renter and lessor, a monthly price range, region,
 * house type and feature tags. The tags come from the record's "#"-separated feature string, and
 * six known names switch on six fixed tag views. A RentOfflineListener can be set, but no binding
 * here calls it.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class RentOfflineAdapter extends BaseQuickAdapter<RentResource, BaseViewHolder> {


    /**
     * Assigned only through setListener.
     */
    RentOfflineListener listener;
    private Context context;

    public RentOfflineAdapter(Context mContext, List<RentResource> rent) {
        super(R.layout.item_rentoffline, rent);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, RentResource item) {

        // All tag views are hidden first so a reused row shows only this record's tags.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        // Renter name and lessor share one line, with the lessor inside the brackets.
        helper.setText(R.id.tv_renter_name, item.getRenterName() + "求租【" + item.getLessor() + "】");
        // Both bounds go through MathUtils.formatNumber and are joined with a hyphen into a
        // per-month label.
        helper.setText(R.id.tv_price, String.format("%s-%s元/月",
                MathUtils.formatNumber(item.getMinPrice()),
                MathUtils.formatNumber(item.getMaxPrice())));

        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.setText(R.id.tv_houseType, item.getHouseType());




        if(item.getHouseFeature() != null) {
            // Unknown names match no case and are skipped; an empty feature string still yields
            // one empty element, so the tag group becomes visible with no tags shown.
            List<String> tag = Arrays.asList(item.getHouseFeature().split("#"));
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
    }

    public interface RentOfflineListener {
        void onItemSelected(String type,int position);
    }

    public void setListener(RentOfflineListener listener) {
        this.listener = listener;
    }
}
