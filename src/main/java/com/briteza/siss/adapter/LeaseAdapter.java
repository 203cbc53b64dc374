/*
 * Binds each LeaseResource into the item_leaseoffline row via BaseQuickAdapter. convert loads the
 * first image with Glide over a default drawable and writes the text fields, passing rent and area
 * through AppUtils.formatTwoDecimals. It then reveals one of six fixed tag views for each
 * recognised word in the '#'-separated house-feature string. Because rows are recycled, every tag
 * view is hidden before the features are applied.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class LeaseAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LeaseResource, com.chad.library.adapter.base.BaseViewHolder> {

    private Context mContext;
    OnItemClickListener onItemClickListener;

    public LeaseAdapter(Context context, List<LeaseResource> datas) {
        super(R.layout.item_leaseoffline, datas);
        this.mContext = context;
    }



    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LeaseResource item) {


        // Only the first image is shown; with a null or empty image list the else branch loads a
        // null model, so Glide shows default_image.
        if (item.getImage() != null && item.getImage().size() > 0) {
            // The image URL is a fixed host prefix joined to the stored path.
            Glide.with(mContext)
                    .load("http://fs.example/" + item.getImage().get(0))
                    .placeholder(R.drawable.default_image).centerCrop()
                    .error(R.drawable.default_image).centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.default_image).centerCrop()
                    .error(R.drawable.default_image).centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));
        }


        // 标签
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        // Hiding every tag first matters because a reused row would otherwise keep tags from the
        // item it showed before; only the matching features below turn them back on.
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // monthlyRent is parsed as a double, so a null or non-numeric string throws here and the
        // rest of the row is not bound; area on the next line follows the same rule.
        helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(Double.parseDouble(item.getMonthlyRent())) + "元");
        helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(Double.parseDouble(item.getArea())) + "m²");
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.setText(R.id.tv_lessor, item.getLessor());

        // 标签
        if (item.getHouseFeature() != null) {
            // split always yields at least one element, so even an empty feature string makes
            // tag_group visible with no tag shown; "紧邻地铁#可短租" turns on tv_tag1 and tv_tag5.
            List<String> features = Arrays.asList(item.getHouseFeature().split("#"));
            if (features.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < features.size(); i++) {
                    // Matching is exact: words outside the six cases, including ones with extra
                    // spaces, are skipped, and a repeated word just sets the same view visible
                    // again.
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

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onTagSelected(String keyword, int position);
    }


}
