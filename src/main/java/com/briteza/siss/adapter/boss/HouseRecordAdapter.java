/*
 * Binds each HouseResource to a boss_item_house_record row with the broker's portrait and name,
 * the transaction's progress stage and the listing's neighbourhood, layout, price, area and
 * region. The portrait uses a keyed tag for the portrait the row is bound to and a plain tag for
 * the portrait on screen. This lets recycled rows fall back to the default avatar and ignore late
 * image loads for an earlier item. Tapping the portrait opens a publisher page, and tapping the
 * progress text opens the business history for this record's ahbpId.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.ui.activity.HouseBusinessHistoryActivity;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class HouseRecordAdapter extends BaseQuickAdapter<HouseResource, BaseViewHolder> {

    private Context context;

    public HouseRecordAdapter(Context mContext, List<HouseResource> houses) {
        super(R.layout.boss_item_house_record, houses);
        this.context = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseResource item) {
        // reset the avatar when the recycled view showed another portrait
        String tagPortrait = (String)helper.getView(R.id.iv_userhead).getTag();
        // Comparing with the shown portrait rather than the bound one means a row rebound to the
        // same person keeps its picture instead of flashing the default.
        if(!TextUtils.equals(item.getPortrait(),tagPortrait)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The keyed tag marks which item the row now belongs to, and the load callback below
        // checks it before drawing.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());
        Glide.with(context).load("http://files.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Example: a row bound to a.jpg is rebound to b.jpg. When a.jpg arrives,
                        // the keyed tag reads b.jpg, so the callback returns without touching the
                        // view.
                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead))) {
                            return;
                        }
                        // The plain tag changes only here, once this item's image is drawn, and it
                        // is what the next bind compares against.
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });

        // Progress codes 1 to 11 each select a stage label, and codes 1 and 2 share the
        // contract-upload label; any other code sets no text.
        switch (item.getProgress()){
            case 1:
                helper.setText(R.id.tv_progress, "进度：上传委托合同");
                break;
            case 2:
                helper.setText(R.id.tv_progress, "进度：上传委托合同");
                break;
            case 3:
                helper.setText(R.id.tv_progress, "进度：上传房屋状况说明书");
                break;
            case 4:
                helper.setText(R.id.tv_progress, "进度：添加看房记录");
                break;
            case 5:
                helper.setText(R.id.tv_progress, "进度：确定购买意向");
                break;
            case 6:
                helper.setText(R.id.tv_progress, "进度：上传卖家告知书");
                break;
            case 7:
                helper.setText(R.id.tv_progress, "进度：上传买家告知书");
                break;
            case 8:
                helper.setText(R.id.tv_progress, "进度：上传居间合同");
                break;
            case 9:
                helper.setText(R.id.tv_progress, "进度：上传买卖");
                break;
            case 10:
                helper.setText(R.id.tv_progress, "进度：收文审核");
                break;
            case 11:
                helper.setText(R.id.tv_progress, "进度：服务评价");
                break;
        }
        helper.setText(R.id.tv_name, item.getBrokerName());
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Formatted with AppUtils.formatTwoDecimals and given a unit suffix; when null the field
        // is cleared.
        if(item.getPrice() != null){
            helper.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        if(item.getArea() != null){
            helper.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea()) + "m²");
        } else {
            helper.setText(R.id.tv_area, "");
        }
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, com.briteza.siss.ui.activity.UserAgreementActivity.class);
                // Opens UserAgreementActivity with a url extra whose spId query value is this
                // record's spId.
                intent.putExtra("url","http://agency.example/intermediary?spId=" + item.getSpId());
                context.startActivity(intent);
            }
        });
        helper.getView(R.id.tv_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The history screen receives the record's ahbpId under the ahbpId key.
                Intent intent = new Intent(context, HouseBusinessHistoryActivity.class);
                intent.putExtra("ahbpId",item.getAhbpId());
                context.startActivity(intent);
            }
        });
    }

}
