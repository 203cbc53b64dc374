/*
 * Shows building search results as rows with a name, a sale price line, a rent line and an area
 * block. A tap on a row's main layout is passed to an OnHouseBookClickListener along with the
 * row's position.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briteza.siss.R;
import com.briteza.siss.bean.HouseBookSearch;

import java.util.List;

public class HouseBookAdapter extends BaseQuickAdapter<HouseBookSearch, BaseViewHolder> {

    private OnHouseBookClickListener listener;
    private Context context;
    public HouseBookAdapter(Context mContext,List<HouseBookSearch> list) {
        super(R.layout.item_housebook, list);
        context = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseBookSearch item) {
        helper.setText(R.id.tv_buildName, item.getBuildName());
        // The sale line joins getSellMaxBtype with the price per square metre; a null value is
        // printed as the text null by string concatenation.
        helper.setText(R.id.tv_sellPrice, "【售价】 - "+item.getSellMaxBtype()+" - " + item.getSellPrice() + "元/m²");
        helper.setText(R.id.tv_rentPrice, "【租金】 - "+item.getRentPrice()+ "元/月/m²");
        helper.setText(R.id.tv_areablock, item.getAreablock());

        helper.getView(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnItemClickListener has to be
                // called before any row can be tapped; the position is read at tap time.
                listener.onItemClick(view, helper.getLayoutPosition());
            }
        });
    }

    // 定义点击监听器
    public void setOnItemClickListener(OnHouseBookClickListener listener) {
        this.listener = listener;
    }

    public interface OnHouseBookClickListener {
        void onItemClick(View view, int position);
    }
}
