/*
 * Binds LeaseResource entries into item_newestlease rows. Each bind hides the tag group and all
 * six tags, fills the text fields and colours six text views by the read flag. It then shows one
 * tag for each recognised feature in the '#'-separated feature string. The recommend button passes
 * the bound lease itself to the RecommendClickListener supplied at construction.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseResource;

import java.util.Arrays;
import java.util.List;

/**
 * 最新房源适配器
 */

public class LeaseResourceAdapter extends BaseQuickAdapter<LeaseResource, BaseViewHolder> {

    private Context context;
    /**
     * Supplied at construction and called without a null check in the click handler, so a null
     * listener fails only when the button is tapped.
     */
    private RecommendClickListener listener;


    public LeaseResourceAdapter(Context mContext, List<LeaseResource> leases, RecommendClickListener mListener) {
        super(R.layout.item_newestlease, leases);
        this.context = mContext;
        this.listener = mListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, final LeaseResource lease) {
        // Every tag and the group start hidden on each bind, so a recycled row shows only the
        // features of the current lease.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        // These setters chain because each returns the same holder.
        helper.setText(R.id.tv_neighbourhood, lease.getNeighbourhood())
                .setText(R.id.tv_houseType, lease.getHouseType())
                .setText(R.id.tv_region, lease.getRegion())
                .setText(R.id.tv_regionDetail, lease.getRegionDetail());

        // A read value of 1 gives the secondary colour and any other value the main colour. Both
        // branches set all six views, so a recycled row always has its colours replaced.
        if (lease.getRead() == 1) {
            ((TextView)helper.getView(R.id.tv_neighbourhood)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_houseType)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_monthly_rent)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_area)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_region)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_regionDetail)).setTextColor(context.getResources().getColor(R.color.home_page_second_color));
        }else {
            ((TextView)helper.getView(R.id.tv_neighbourhood)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_houseType)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_monthly_rent)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_area)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_region)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_regionDetail)).setTextColor(context.getResources().getColor(R.color.tv_main_color));
        }

        //处理房源特色/tag
        if(lease.getHouseFeature() != null){
            // Splits the features on '#', for example "紧邻地铁#可短租" gives two items that show tv_tag1
            // and tv_tag5. Strings that match no case show nothing, and a repeated feature only
            // shows the same tag again.
            List<String> items = Arrays.asList(lease.getHouseFeature().split("#"));
            // split always returns at least one element, so the group is shown whenever the
            // feature string is non-null, even if no case below matches.
            if(items.size()>0){
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for(int i=0;i<items.size();i++){
                    // Each recognised feature maps to one fixed tag view, so the order of features
                    // in the string does not change where the tags appear; invalidate asks the
                    // group to redraw.
                    switch (items.get(i)){
                        case "支持月付":
                            helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tag_group).invalidate();
                            break;
                        case "紧邻地铁":
                            helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tag_group).invalidate();
                            break;
                        case "可短租":
                            helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tag_group).invalidate();
                            break;
                        case "南北通透":
                            helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tag_group).invalidate();
                            break;
                        case "拎包入住":
                            helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tag_group).invalidate();
                            break;
                        case "随时看房":
                            helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tag_group).invalidate();
                            break;
                    }
                }
            }
        }

        // The handler captures the lease bound here rather than a position, so the listener
        // receives the item object directly.
        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecommend(lease);
            }
        });
    }

    public interface RecommendClickListener {
        void onRecommend(LeaseResource lease);
    }
}
