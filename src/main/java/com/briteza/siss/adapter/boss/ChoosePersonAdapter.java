/*
 * Binds each Person to a selectable row and lets at most one row be marked through its radio
 * button. The row shows listing and client counts, deal counts, licence, trade type, star totals,
 * organisation and branch names, a head picture and the branch star level. The chosen row's layout
 * position is kept in checkedPosition, and every bind compares its own position against it. A tap
 * on a button stores the new position and rebinds the whole list, so the previous choice is
 * unchecked. Avatar loads are tracked per view through a keyed tag, so a recycled row clears the
 * load it started earlier.
 */
package com.briteza.siss.adapter.boss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.bean.Person;

import java.util.List;

public class ChoosePersonAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {

    private Context context;

    /**
     * -1 means no row is chosen; otherwise it holds a layout position, which hosts read back
     * through getCheckedPosition.
     */
    private int checkedPosition = -1;

    PersonClickListener clickListener;

    public ChoosePersonAdapter(Context mContext, List<Person> houses) {
        super(R.layout.boss_item_choose_peroson, houses);
        this.context = mContext;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Person item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_house_count, "二手房" + item.getHouses() + "套");
        helper.setText(R.id.tv_lease_count, "租房" + item.getRentCount() + "套");
        helper.setText(R.id.tv_demand_count, "客源" + item.getCustomers() + "人");
        helper.setText(R.id.tv_rent_count, "租客" + item.getRenter() + "人");

        helper.setText(R.id.tv_house_bs_count, "二手房" + item.getHousesDeal() + "套");
        helper.setText(R.id.tv_lease_bs_count, "租房" + item.getRentCountDeal() + "套");
        helper.setText(R.id.tv_demand_bs_count, "客源" + item.getCustomersDeal() + "人");
        helper.setText(R.id.tv_rent_bs_count, "租客" + item.getRenterDeal() + "人");

        helper.setText(R.id.tv_licenseNo, item.getLicense_no());
        helper.setText(R.id.tv_trade_type, item.getTradeTypeText());
        helper.setText(R.id.tv_star_sum, "星级累计：" + item.getStar_days_sum());

        helper.setText(R.id.tv_organ_name, item.getOrganShortName() + item.getBranchName());

        // The recycled row's pending load is cancelled and its image reset to the default avatar.
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_buildImageUrl);
        // The keyed tag holds the Glide target this view last loaded into; the plain tag is set
        // separately, to the loaded URL, once an image arrives.
        Object oldTarget = iv_head.getTag(R.id.iv_buildImageUrl);
        if (oldTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) oldTarget);
        }
        iv_head.setImageResource(R.drawable.default_avatar);
        // When there is no head picture, no load starts and the row keeps the default avatar.
        if (item.getHeadPic() != null) {
            SimpleTarget<Drawable> headTarget = Glide.with(context).load("http://files.example/" + item.getHeadPic())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar).centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            helper.getView(R.id.iv_buildImageUrl).setTag("http://files.example/" + item.getHeadPic());
                            ((ImageView) helper.getView(R.id.iv_buildImageUrl)).setImageDrawable(resource);
                        }
                    });
            // Glide's into returns the same target, and it is kept on the view so the next bind of
            // this row can clear it.
            iv_head.setTag(R.id.iv_buildImageUrl, headTarget);
        }

        SimpleRatingBar rb_star_level = (SimpleRatingBar) helper.getView(R.id.rb_star_level);
        rb_star_level.setRating(item.getStarLevel());

        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every visible row, and that is what clears the
                // radio button of the previously chosen row; refreshing only the clicked row could
                // leave two rows checked.
                setCheckedPosition(helper.getLayoutPosition());
                notifyDataSetChanged();

            }
        });

        // The check state is set in both branches because rows are recycled and would otherwise
        // keep the state of the person shown there before.
        if(helper.getLayoutPosition() == checkedPosition){
            ((RadioButton)helper.getView(R.id.btn_recommend)).setChecked(true);
        } else{
            ((RadioButton)helper.getView(R.id.btn_recommend)).setChecked(false);
        }

        // Branch star levels 0 to 5 each map to a fixed label, with 0 getting the no-star label.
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

    public int getCheckedPosition() {

        return checkedPosition;
    }

    public void setCheckedPosition(int checkPosition) {
        this.checkedPosition = checkPosition;
    }


    public void setPersonClickListener(PersonClickListener listener) {
        this.clickListener = listener;
    }

    public interface PersonClickListener {
        void onItemClick(View view, int position);
    }
}
