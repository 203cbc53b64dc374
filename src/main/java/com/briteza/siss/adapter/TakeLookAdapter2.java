/*
 * Binds ErpRentTakeLookList records to rows of item_erp_demand_takelook, showing the bracketed
 * sequence number, office name, house label, dates, description, a buyer-state label with a
 * confirm button, and an optional image grid. Row clicks, confirm clicks and image clicks all go
 * to the single TakeLookListener given to setListener. Each row with files gets its own nested
 * ImageAdapter, which reports both the tapped image index and the row position. The imageUrls list
 * is one scratch buffer that is refilled for every row that has files.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class TakeLookAdapter2 extends com.chad.library.adapter.base.BaseQuickAdapter<ErpRentTakeLookList, com.chad.library.adapter.base.BaseViewHolder> {

    private TakeLookListener listener;
    /**
     * Refilled per bound row. Only copies of it are handed to the grids.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    public TakeLookAdapter2(Context context, List<ErpRentTakeLookList> list) {
        super(R.layout.item_erp_demand_takelook, list);
        mContext = context;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder holder, ErpRentTakeLookList item) {

        holder.setText(R.id.tv_times, "【" + item.getTimes() + "】");
        // The literal "无" is shown as "总部". Any other name is shown unchanged.
        if (item.getSobName().equals("无"))
            holder.setText(R.id.tv_sob_name, "总部");
        else
            holder.setText(R.id.tv_sob_name, item.getSobName());
        holder.setText(R.id.tv_sp_name, item.getName());
        // The house label joins neighbourhood, bNum and dNum with no separators.
        holder.setText(R.id.tv_house, item.getNeighbourhood() + item.getbNum() + item.getdNum());
        holder.setText(R.id.tv_insert_time, item.getInsertTime());
        holder.setText(R.id.tv_takelook_date, item.getTakeLookDate());
        holder.setText(R.id.tv_other_desc, item.getOtherDesc());

        // State 0 shows a red label with the confirm button, 1 shows a green label and hides it,
        // and 2 hides it without setting a colour. Any other value changes neither the label nor
        // the button.
        if(item.getBuyerState()==0){
            holder.setText(R.id.tv_buyer_state, "待客户确认");
            ((TextView)holder.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_red_color));
            ((RTextView)holder.getView(R.id.btn_confirm_code)).setVisibility(View.VISIBLE);

        }else if(item.getBuyerState()==1){
            holder.setText(R.id.tv_buyer_state, "客户已确认");
            ((TextView)holder.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_green_color));
            ((RTextView)holder.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        }else if(item.getBuyerState()==2){
            holder.setText(R.id.tv_buyer_state, "客户已否认");
            ((RTextView)holder.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        }

        // The listener must be set before a row is tapped, because it is called here without a
        // check.
        holder.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getLayoutPosition());
            }
        });

        ((RTextView)holder.getView(R.id.btn_confirm_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(v, holder.getLayoutPosition());
            }
        });

        // A null file list hides the grid. An empty list still shows the grid, with no images in
        // it.
        if (item.getFile() != null) {
            imageUrls.clear();
            for (int i = 0; i < item.getFile().size(); i++) {
                // Each stored file name becomes a full URL by prefixing the file server base.
                imageUrls.add("http://fs.example/" + item.getFile().get(i));
            }
            ((MyGridView)holder.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
            // each grid keeps its own copy, since imageUrls is refilled for every bound row
            ((MyGridView)holder.getView(R.id.grid_view)).setAdapter(new ImageAdapter(new ArrayList<>(imageUrls), holder.getLayoutPosition()));
        } else {
            ((MyGridView)holder.getView(R.id.grid_view)).setVisibility(View.GONE);
        }
    }


    public interface TakeLookListener {
        void onItemClick(View view, int position);
        void onItemChildClick(View view, int position);
        void onImageClick(View view, int position1, int position2);
        void onConfirmClick(View view, int position);

    }

    public void setListener(TakeLookListener listener) {
        this.listener = listener;
    }

    /**
     * Grid adapter for one row. Its position field is the row's layout position captured at bind
     * time, and index is the image's place in the grid.
     */
    private class ImageAdapter extends com.zhy.adapter.abslistview.CommonAdapter<String> {

        int position;

        public ImageAdapter(List<String> lstOfImage, int position) {
            // Borrows the outer adapter's mContext, which the constructor set.
            super(TakeLookAdapter2.this.mContext, R.layout.item_image, lstOfImage);
            this.position = position;
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, String item, final int index) {

            ImageView view = (ImageView) viewHolder.getView(R.id.image_view);
            // Only a placeholder is given, with no error drawable.
            com.bumptech.glide.Glide.with(mContext).load(item).centerCrop().placeholder(R.drawable.default_image).into(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image index comes first and the row position second, matching
                    // onImageClick(view, position1, position2).
                    listener.onImageClick(v, index, position);
                }
            });
        }
    }
}
