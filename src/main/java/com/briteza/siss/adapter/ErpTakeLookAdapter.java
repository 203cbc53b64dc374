/*
 * Binds house viewing records to rows showing the times, branch name, agent name, insert time,
 * renter, viewing date and remarks. It also shows a renter-confirmation state with its colour and
 * confirm button, and a grid of attached images. The shared imageUrls list is cleared and refilled
 * on each bind, then copied into a fresh ImageGridAdapter for that row's grid. Row, confirm-button
 * and grid-image clicks go to the OnTakeLookActionListener set through setListener.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：erp看房列表适配器
 */

public class ErpTakeLookAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ErpLeaseTakeLookList, com.chad.library.adapter.base.BaseViewHolder> {
    private OnTakeLookActionListener listener;
    /**
     * Scratch list reused across binds. It is only read while building one row's grid, and that
     * grid gets a copy.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    public ErpTakeLookAdapter(Context mContext, List<ErpLeaseTakeLookList> list) {
        super(R.layout.item_erp_house_takelook, list);
        // Assigns the inherited mContext, which this class and the inner grid adapter both use for
        // resources and Glide.
        this.mContext = mContext;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, ErpLeaseTakeLookList item) {
        helper.setText(R.id.tv_times, "【" + item.getTimes() + "】");
        // getSobName must be non-null here. The value "无" is replaced by a fixed label, and any
        // other name is shown as is.
        if (item.getSobName().equals("无")){
            helper.setText(R.id.tv_sob_name, "总部");
        }else {
            helper.setText(R.id.tv_sob_name, item.getSobName());
        }
        helper.setText(R.id.tv_sp_name, item.getName());
        helper.setText(R.id.tv_insert_time, item.getInsertTime());
        helper.setText(R.id.tv_buyer_name, item.getRenterName());
        helper.setText(R.id.tv_takelook_date, item.getTakeLookDate());
        helper.setText(R.id.tv_other_desc, item.getOtherDesc());
        // State 0 shows the pending text in red and shows the confirm button. State 1 shows the
        // confirmed text in green and hides the button. State 2 sets the denied text and hides the
        // button. Any other value changes none of these views.
        if (item.getRenterState() == 0) {
            helper.setText(R.id.tv_buyer_state, "待客户确认");
            ((TextView) helper.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_red_color));
            ((RTextView) helper.getView(R.id.btn_confirm_code)).setVisibility(View.VISIBLE);
        } else if (item.getRenterState() == 1) {
            helper.setText(R.id.tv_buyer_state, "客户已确认");
            ((TextView) helper.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_green_color));
            ((RTextView) helper.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);

        } else if (item.getRenterState() == 2) {
            helper.setText(R.id.tv_buyer_state, "客户已否认");
            ((RTextView) helper.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        }
        // Like the confirm button below, this handler reads the position at click time via
        // getLayoutPosition.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getLayoutPosition());
            }
        });
        ((RTextView) helper.getView(R.id.btn_confirm_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmClick(view, helper.getLayoutPosition());
            }
        });
        // A null file list hides the grid, while an empty list still shows it with no images.
        // Example: files [a, b] become two prefixed URLs and a two-cell grid.
        if (item.getFile() != null) {
            // Clearing first drops the previous row's URLs before this row's are added.
            imageUrls.clear();
            for (int i = 0; i < item.getFile().size(); i++) {
                // Each stored path gets the fixed file host prefix.
                imageUrls.add("http://files.example/" + item.getFile().get(i));
            }
            ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
            // each grid gets its own copy, the shared list is refilled for the next item
            ((MyGridView) helper.getView(R.id.grid_view)).setAdapter(new ImageGridAdapter(new ArrayList<>(imageUrls), helper.getLayoutPosition()));
        } else {
            ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.GONE);
        }

    }

    /**
     * Grid adapter for one row's images. Each cell loads its URL with Glide and reports clicks
     * with the cell index and the row position stored here.
     */
    private class ImageGridAdapter extends com.zhy.adapter.abslistview.CommonAdapter<String> {
        int position;

        public ImageGridAdapter(List<String> lstOfImage, int position) {
            super(ErpTakeLookAdapter.this.mContext, R.layout.item_image, lstOfImage);
            // The row position is captured when the grid is built in convert, not read at click
            // time.
            this.position = position;
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, String item, final int index) {
            ImageView imageView = viewHolder.getView(R.id.image_view);
            Glide.with(mContext)
                    .load(item)
                    .centerCrop()
                    .placeholder(R.drawable.default_image)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is the image's place in the grid, and position is the row it belongs
                    // to.
                    listener.onImageClick(v, index, position);
                }
            });
        }
    }

    /**
     * item内点击事件
     */
    public void setListener(OnTakeLookActionListener listener) {
        // Used by every row, confirm and image click handler, so it must be set before any of them
        // fire.
        this.listener = listener;
    }

    public interface OnTakeLookActionListener {
        void onEditClick(View view, int position);

        void onImageClick(View view, int which, int position);

        void onConfirmClick(View view, int position);

        void onItemClick(View view, int position);
    }
}
