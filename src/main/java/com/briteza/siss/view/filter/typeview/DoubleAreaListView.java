package com.briteza.siss.view.filter.typeview;

import android.content.Context;
import android.view.Gravity;

import com.briteza.siss.view.filter.adapter.FilterBaseAdapter;

/**
 * The two-level list as a bottom sheet: a title bar over the lists, the space above left free
 * (the area popup closes when it is tapped).
 */
public class DoubleAreaListView<L, C> extends DoubleListView<L, C> {

    public DoubleAreaListView(Context context) {
        super(context);
        // BOTTOM gravity puts the title and lists at the bottom and leaves the space above empty.
        setGravity(Gravity.BOTTOM);
        titleView.setText(com.briteza.siss.R.string.filter_area_title);
        titleView.setVisibility(VISIBLE);
    }

    /**
     * The overrides only narrow the return type, so chained setters keep DoubleAreaListView.
     */
    @Override
    public DoubleAreaListView<L, C> leftAdapter(FilterBaseAdapter<L> adapter) {
        super.leftAdapter(adapter);
        return this;
    }

    @Override
    public DoubleAreaListView<L, C> rightAdapter(FilterBaseAdapter<C> adapter) {
        super.rightAdapter(adapter);
        return this;
    }

    @Override
    public DoubleAreaListView<L, C> onLeftItemClickListener(ChildListProvider<L, C> provider) {
        super.onLeftItemClickListener(provider);
        return this;
    }

    @Override
    public DoubleAreaListView<L, C> onRightItemClickListener(ChildSelectListener<L, C> listener) {
        super.onRightItemClickListener(listener);
        return this;
    }
}
