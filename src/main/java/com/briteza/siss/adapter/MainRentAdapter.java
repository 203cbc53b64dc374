/*
 * Binds rental requests into list rows, each with a radio button for picking one row. Each row
 * shows the renter name with a suffix, a price range built from the minimum and maximum prices,
 * region text, the house type, an offline marker when the rent type equals 2, and the feature tags
 * named in a '#'-separated string. The marker and tag views are hidden at the start of every bind
 * and only turned on afterwards. The chosen row is held as a layout position in checkedPosition,
 * which is set on tap or by setCheckedPosition and read by getCheckedPosition.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class MainRentAdapter extends BaseQuickAdapter<RentResource, BaseViewHolder> {

    /**
     * -1 leaves every radio unchecked because no row has that layout position.
     */
    private int checkedPosition = -1;//默认不选中任何项

    private Context context;

    public MainRentAdapter(Context context,List<RentResource> datas) {
        super(R.layout.item_main_rent,datas);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, RentResource item) {

        // Reset before the check because the row may be reused for another item.
        helper.getView(R.id.iv_offline).setVisibility(View.GONE);
        if (2 == item.getRentType()) {
            helper.getView(R.id.iv_offline).setVisibility(View.VISIBLE);
        }

        // All tags are cleared first, since the switch below can only show tags, never hide them.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        //数组与View布局关联起来
        helper.setText(R.id.tv_renter_name, item.getRenterName() + "求租");
        // Both bounds are converted with doubleValue and formatted by AppUtils.formatNoDecimal,
        // then joined with a dash and the per-month unit. Both prices must therefore be non-null,
        // because doubleValue is called on each.
        helper.setText(R.id.tv_price, String.format("%s-%s元/月",AppUtils.formatNoDecimal(item.getMinPrice().doubleValue()),AppUtils.formatNoDecimal(item.getMaxPrice().doubleValue())));
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());

        helper.setText(R.id.tv_houseType, item.getHouseType());

        //设置tag
        if(item.getHouseFeature() != null){
            // A non-null string always splits into at least one element, so the group becomes
            // visible whenever the feature string is not null, even if no element names a known
            // tag.
            List<String> houseFeatureList = Arrays.asList(item.getHouseFeature().split("#"));
            if(houseFeatureList.size()>0){
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for(int i = 0;i < houseFeatureList.size(); i++){
                    // Matching is exact: for example, 南北通透#随时看房 shows tv_tag2 and tv_tag6, and the
                    // default branch ignores any other text.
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
                // The position is taken at tap time and no listener is called; callers query
                // getCheckedPosition instead.
                checkedPosition = helper.getLayoutPosition();
                // The full rebind is what unchecks the previously selected row.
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
