/*
 * Binds each DemandBusiness to a row showing neighbourhood, house type, name, price range, an
 * avatar loaded through Glide, and two contact buttons. The account type is read from shared
 * preferences once, in the constructor, and decides whether those buttons are hidden. The message
 * button hands the row's position to an OnDemandClickListener registered through
 * setOnDemandClickListener. The chat button opens ChatActivity itself, passing the poster's user
 * info as extras and saving their avatar address in shared preferences first.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.List;

public class DemandBusinessAdapter extends BaseQuickAdapter<DemandBusiness, BaseViewHolder> {

    //----------------private variables--------------
    private Context context;
    /**
     * Read once in the constructor, with 1 as the default. A preference change made after the
     * adapter is built does not reach it.
     */
    int accountType;

    public DemandBusinessAdapter(Context mContext, List<DemandBusiness> datas) {
        super(R.layout.item_demandbusiness, datas);
        this.context = mContext;
        accountType = new SharedPrefsHelper(mContext).getInt("accountType", 1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DemandBusiness item) {
        // Only account type 2 changes visibility here, hiding both contact buttons. Other types
        // leave visibility as it already is.
        if (2 == accountType) {
            helper
                    .getView(R.id.imbtn_message).setVisibility(View.GONE);

            helper
                    .getView(R.id.imbtn_im).setVisibility(View.GONE);
        }

        // Both null and empty neighbourhoods clear the view's text. getDemand() must not be
        // null for this row.
        if (item.getDemand().getNeighbourhood() != null && !item.getDemand().getNeighbourhood().equals("")) {
            helper
                    .setText(R.id.tv_neighbourhood, item.getDemand().getNeighbourhood());
        } else {
            helper.setText(R.id.tv_neighbourhood, "");
        }

        helper
                .setText(R.id.tv_housetype, item.getDemand().getHouseType());
        helper
                .setText(R.id.tv_name, item.getName() + "【求购】");
        // The price appears only when both bounds exist. Each bound goes through
        // AppUtils.formatTwoDecimals and the result reads as "min万-max万". If either bound is null,
        // the text is cleared.
        if (item.getDemand().getMinPrice() != null && item.getDemand().getMaxPrice() != null) {
            helper
                    .setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getDemand().getMinPrice()) + "万-" + AppUtils.formatTwoDecimals(item.getDemand().getMaxPrice()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }


        // The keyed tag records which portrait this view should show, and the default avatar is
        // set at once. A recycled row therefore shows neither the previous item's picture nor a
        // late picture from its load.
        final ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
        ivImage.setTag(R.id.iv_image, item.getPortrait());
        ivImage.setImageResource(R.drawable.default_avatar);
        if (item.getPortrait() != null) {
            Glide.with(context)
                    .load(item.getPortrait())
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // If the view has been rebound to another portrait while the load ran,
                            // the keyed tag no longer matches and the drawable is dropped. A null
                            // portrait never reaches here, because no load starts for it.
                            if (!item.getPortrait().equals(ivImage.getTag(R.id.iv_image))) {
                                return;
                            }
                            // Sets the view's unkeyed tag, which is separate from the keyed tag
                            // compared above.
                            helper.getView(R.id.iv_image).setTag(item.getPortrait());
                            (((ImageView) helper.getView(R.id.iv_image))).setImageDrawable(resource);
                        }
                    });
        }

        helper.getView(R.id.imbtn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so it reflects where the row sits
                // at that moment.
                onDemandClickListener.onMessageClick(view, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.imbtn_im).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", item.getUserinfo().getImAccount());
                intent.putExtra("toChatUsername", item.getUserinfo().getName());
                intent.putExtra("type", item.getUserinfo().getAccountType());
                intent.putExtra("spId", item.getUserinfo().getSpId());
                // For account type 1 the portrait is a relative path joined to the file server
                // base. Any other type stores the portrait value unchanged.
                if (item.getUserinfo().getAccountType() == 1) {
                    new SharedPrefsHelper(context).putString("toChatAvatar", "http://fs.backend.example/" + item.getUserinfo().getPortrait());
                } else {
                    new SharedPrefsHelper(context).putString("toChatAvatar", item.getUserinfo().getPortrait());
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Set through setOnDemandClickListener. This adapter calls only onMessageClick on it.
     */
    OnDemandClickListener onDemandClickListener;

    public interface OnDemandClickListener {
        void onItemClick(View view, int position);

        void onMessageClick(View view, int position);
    }

    public void setOnDemandClickListener(OnDemandClickListener onDemandClickListener) {
        this.onDemandClickListener = onDemandClickListener;
    }
}
