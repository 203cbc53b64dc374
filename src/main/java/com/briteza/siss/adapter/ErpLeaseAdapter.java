/*
 * Binds ErpLeaseList rental listings to item_erp_lease rows. Each row shows a rounded cover image,
 * neighbourhood, house type, rent with a unit that depends on the payment term, lessor, house
 * state, holder line and last follow-up, plus badges driven by flags. Each bind first hides all
 * seven badges and then shows only those whose flag equals 1. The type field, set through setType,
 * decides whether the top badge follows isPersonTop or isOrganTop, and whether the leave badge can
 * appear. The next button reports the current position to the listener set through
 * setOnNextClickListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpLeaseList;

import java.util.List;

/**
 * erp住宅列表adapter
 */
public class ErpLeaseAdapter extends BaseQuickAdapter<ErpLeaseList, BaseViewHolder> {

    private Context context;
    OnNextClickListener listener;
    /**
     * Only 1 and 2 change anything. With any other value, neither top flag nor getLeaveJob ever
     * shows a badge.
     */
    int type = 1; // 1：个人放盘，2：机构放盘

    public ErpLeaseAdapter(Context mContext, List<ErpLeaseList> houses) {
        super(R.layout.item_erp_lease, houses);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpLeaseList item) {
        // A non-recyclable holder is not reused for another position, so the texts set only under
        // a condition below cannot carry over into another item's row. The cost is a freshly
        // inflated row for each item scrolled in.
        helper.setIsRecyclable(false);
        TextView tvTop = (RTextView) helper.getView(R.id.tv_1);
        TextView tvKey = (RTextView) helper.getView(R.id.tv_2);
        TextView tvHouse = (RTextView) helper.getView(R.id.tv_3);
        TextView tvWeek = (RTextView) helper.getView(R.id.tv_4);
        TextView tvOther = (RTextView) helper.getView(R.id.tv_5);
        TextView tvNum = (RTextView) helper.getView(R.id.tv_top);
        TextView tvLeave = (RTextView) helper.getView(R.id.tv_leave);
        // Every badge starts hidden on each bind; the flag checks below only ever turn badges on.
        tvTop.setVisibility(View.GONE);
        tvKey.setVisibility(View.GONE);
        tvHouse.setVisibility(View.GONE);
        tvWeek.setVisibility(View.GONE);
        tvOther.setVisibility(View.GONE);
        tvNum.setVisibility(View.GONE);
        tvLeave.setVisibility(View.GONE);
        RImageView image = helper.getView(R.id.iv_image);
        float radius = 15;
        image.setCorner(radius);
        // With no images the load is skipped. When there are images, only the first one is loaded,
        // as a bitmap.
        if (item.getHouseImage() != null && item.getHouseImage().size() > 0) {
            Glide.with(context).asBitmap().load("http://files.example/" + item.getHouseImage().get(0)).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).into(image);
        }
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_house_type, item.getHouseType());
        // The rent unit follows the payment term; any term other than quarterly, yearly or
        // half-yearly, including monthly and a null term, is shown per month.
        if ("季付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/季");
        } else if ("年付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/年");
        }else if ("半年付".equals(item.getRentPayment())) {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/半年");
        }  else {
            helper.setText(R.id.tv_monthly_rent, item.getMonthlyRent() + "元/月");
        }

        // The payment term is also shown as its own text, besides deciding the rent unit above.
        helper.setText(R.id.tv_rent_payment, item.getRentPayment());
        helper.setText(R.id.tv_lessor, item.getLessor());
        helper.setText(R.id.tv_house_state, item.getHouseState());

        // The holder line is written only when getSpName is not empty. It joins getSobName and
        // getSpName with a space.
        if (!item.getSpName().equals("")) {
            helper.setText(R.id.tv_sp_name, "持盘：" + item.getSobName() + " " + item.getSpName());
        }

        // Each flag is a boxed value checked for null before it is compared with 1, because
        // unboxing a null in that comparison would throw NullPointerException.
        if (item.getIsVerify() != null) {
            if (1 == item.getIsVerify()) {
                tvTop.setVisibility(View.VISIBLE);
            }
        }

        if (item.getIsHaveKey() != null) {
            if (1 == item.getIsHaveKey()) {
                tvKey.setVisibility(View.VISIBLE);
            }
        }

        if (item.getIsEntrust() != null) {
            if (1 == item.getIsEntrust()) {
                tvHouse.setVisibility(View.VISIBLE);
            }
        }

        if (item.getIsThisWeek() != null) {
            if (1 == item.getIsThisWeek()) {
                tvWeek.setVisibility(View.VISIBLE);
            }
        }

        // The follow-up line is written only when getFollowName is not empty. It shows the follow
        // time, then the name.
        if (!item.getFollowName().equals("")) {
            helper.setText(R.id.tv_follow_name, "最后：" + item.getFollowTime() + " " + item.getFollowName());
        }

        ((RTextView) helper.getView(R.id.btn_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNextClick(view, helper.getLayoutPosition());
            }
        });

        // The top badge depends on type. For example, with type 2, isPersonTop 1 and isOrganTop 0,
        // the badge stays hidden; with type 1 and the same flags, it shows.
        if (item.getIsPersonTop() != null) {
            if (1 == item.getIsPersonTop()) {
                if (1 == type) {
                    tvNum.setVisibility(View.VISIBLE);
                }
            }
        }

        if (item.getIsOrganTop() != null) {
            if (1 == item.getIsOrganTop()) {
                if (2 == type) {
                    tvNum.setVisibility(View.VISIBLE);
                }
            }
        }
        if (item.getLeaveJob()!=null){
            // The leave badge can appear only when type is 2 and getLeaveJob is 1.
            if (1 == item.getLeaveJob()&& 2 == type){
                tvLeave.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnNextClickListener(OnNextClickListener listener) {
        this.listener = listener;
    }

    public interface OnNextClickListener {
        void onNextClick(View view, int pos);
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type does not refresh any rows; rows already bound keep their badges until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
