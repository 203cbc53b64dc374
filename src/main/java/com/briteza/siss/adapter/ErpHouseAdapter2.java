/*
 * Binds one house listing per row into item_erp_house, showing its first image, price, area,
 * region, state, holder and last-follow text, plus a set of optional badges. Every bind first
 * hides all badges, the top and leave markers, the relation button and the upload icon. It then
 * shows each one only when its flag on the item is set, so shared views start from a known state.
 * The type field, set by the owner, decides which top flag counts and whether the leave marker or
 * relation button can appear. Clicks on next, relation and upload go to the registered listener
 * with the row's layout position.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.util.MathUtils;

import java.util.List;

public class ErpHouseAdapter2 extends BaseQuickAdapter<ErpHouseList, BaseViewHolder> {
    private Context context;
    /**
     * convert compares this only with 1 and 2. It defaults to 1 until setType is called.
     */
    int type = 1;
    OnHouseItemClickListener listener;

    public ErpHouseAdapter2(Context mContext, List<ErpHouseList> lstOfBills) {
        super(R.layout.item_erp_house, lstOfBills);
        this.context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ErpHouseList houseList) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another item
        // while the flag is set.
        helper.setIsRecyclable(false);
        RTextView tv_1 = helper.getView(R.id.tv_1);
        RTextView tv_2 = helper.getView(R.id.tv_2);
        RTextView tv_3 = helper.getView(R.id.tv_3);
        RTextView tv_4 = helper.getView(R.id.tv_4);
        RTextView tv_5 = helper.getView(R.id.tv_5);
        RTextView tv_6 = helper.getView(R.id.tv_6);
        RTextView tv_top = helper.getView(R.id.tv_top);
        RTextView tv_leave = helper.getView(R.id.tv_leave);
        RTextView btn_relation = helper.getView(R.id.btn_relation);
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_top.setVisibility(View.GONE);
        tv_leave.setVisibility(View.GONE);
        btn_relation.setVisibility(View.GONE);
        helper.getView(R.id.iv_upload).setVisibility(View.GONE);

        RImageView iv_img = helper.getView(R.id.iv_image);
        iv_img.setCorner(15.0F);
        // Only the first image name is loaded, cropped to fill, with the default image shown while
        // loading and on failure. With no images the upload icon is shown instead, and this is the
        // only place iv_upload becomes visible and so clickable.
        if (houseList.getHouseImage() != null && houseList.getHouseImage().size() > 0) {
            Glide
                    .with(context)
                    .asBitmap()
                    .load("http://files.example/" + houseList.getHouseImage().get(0))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .error(R.drawable.default_image)
                    .into(iv_img);
        } else {
            helper.getView(R.id.iv_upload).setVisibility(View.VISIBLE);
        }
        // Each flag is a nullable Integer, so the null check comes before the comparison to avoid
        // unboxing null. With type 1 only the personal top flag shows tv_top, and with type 2 only
        // the organisation flag does.
        if (houseList.getPersonTop() != null && 1 == houseList.getPersonTop() && 1 == type) {
            tv_top.setVisibility(View.VISIBLE);
        }
        if (houseList.getOrganTop() != null && 1 == houseList.getOrganTop() && 2 == type) {
            tv_top.setVisibility(View.VISIBLE);
        }
        // The leave marker can appear only when type is 2.
        if (houseList.getLeaveJob() != null && 1 == houseList.getLeaveJob() && 2 == type) {
            tv_leave.setVisibility(View.VISIBLE);
        }
        // The relation button needs source 2, type 1 and relationRis 0. A relationRis of 1 shows
        // the tv_6 badge instead, so the two never appear together.
        if (houseList.getSource() != null && 2 == houseList.getSource() && 1 == type) {
            if (houseList.getRelationRis() != null && 0 == houseList.getRelationRis()) {
                btn_relation.setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.tv_neighbourhood, houseList.getNeighbourhood());
        helper.setText(R.id.tv_houseType, houseList.getHouseType());
        // The formatted price gets a ten-thousand unit suffix, and the area gets a square-metre
        // suffix.
        helper.setText(R.id.tv_price, MathUtils.formatNumber(houseList.getPrice()) + "万");
        helper.setText(R.id.tv_area, MathUtils.formatNumber(houseList.getArea()) + "m\u00B2");
        helper.setText(R.id.tv_region, houseList.getRegion());
        helper.setText(R.id.tv_regionDetail, houseList.getRegionDetail());
        helper.setText(R.id.tv_house_state, houseList.getHouseState());
        // An empty holder name leaves tv_sp_name with the layout's own text. Otherwise the holder
        // label is followed by both names.
        if (!houseList.getSpName().equals("")) {
            helper.setText(R.id.tv_sp_name, "持盘：" + houseList.getSobName() + " " + houseList.getSpName());
        }

        if (houseList.getIsVerify() != null && 1 == houseList.getIsVerify()) {
            tv_1.setVisibility(View.VISIBLE);
        }
        if (houseList.getIsHaveKey() != null && 1 == houseList.getIsHaveKey()) {
            tv_2.setVisibility(View.VISIBLE);
        }
        if (houseList.getIsEntrust() != null && 1 == houseList.getIsEntrust()) {
            tv_3.setVisibility(View.VISIBLE);
        }
        if (houseList.getIsThisWeek() != null && 1 == houseList.getIsThisWeek()) {
            tv_4.setVisibility(View.VISIBLE);
        }
        // Unlike the integer flags, the VR badge depends on a non-empty URL string.
        if (houseList.getVrUrl() != null && !houseList.getVrUrl().isEmpty()) {
            tv_5.setVisibility(View.VISIBLE);
        }
        if (houseList.getRelationRis() != null && 1 == houseList.getRelationRis()) {
            tv_6.setVisibility(View.VISIBLE);
        }
        // As with the holder line, an empty follow name leaves the layout's text in place.
        if (!houseList.getFollowName().equals("")) {
            helper.setText(R.id.tv_follow_name, "最后：" + houseList.getFollowName() + " " + houseList.getFollowTime());
        }
        // The listener field is read when the click happens, not at bind time, and the position is
        // taken from the holder at that moment.
        helper.getView(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.btn_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRelationClick(v, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUploadClick(v, helper.getLayoutPosition());
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setListener(OnHouseItemClickListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnHouseItemClickListener {
        void onUploadClick(View view, int position);

        void onRelationClick(View view, int position);

        void onNextClick(View view, int position);
    }
}
