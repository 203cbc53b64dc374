/*
 * Flattens a list of titled groups into one scrolling sequence in which each group is a title row
 * followed by its items. No index is stored: getItemViewType and onBindViewHolder each rebuild the
 * position mapping by summing the sizes of earlier groups. The group list and every group's inner
 * list must therefore be non-null and must not change without the adapter being notified. Item
 * rows get the click listener through ItemViewHolder.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.view.betterDoubleGrid.holder.ItemViewHolder;
import com.briteza.siss.view.betterDoubleGrid.holder.TitleViewHolder;

import java.util.List;

/**
 *    按标题分组的列表
 */
public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private View.OnClickListener listener;
    private Context mContext;

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    List<GridListModel> datas;

    public GridAdapter(Context context, List<GridListModel> datas, View.OnClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.datas = datas;
    }


    /**
     * 获取总数 ,应该是标题的数量+数据的数量
     */
    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            count += datas.get(i).getList().size();
        }
        // Titles plus items: groups of sizes 2 and 3 give 2 + 5 = 7 rows.
        return datas.size() + count;
    }

    /**
     * 不同type  不同布局
     */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < datas.size(); i++) {
            int tempSize = 0;
            for (int j = 0; j < i; j++) {
                tempSize += datas.get(j).getList().size();
            }
            // Group i's title comes after all earlier groups' items and i earlier titles; for
            // sizes 2 and 3 the titles sit at positions 0 and 3.
            if (position == (tempSize + i)) {
                return TYPE_TITLE;
            }
        }
        return TYPE_ITEM;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                for (int i = 0; i < datas.size(); i++) {
                    int tempSize = 0;
                    for (int j = 0; j < i; j++) {
                        tempSize += datas.get(j).getList().size();
                    }
                    // The loop does not break, but at most one group can match this position.
                    if (position == (tempSize + i)) {
                        titleViewHolder.bind(datas.get(i).getTitle());
                    }
                }
                break;
            case TYPE_ITEM:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                for (int i = 0; i < datas.size(); i++) {
                    int tempSize = 0;
                    int size = 0;
                    // After this loop size is the item total of groups 0 to i and tempSize the
                    // total of groups before i.
                    for (int j = 0; j <= i; j++) {
                        size += datas.get(j).getList().size();
                        tempSize = size - datas.get(j).getList().size();
                    }
                    LogUtil.e("tempsize=" + tempSize);
                    LogUtil.e("size=" + size);
                    // Position 4 with sizes 2 and 3: group 0 gives 4 < 3, false; group 1 gives
                    // size 5, tempSize 2 and 4 < 7, so the index is 4 - 2 - 1 - 1 = 0, the first
                    // item of the second group.
                    if (position < (size + (i + 1))) {
                        LogUtil.e("position - tempsize - i=" + datas.get(i).getList().get(position - tempSize - 1 - i));
                        itemViewHolder.bind(datas.get(i).getList().get(position - tempSize - 1 - i));
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 创建不同布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_TITLE or TYPE_ITEM, so one of the two cases builds the
        // holder.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                holder = new TitleViewHolder(mContext, parent);
                break;
            case TYPE_ITEM:
                holder = new ItemViewHolder(mContext, parent, listener);
                break;
            default:
                break;
        }
        return holder;
    }


}
