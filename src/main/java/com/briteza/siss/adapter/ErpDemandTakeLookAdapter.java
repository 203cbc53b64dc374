/*
 * Binds each take-look record into item_erp_demand_takelook: visit count, branch name, name, house
 * text, times, notes, the customer-confirmation state and an optional image grid. Row clicks,
 * confirmation-code clicks and image clicks all go to one TakeLookListener given through
 * setListener; the handlers call it directly, so it must be set before the user can tap. Rows with
 * files get a fresh list of image URLs and an inner grid adapter that reports both the tapped
 * image index and the row position.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

/**
 * 供求关系中客户看房那一块的Adapter
 * */
public class ErpDemandTakeLookAdapter extends BaseQuickAdapter<ErpRentTakeLookList, BaseViewHolder> {

    /**
     * Assigns the mContext field inherited from BaseQuickAdapter, which the confirmation-state
     * colors and the inner grid adapter read.
     */
    public ErpDemandTakeLookAdapter(Context mContext, List<ErpRentTakeLookList> list) {
        super(R.layout.item_erp_demand_takelook, list);
        this.mContext = mContext;
    }


    /**
     * Replaced by a new list for every row that has files, so each grid adapter keeps its own list
     * instead of one that later rows would overwrite.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder helper, ErpRentTakeLookList item) {
        // Wraps the count in 【】, so 3 becomes "【3】".
        helper.setText(R.id.tv_times,"【" + item.getTimes() + "】");

        // A sob name of "无" is shown as "总部"; getSobName() must not return null because equals is
        // called on it.
        if (item.getSobName().equals("无")) {
            helper.setText(R.id.tv_sob_name,"总部");
        } else {
            helper.setText(R.id.tv_sob_name,item.getSobName());
        }

        helper.setText(R.id.tv_sp_name,item.getName());
        // Joins getNeighbourhood(), getbNum() and getdNum() directly, with no separator.
        helper.setText(R.id.tv_house,item.getNeighbourhood() + item.getbNum() + item.getdNum());

        helper.setText(R.id.tv_insert_time,item.getInsertTime());
        helper.setText(R.id.tv_takelook_date,item.getTakeLookDate());

        helper.setText(R.id.tv_other_desc,item.getOtherDesc());


        // States 0, 1 and 2 are handled; any other value leaves the text, color and button
        // visibility as the recycled view last had them.
        if (item.getBuyerState() == 0) {
            //顾客未确认
            helper.setText(R.id.tv_buyer_state,"待客户确认");
            ((TextView) helper.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_red_color));

            //显示确认码
            ((RTextView) helper.getView(R.id.btn_confirm_code)).setVisibility(View.VISIBLE);
        } else if (item.getBuyerState() == 1) {
            helper.setText(R.id.tv_buyer_state,"客户已确认");
            ((TextView) helper.getView(R.id.tv_buyer_state)).setTextColor(mContext.getResources().getColor(R.color.erp_txt_green_color));
            //确认码隐藏
            ((RTextView) helper.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        } else if (item.getBuyerState() == 2) {
            // No color is set here, so the text keeps the color from the view's previous bind.
            helper.setText(R.id.tv_buyer_state,"客户已否认");
            ((RTextView) helper.getView(R.id.btn_confirm_code)).setVisibility(View.GONE);
        }

        // 设置监听
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows later inserts or removals.
                listener.onItemClick(view,helper.getLayoutPosition());
            }
        });
        // 设置子项点击监听
        ((RTextView) helper.getView(R.id.btn_confirm_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemChildClick(view,helper.getLayoutPosition());
            }
        });

        // A null file list hides the grid; an empty list still shows it, with no images.
        if (item.getFile() != null) {
            // 每一行使用自己的图片列表
            imageUrls = new ArrayList<>();
            for (int i = 0; i < item.getFile().size(); i++) {
                // Each file entry is appended to a fixed base URL to form the address that Glide
                // loads.
                imageUrls.add("http://fs.example/" + item.getFile().get(i));
            }
            ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.VISIBLE);
            ((MyGridView) helper.getView(R.id.grid_view)).setAdapter(new ImageGridAdapter(imageUrls,helper.getLayoutPosition()));
        } else {
            ((MyGridView) helper.getView(R.id.grid_view)).setVisibility(View.GONE);
        }
    }

    private TakeLookListener listener;
    public void setListener(TakeLookListener listener) {
        this.listener = listener;
    }

    /** 显示验证码 监听 */
    public interface TakeLookListener {
        void onItemChildClick(View v, int position);

        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);

        /**
         * childPosition is the image's index inside the grid; position is the row position held by
         * the grid adapter.
         */
        void onImageClick(View v, int childPosition, int position);
    }

    private class ImageGridAdapter extends CommonAdapter<String> {
        int position;

        public ImageGridAdapter(List<String> lstOfImage,int position) {
            super(ErpDemandTakeLookAdapter.this.mContext, R.layout.item_image, lstOfImage);
            this.position = position;
        }


        @Override
        protected void convert(ViewHolder viewHolder, String item, int position) {
            // Copied to a final local so the anonymous listener can use it; this is the image
            // index, while the field holds the row.
            final int mPosition = position;
            ImageView view = (ImageView) viewHolder.getView(R.id.image_view);

            Glide.with(mContext)
                    .load(item)
                    .centerCrop()
                    .placeholder(R.drawable.default_image)
                    .into(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ImageGridAdapter.this.position is needed because the convert parameter named
                    // position shadows the field.
                    listener.onImageClick(v,mPosition,ImageGridAdapter.this.position);
                }
            });
        }
    }
}
