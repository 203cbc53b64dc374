/*
 * Binds each Person in the list to one staff row: BaseQuickAdapter calls convert once per bound
 * row. The row gets count labels, licence, trade type and star totals, a head picture and a text
 * label for the branch's star level. The picture is loaded with Glide into a custom target, and a
 * view tag stops a late result from landing on a reused row. The Context from the constructor
 * serves only as the owner of those Glide requests.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.Person;

import java.util.List;

/**
 * 老板-员工-员工列表
 */
public class BossPersonAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {

    /**
     * Request owner for Glide.with in convert; no other use here.
     */
    private Context context;

    public BossPersonAdapter(Context context,  List<Person> houses) {
        // The given list becomes the adapter's data, and every row is inflated from
        // boss_item_peroson.
        super(R.layout.boss_item_peroson, houses);
        this.context = context;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final Person item) {
        // Each count label joins a prefix, the number and a unit, e.g. 3 houses gives "二手房3套". The
        // organ short name and branch name are joined with no separator.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_house_count, "二手房" + item.getHouses() + "套")
                .setText(R.id.tv_lease_count, "租房" + item.getRentCount() + "套")
                .setText(R.id.tv_demand_count, "客源" + item.getCustomers() + "人")
                .setText(R.id.tv_rent_count, "租客" + item.getRenter() + "人")
                .setText(R.id.tv_house_bs_count, "二手房" + item.getHousesDeal() + "套")
                .setText(R.id.tv_lease_bs_count, "租房" + item.getRentCountDeal() + "套")
                .setText(R.id.tv_demand_bs_count, "客源" + item.getCustomersDeal() + "人")
                .setText(R.id.tv_rent_bs_count, "租客" + item.getRenterDeal() + "人")
                .setText(R.id.tv_licenseNo, item.getLicense_no())
                .setText(R.id.tv_trade_type, item.getTradeTypeText())
                .setText(R.id.tv_star_sum, "星级累计：" + item.getStar_days_sum())
                .setText(R.id.tv_organ_name, item.getOrganShortName() + item.getBranchName());
        // The row starts from the default avatar; with no head picture the request is skipped.
        helper.getView(R.id.iv_buildImageUrl).setTag(null);
        ((ImageView) helper.getView(R.id.iv_buildImageUrl)).setImageResource(R.drawable.default_avatar);
        // A null head picture keeps the default avatar set just above, and no request is made.
        if (item.getHeadPic() != null) {
            // The tag is written before the load starts, so the callback can compare against the
            // row's latest expectation.
            helper.getView(R.id.iv_buildImageUrl).setTag("http://images.example/" + item.getHeadPic());
            // Placeholder and error both fall back to the default avatar. The result goes to a
            // SimpleTarget rather than straight into the view, so the tag check can run first.
            com.bumptech.glide.Glide.with(context).load("http://images.example/" + item.getHeadPic())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The tag records which picture the row currently expects; a result for
                            // another picture is dropped.
                            if (!("http://images.example/" + item.getHeadPic()).equals(helper.getView(R.id.iv_buildImageUrl).getTag())) {
                                return;
                            }
                            ((ImageView) helper.getView(R.id.iv_buildImageUrl)).setImageDrawable(resource);
                        }
                    });
        }
        ((SimpleRatingBar) helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        // The label is set only for levels 0 to 5, from 无星门店 (no-star store) up to 五星门店 (five-star
        // store); any other value sets no text here.
        switch (item.getBranch_star_level()) {
            case 0:
                helper.setText(R.id.tv_branch_star, "无星门店");
                break;
            case 1:
                helper.setText(R.id.tv_branch_star, "一星门店");
                break;
            case 2:
                helper.setText(R.id.tv_branch_star, "二星门店");
                break;
            case 3:
                helper.setText(R.id.tv_branch_star, "三星门店");
                break;
            case 4:
                helper.setText(R.id.tv_branch_star, "四星门店");
                break;
            case 5:
                helper.setText(R.id.tv_branch_star, "五星门店");
                break;
        }
    }
}
