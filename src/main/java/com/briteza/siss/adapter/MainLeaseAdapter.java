/*
 * Binds lease resources into list rows, each with a radio button for picking one row. Each bind
 * first hides the offline marker and all feature tags. It then shows the marker when the lease
 * type equals 2, and shows the tags whose names appear in the '#'-separated feature string.
 * Selection lives only in checkedPosition: a tap stores the row's layout position and rebinds
 * every row, the caller reads the choice through getCheckedPosition, and setCheckedPosition stores
 * a value without rebinding.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.LeaseResource;

import java.util.Arrays;
import java.util.List;

public class MainLeaseAdapter extends BaseQuickAdapter<LeaseResource, BaseViewHolder> {

    /**
     * -1 is no row's position, so nothing is checked until a tap or a call to setCheckedPosition.
     */
    private int checkedPosition = -1;//默认不选中任何项

    private Context context;
    public MainLeaseAdapter(Context context,List<LeaseResource> datas) {
        super(R.layout.item_main_lease, datas);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, LeaseResource item) {
        // Hidden first so a reused row does not keep the marker from an earlier item.
        helper.getView(R.id.iv_offline).setVisibility(View.GONE);
        if(2 == item.getLeaseType()){
            helper.getView(R.id.iv_offline).setVisibility(View.VISIBLE);
        }

        // The group and all six tags are reset on each bind, because the loop below only ever
        // turns tags on.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);


        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());

        helper.setText(R.id.tv_houseType, item.getHouseType());
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());

        if(item.getHouseFeature()!= null){
            // split("#") on any non-null string yields at least one element, so the size check
            // always passes. The tag group therefore shows even for an empty string, which splits
            // into one empty element that matches no tag.
            List<String> houseFeatureList = Arrays.asList(item.getHouseFeature().split("#"));
            if(houseFeatureList.size()>0){
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for(int i = 0;i < houseFeatureList.size(); i++){
                    // Only exact matches count, and any other text falls to default and shows
                    // nothing; for example, 紧邻地铁#可短租 shows tv_tag1 and tv_tag5.
                    switch (houseFeatureList.get(i)){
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
                        default:
                            break;
                    }
                }
            }
        }

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener is notified; the caller reads the choice through getCheckedPosition.
                checkedPosition = helper.getLayoutPosition();
                // Rebinding every row clears the old radio, since each bind sets the checked state
                // from checkedPosition.
                notifyDataSetChanged();
            }
        });
        //判断当当前位置选中时的状态
        if (helper.getLayoutPosition() == checkedPosition) {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(true);
        } else {
            ((RadioButton) helper.getView(R.id.btn_recommend)).setChecked(false);
        }
    }

    /**
     * 返回被选中的项目
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * 被外部选中时调用的方法
     */
    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }


}
