/*
 * Binds a list of ErpHouseTakeLookList viewing records into item_erp_house_takelook rows through
 * BaseQuickAdapter. Each row shows the visit count, agency, names, dates, description, buyer
 * confirmation state and an optional grid of attached images. Row taps, confirm-button taps and
 * image taps are all forwarded to a TakeLookListener, which must be set before any click because
 * the handlers call it without a null check. Each bind builds a fresh inner grid adapter that
 * remembers the row position, so image clicks report both the image index and the row.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class HouseTakeLookAdapter extends BaseQuickAdapter<ErpHouseTakeLookList, BaseViewHolder> {

    private TakeLookListener listener;

    public HouseTakeLookAdapter(Context mContext, List<ErpHouseTakeLookList> data) {
        super(R.layout.item_erp_house_takelook, data);
        // mContext is the base class field; assigning it here lets convert resolve colors and lets
        // the image grid load images.
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder holder, ErpHouseTakeLookList item) {


        holder.setText(R.id.tv_times, "【" + item.getTimes() + "】");

        // An agency name of "无" is shown as the fixed label "总部" instead.
        if (item.getSobName().equals("无")) {
            holder.setText(R.id.tv_sob_name, "总部");
        } else {
            holder.setText(R.id.tv_sob_name, item.getSobName());
        }
        holder.setText(R.id.tv_sp_name, item.getName());
        holder.setText(R.id.tv_insert_time, item.getInsertTime());
        holder.setText(R.id.tv_buyer_name, item.getBuyerName());
        holder.setText(R.id.tv_takelook_date, item.getTakeLookDate());
        holder.setText(R.id.tv_other_desc, item.getOtherDesc());


        // State 0 shows red pending text and the confirm button; state 1 shows green confirmed
        // text and hides the button; state 2 shows the denied text and hides the button without
        // setting a color. Any other value leaves a recycled row's previous text, color and button
        // visibility.
        if (item.getBuyerState() == 0) {
            holder.setText(R.id.tv_buyer_state, "待客户确认");
            ((TextView) holder.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_red_color));
            ((RTextView) holder.getView(R.id.btn_confirm_code)).setVisibility(View.VISIBLE);

        } else if (item.getBuyerState() == 1) {
            holder.setText(R.id.tv_buyer_state, "客户已确认");
            ((TextView) holder.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_green_color));
            ((RTextView) holder.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        } else if (item.getBuyerState() == 2) {
            holder.setText(R.id.tv_buyer_state, "客户已否认");
            ((RTextView) holder.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        }

        holder.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time, so the reported index matches the
                // row's current place in the list.
                listener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        ((RTextView) holder.getView(R.id.btn_confirm_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(v, holder.getLayoutPosition());
            }
        });

        // Each file name is joined to a fixed base address to form a full image URL; a null file
        // list hides the grid, while an empty list still shows it with no cells.
        if (item.getFile() != null) {
            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < item.getFile().size(); i++) {
                imageUrls.add("http://files.example/" + item.getFile().get(i));
            }
            ((MyGridView) holder.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
            // A new grid adapter is built on every bind and captures the row position at that
            // moment for later image clicks.
            ImageGridAdapter adapter = new ImageGridAdapter(imageUrls, holder.getLayoutPosition());
            ((MyGridView) holder.getView(R.id.grid_view)).setAdapter(adapter);
        } else {
            ((MyGridView) holder.getView(R.id.grid_view)).setVisibility(View.GONE);
        }

    }

    public void setTakeLookListener(TakeLookListener listener) {
        this.listener = listener;
    }

    public interface TakeLookListener {

        void onItemClick(View view, int position);

        void onChildClick(View view, int position);

        void onConfirmClick(View view, int position);

        void onImageClick(View view, int imagePosition, int position);
    }

    /**
     * A CommonAdapter from the base-adapter library, with one item_image cell per URL.
     */
    private class ImageGridAdapter extends com.zhy.adapter.abslistview.CommonAdapter<String> {


        int position;

        public ImageGridAdapter(List<String> lstOfImage, int cellClickPosition) {
            super(HouseTakeLookAdapter.this.mContext, R.layout.item_image, lstOfImage);
            position = cellClickPosition;
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, String item, final int index) {
            ImageView ivImage = (ImageView) viewHolder.getView(R.id.image_view);

            // Glide center-crops each URL's image to fill the cell and shows default_image until
            // loading finishes.
            com.bumptech.glide.Glide.with(mContext).load(item).centerCrop().placeholder(R.drawable.default_image).into(ivImage);

            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports the tapped image's index within the row together with the row
                    // position captured when this adapter was built.
                    listener.onImageClick(v, index, position);
                }
            });
        }
    }

}
