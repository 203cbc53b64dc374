/*
 * Base list adapter for the filter lists. It holds the items and a context for subclasses, reports
 * zero rows while the list is null, and uses the position as the item id. setList swaps the list
 * and notifies attached views so they redraw.
 */
package com.briteza.siss.view.filter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter of the filter views; the list may be given later through setList.
 */
public abstract class FilterBaseAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected final Context context;

    public FilterBaseAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
