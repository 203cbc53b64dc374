/*
 * Abstract list adapter for filter menus that shows each item as one checkable text row, with the
 * text supplied by a subclass through getItemText. It reuses rows by storing a holder in each
 * view's tag.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.adapter.FilterBaseAdapter;
import com.briteza.siss.view.filter.view.FilterCheckedTextView;

import java.util.List;

public abstract class SingleTextAdapter<T> extends FilterBaseAdapter<T> {
    private final LayoutInflater inflater;

    public SingleTextAdapter(List<T> list, Context context) {
        super(list, context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (converView == null) {

            converView = inflater.inflate(R.layout.item_single_text, parent,
                    false);
            viewHolder = new ViewHolder();
            // The root of the inflated layout must itself be a FilterCheckedTextView, or this cast
            // throws.
            viewHolder.textView = (FilterCheckedTextView) converView;
            // Runs only when a row is first created, so styling applied here stays through reuse
            // and is not repeated for each item.
            initItemView(viewHolder.textView);
            converView.setTag(viewHolder);

        } else {
            // A recycled row already carries the holder stored in its tag when it was created.
            viewHolder = (ViewHolder) converView.getTag();
        }
        T item = list.get(position);
        viewHolder.textView.setText(getItemText(item));

        return converView;

    }

    // Hook for subclasses to style a newly created item view.
    protected void initItemView(FilterCheckedTextView textView) {

    }

    /**
     * Called on every bind with the item at that position, and its result replaces the row's text.
     */
    public abstract String getItemText(T item);

    public static class ViewHolder {
        FilterCheckedTextView textView;
    }

}
