/*
 * Generic RecyclerView adapter that keeps an editable item list and a table of layout ids,
 * inflates a TimelineHolders.CachedViewHolder per view type and leaves all binding to the
 * subclass's convert. The add and remove methods change the list and then send the matching
 * fine-grained notify calls, while setData swaps the whole list and refreshes every row. The click
 * listener is attached when a holder is created, so it must be set before rows are first laid out.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<TimelineHolders.CachedViewHolder> {

    public Context context;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    /**
     * Indexed by view type: onCreateViewHolder inflates layoutIds.get(viewType), so view type 0
     * uses the first id.
     */
    private List<Integer> layoutIds = new ArrayList<>();
    private List<T> data;

    /**
     * 单类型数据
     */
    public BaseListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutIds.add(layoutId);
        this.data = data;
    }

    public BaseListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutIds.add(layoutId);
        this.data = new ArrayList<>();
    }

    /**
     * 多类型数据
     */
    public BaseListAdapter(Context context, List<Integer> layoutIds) {
        this.context = context;
        this.layoutIds = layoutIds;
        this.data = new ArrayList<>();
    }

    /**
     * Runs a full refresh only when the list now holds exactly count items; addData(position,
     * item) passes 1, so inserting into an empty list also calls notifyDataSetChanged.
     */
    private void checkDataSize(int count) {
        int size = data == null ? 0 : data.size();
        if (size == count) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(@NonNull T data) {
        this.data.add(data);
        // The new item sits at the old size: a list of 3 grows to 4 and position 3 is announced.
        notifyItemInserted(this.data.size() - 1);
    }

    public void addData(@IntRange(from = 0) int position, @NonNull T data) {
        // position must lie between 0 and the current size inclusive, or List.add throws
        // IndexOutOfBoundsException before any notify call.
        this.data.add(position, data);
        notifyItemInserted(position);
        checkDataSize(1);
    }

    public void removeData(int index) {
        this.data.remove(index);
        notifyItemRemoved(index);
        // Rows after the removed one are rebound so convert sees their shifted positions; removing
        // index 2 from 6 items leaves 5 and rebinds 3 rows starting at 2.
        notifyItemRangeChanged(index, this.data.size() - index);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * 在此回调中处理显示逻辑
     */
    public abstract void convert(TimelineHolders.CachedViewHolder holder, int position);

    /**
     * 设置item点击
     */
    public BaseListAdapter setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0 for every position, so only the first layout id is
        // inflated unless a subclass overrides this.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public TimelineHolders.CachedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final TimelineHolders.CachedViewHolder holder = new TimelineHolders.CachedViewHolder(LayoutInflater.from(context).inflate(layoutIds.get(viewType), parent, false));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at creation because one
                    // holder is rebound to many positions; it can be RecyclerView.NO_POSITION
                    // while a layout change is pending.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineHolders.CachedViewHolder holder, int position) {
        convert(holder, position);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
