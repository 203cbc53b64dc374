/*
 * Binds each HouseResource in the list to a row of item_recommendhouse, which BaseQuickAdapter
 * fills by calling convert for each shown row. convert loads the first listing image with Glide,
 * fills the title and detail text, and wires the row's recommend button to the RecommendListener.
 * setListener must be called before any button is clicked, since the click handler calls the
 * listener directly.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.briteza.siss.R;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.util.AppUtils;

import java.util.List;

public class HouseRecommendAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HouseResource, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Used only as the Glide request context for row images.
     */
    private Context context;
    RecommendListener listener;

    public HouseRecommendAdapter(Context context, List<HouseResource> houses) {

        super(R.layout.item_recommendhouse, houses);
        this.context = context;

    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder holder, HouseResource item) {

        // The position is read when the click happens, not when the row is bound, so a row that
        // has since moved reports its current place.
        holder.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRecommendClick(view, holder.getLayoutPosition());
            }
        });

        // Only the first image is loaded. With no images a null model is requested, so a recycled
        // ImageView shows the default image instead of the previous row's picture.
        if (item.getHouseImage()!=null && item.getHouseImage().size()>0) {
            com.bumptech.glide.Glide.with(context).load("http://fs.example/" + item.getHouseImage().get(0)).placeholder(R.drawable.default_image).centerCrop().error(R.drawable.default_image).centerCrop().into((ImageView) holder.getView(R.id.iv_image));
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null).placeholder(R.drawable.default_image).error(R.drawable.default_image).into((ImageView) holder.getView(R.id.iv_image));
        }

        // An empty or null title falls back to the neighbourhood followed by the raw price and 万,
        // with no separator. For example, neighbourhood "Green Court" and price 120.5 give "Green
        // Court120.5万".
        if (item.getTitle()!=null && !item.getTitle().equals(""))
            holder.setText(R.id.tv_title, item.getTitle());
        else
            holder.setText(R.id.tv_title, item.getNeighbourhood()+item.getPrice()+"万");

        holder.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        holder.setText(R.id.tv_houseType, item.getHouseType());
        // Unlike the title fallback, price and area go through AppUtils.formatTwoDecimals before
        // the unit suffix is added.
        holder.setText(R.id.tv_price, AppUtils.formatTwoDecimals(item.getPrice())+"万");
        holder.setText(R.id.tv_area, AppUtils.formatTwoDecimals(item.getArea())+"m²");
        holder.setText(R.id.tv_region, item.getRegion());
        holder.setText(R.id.tv_regionDetail, item.getRegionDetail());

    }

    /**
     * Receives the clicked button view and the row's layout position at click time.
     */
    public interface RecommendListener {
        void onRecommendClick(View view, int position);
    }

    public void setListener(RecommendListener listener) {
        this.listener = listener;
    }


}
