/*
 * Shows each HouseNumList entry as a set of floor-number views built in code, one horizontal
 * LinearLayout holding a single TextView per HouseBookFloor. convert empties the row container and
 * then adds a view from createFloorView for each floor in the entry's list. Each view's click
 * hands its own HouseBookFloor to the FloorClickListener given to the constructor.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.bean.HouseBookFloor;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.view.filter.util.DensityUtils;

import java.util.List;

public class HouseNumAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HouseNumList, com.chad.library.adapter.base.BaseViewHolder> {


    /**
     * Supplied at construction, so floor clicks work without a separate setter call.
     */
    private FloorClickListener listener;

    /**
     * Reports the floor object itself rather than a position.
     */
    public interface FloorClickListener {
        void onFloorClick(HouseBookFloor floor);
    }


    public HouseNumAdapter(Context mContext, List<HouseNumList> datas, FloorClickListener listener) {
        super(R.layout.item_fanghao_content, datas);
        // mContext is the base adapter's context field, used below to build views and read
        // resources.
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, HouseNumList
            fanghao) {

        // ll_main is cleared on every bind so a reused row shows only this item's floors.
        LinearLayout linearLayout = helper.getView(R.id.ll_main);
        linearLayout.removeAllViews();

        for (int i=0;i<fanghao.getList().size();i++){
            linearLayout.addView(createFloorView(fanghao.getList().get(i)));
        }



    }

    /**
     * Builds a wrap-content row, indented 32dp on the left, holding the floor's getDnum text at
     * 16sp in the main text colour.
     */
    private LinearLayout createFloorView( final HouseBookFloor floor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        LinearLayout view = new LinearLayout(mContext);
        view.setLayoutParams(params);
        view.setOrientation(LinearLayout.HORIZONTAL);

        ViewGroup.LayoutParams iconParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        TextView icon = new TextView(mContext);
        icon.setLayoutParams(iconParams);
        icon.setText(floor.getDnum());




        // dpToPx converts the 32dp indent to pixels for this device's density.
        view.setPadding(DensityUtils.dpToPx(mContext,32),0,0,0);
        icon.setTextSize(16);
        icon.setTextColor(mContext.getResources().getColor(R.color.tv_main_color));


        view.addView(icon);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The floor is captured as a final parameter, so each view reports the floor it
                // was built for.
                listener.onFloorClick(floor);

            }
        });

        return view;
    }
}
