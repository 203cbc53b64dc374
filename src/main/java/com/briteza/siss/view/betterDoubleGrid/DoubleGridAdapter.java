/*
 * Lays four option lists out as one RecyclerView sequence: header, options1, header, options2,
 * header, options3, header, options4. Header positions come from running totals of the list sizes.
 * Header rows use TitleViewHolder with a fixed label for each group, and option rows use
 * ItemViewHolder with the shared click listener. The lists are read on every call, so their
 * current sizes always determine the layout.
 */
package com.briteza.siss.view.betterDoubleGrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.view.betterDoubleGrid.holder.ItemViewHolder;
import com.briteza.siss.view.betterDoubleGrid.holder.TitleViewHolder;

import java.util.List;

public class DoubleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0x0000;//标题栏
    private static final int TYPE_ITEM = 0x0001;//数据区

    private List<String> options1, options2, options3, options4;
    private Context context;
    private View.OnClickListener listener;

    public DoubleGridAdapter(Context context, List<String> options1, List<String> options2, List<String> options3, List<String> options4, View.OnClickListener listener) {
        this.context = context;
        this.options2 = options2;
        this.options3 = options3;
        this.options4 = options4;
        this.listener = listener;
        this.options1 = options1;
    }

    @Override
    public int getItemCount() {
        // The total is the four sizes plus one header for each group. Sizes 3, 2, 4 and 1 give 14
        // rows.
        return options1.size() + options2.size() + options3.size() + options4.size() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        // These positions have to match the span lookup in BetterDoubleGridView.build. Otherwise a
        // header would get a single span or an option cell would fill a whole row.
        if(position == 0 || position == options1.size() + 1
                || position == options1.size() + options2.size() + 2
                || position == options1.size() + options2.size() + options3.size() + 3){
            return TYPE_HEADER;
        }else{
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, and the cast below relies on
        // onCreateViewHolder having made the matching holder.
        switch (this.getItemViewType(position)) {
            case TYPE_HEADER: {
                TitleViewHolder itemViewHolder = (TitleViewHolder) holder;
                // The labels follow group order: the first header gets the first label, and so on.
                if(position == 0){
                    itemViewHolder.bind("可见范围");
                }else if(position == options1.size() + 1){
                    itemViewHolder.bind("面积");
                }else if(position == options1.size() + options2.size() + 2){
                    itemViewHolder.bind("朝向");
                }else if(position == options1.size() + options2.size() + options3.size() + 3){
                    itemViewHolder.bind("装修程度");
                }
            }
                break;
            case TYPE_ITEM: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Within a group, the index is the position minus the sizes of earlier groups
                // minus the number of headers up to and including this one. With sizes 3, 2, 4 and
                // 1, position 5 gives options2 index 5−3−2 = 0, and position 13 gives options4
                // index 13−3−2−4−4 = 0.
                if(position < options1.size() + 1){
                    itemViewHolder.bind(options1.get(position - 1));
                }else if(position < options1.size() + options2.size() + 2){
                    itemViewHolder.bind(options2.get(position - options1.size() - 2));
                }else if(position < options1.size() + options2.size() + options3.size() + 3){
                    itemViewHolder.bind(options3.get(position - options1.size() - options2.size() - 3));
                }else if(position < options1.size() + options2.size() + options3.size() + options4.size() + 4){
                    itemViewHolder.bind(options4.get(position - options1.size() - options2.size() - options3.size() - 4));
                }
            }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new TitleViewHolder(context, parent);
            case TYPE_ITEM:
                // Every option holder gets the same listener, and that listener is the
                // BetterDoubleGridView that built this adapter.
                return new ItemViewHolder(context, parent, listener);
        }
        // getItemViewType only produces the two types handled above.
        return null;
    }
}
