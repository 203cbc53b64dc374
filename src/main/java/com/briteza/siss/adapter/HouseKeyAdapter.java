/*
 * Binds house key records: serial number, trust mode, holding store and key count, a state line
 * with action buttons, remarks, and a grid of key images. The key state (1, 2 or 3) decides which
 * of the two action buttons show and what they say, and trust mode further refines state 1. Button
 * and image taps go through HouseKeyClickListener, which must be set with setListener before any
 * tap. Button row positions are read at tap time. Holders are non-recyclable, so texts set only
 * when a value exists never carry over from another key.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class HouseKeyAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ErpHouseKey, com.chad.library.adapter.base.BaseViewHolder> {


    /**
     * Context handed to the nested image adapter.
     */
    private Context context;
    HouseKeyClickListener listener;

    /**
     * onImageClick gets the tapped image's grid index and the row position; the two return
     * callbacks get the row position.
     */
    public interface HouseKeyClickListener {
        void onImageClick(View view, int resId, int position);

        void onReturnSellerClick(View view, int position);

        void onReturnBranchClick(View view, int position);
    }

    public void setListener(HouseKeyClickListener listener) {
        this.listener = listener;
    }

    public HouseKeyAdapter(Context mContext, List<ErpHouseKey> datas) {
        super(R.layout.item_erp_house_key, datas);
        this.context = mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final ErpHouseKey item) {

        // Keeping this holder out of the recycled pool is what lets the conditional setText and
        // visibility calls below skip resetting.
        helper.setIsRecyclable(false);


        if (item.getSerialNumber() != null) {
            helper.setText(R.id.tv_serial_number, "钥匙" + item.getSerialNumber());

        }

        // Trust mode 1 keeps the store name and key count lines, and mode 2 hides both; any other
        // value leaves tv_trust_mode as laid out.
        if (1 == item.getTrustMode()) {
            helper.setText(R.id.tv_trust_mode, "托管方式：我方托管");
        } else if (2 == item.getTrustMode()) {
            helper.setText(R.id.tv_trust_mode, "托管方式：第三方托管");

            helper.getView(R.id.tv_sob_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
        }

        if (item.getSobName() != null) {
            helper.setText(R.id.tv_sob_name, "托管门店：" + item.getSobName());
        }
        if (item.getNumber() != null) {
            helper.setText(R.id.tv_number, "钥匙条数：" + item.getNumber());
        }


        // State 1 always shows the seller-return button. With trust mode 1 the second button is
        // shown with the lend-out label; with mode 2 it is hidden.
        if (1 == item.getKeyState()) {

            helper.setText(R.id.tv_key_state, "钥匙状态：托管中");
            ((RTextView) helper.getView(R.id.tv_return_seller)).setVisibility(View.VISIBLE);
            if (1 == item.getTrustMode()) {

                ((RTextView) helper.getView(R.id.tv_return_seller)).setText("归还业主");
                ((RTextView) helper.getView(R.id.tv_return_branch)).setVisibility(View.VISIBLE);
                ((RTextView) helper.getView(R.id.tv_return_branch)).setText("我要外借");
            } else if (2 == item.getTrustMode()) {
                ((RTextView) helper.getView(R.id.tv_return_branch)).setVisibility(View.GONE);
                ((RTextView) helper.getView(R.id.tv_return_seller)).setText("归还业主");
            }
        } else if (2 == item.getKeyState()) {

            // State 2 shows the borrowing store and person in brackets, separated by a space, and
            // keeps only the second button, relabelled for returning to the store.
            helper.setText(R.id.tv_key_state, "钥匙状态：外借中（" + item.getBorrowSobName()+" "+ item.getBorrowSpName()+ "）");

            ((RTextView) helper.getView(R.id.tv_return_seller)).setVisibility(View.GONE);
            ((RTextView) helper.getView(R.id.tv_return_branch)).setVisibility(View.VISIBLE);

            ((RTextView) helper.getView(R.id.tv_return_branch)).setText("归还门店");
        } else if (3 == item.getKeyState()) {

            // State 3 appends the seller name and return time straight after the label with no
            // separator, and hides both buttons.
            helper.setText(R.id.tv_key_state, "钥匙状态：归还业主" + item.getSellerName() + item.getBackTime());

            ((RTextView) helper.getView(R.id.tv_return_seller)).setVisibility(View.GONE);
            ((RTextView) helper.getView(R.id.tv_return_branch)).setVisibility(View.GONE);

        }

        // Remarks are written only when present.
        if (item.getOtherDesc() != null) {
            helper.setText(R.id.tv_otherdesc, "备注：" + item.getOtherDesc());
        }


        // Each bind makes its own imageUrls list, so every grid adapter built here keeps its own
        // key's images.
        if (item.getFile() != null) {

            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < item.getFile().size(); i++) {
                imageUrls.add("http://static.example/" + item.getFile().get(i));
            }
            ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
            ((MyGridView) helper.getView(R.id.grid_view)).setAdapter(new HouseKeyImageAdapter(imageUrls, helper.getLayoutPosition()));

        } else {
            ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.GONE);
        }

        ((RTextView) helper.getView(R.id.tv_return_seller)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons get handlers on every bind, even when hidden; tv_return_branch
                // reports through onReturnBranchClick whether its label reads lend-out or
                // return-to-store.
                listener.onReturnSellerClick(view, helper.getLayoutPosition());

            }
        });
        ((RTextView) helper.getView(R.id.tv_return_branch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReturnBranchClick(view, helper.getLayoutPosition());

            }
        });

        ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
    }

    /**
     * Grid adapter for one key's images; it shares the outer adapter's context and listener.
     */
    private class HouseKeyImageAdapter extends com.zhy.adapter.abslistview.CommonAdapter<String> {
        int position;

        /**
         * position is the key row's layout position at bind time, fixed for the life of this grid.
         */
        public HouseKeyImageAdapter(List<String> lstOfImage, int position) {

            super(context, R.layout.item_image, lstOfImage);
            this.position = position;
        }


        @Override
        protected void convert(final com.zhy.adapter.abslistview.ViewHolder viewHolder, String item, final
        int position) {
            final ImageView imgView = viewHolder.getView(R.id.image_view);

            com.bumptech.glide.Glide.with(mContext).load(item).centerCrop().placeholder(R.drawable.default_image).into(imgView);

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the grid index from convert, then the row position saved in the
                    // constructor.
                    listener.onImageClick(v, position, HouseKeyImageAdapter.this.position);

                }
            });
        }
    }
}
