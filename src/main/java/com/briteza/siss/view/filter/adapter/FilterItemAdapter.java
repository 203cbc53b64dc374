package com.briteza.siss.view.filter.adapter;

import android.content.Context;

import com.briteza.siss.adapter.SingleTextAdapter;
import com.briteza.siss.view.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * One checkable text row per item: subclasses give the text and may style a new row.
 */
public abstract class FilterItemAdapter<T> extends SingleTextAdapter<T> {

    public FilterItemAdapter(List<T> list, Context context) {
        super(list, context);
    }

    /**
     * Text shown in the row for item.
     */
    public abstract String provideText(T item);

    /**
     * Does nothing by default. Override it to style the row view.
     */
    protected void initCheckedTextView(FilterCheckedTextView view) {
    }

    @Override
    public String getItemText(T item) {
        return provideText(item);
    }

    @Override
    protected void initItemView(FilterCheckedTextView textView) {
        initCheckedTextView(textView);
    }
}
