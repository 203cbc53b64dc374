/*
 * Supplies a filter menu with its tab titles, the width of each tab and the content view behind
 * each tab. Titles come from the constructor array, whose length is the tab count. The hosting
 * code must hand in the four content views through the setters before the menu asks for them,
 * because getView returns the stored fields for tabs 0 to 3.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.briteza.siss.view.filter.adapter.FilterAdapterSource;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.view.filter.util.DensityUtils;

public class DropMenuAdapter implements FilterAdapterSource {

    private final Context context;

    private FilterListener onFilterDoneListener;

    private String[] titles;

    public DropMenuAdapter(Context context, String[] strings, FilterListener onFilterDoneListener) {
        this.context = context;
        this.titles = strings;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    View firstView;
    View secondView;
    View thirdView;
    View fourthView;

    @Override
    public String getTitle(int index) {
        // An index outside the titles array throws rather than returning a default title.
        return titles[index];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getWidth(int index) {
        // Tab 3 gets zero width; every other index, including out-of-range ones, gets 140 dp
        // converted to pixels for this context's display density.
        if (index == 3)
            return 0;
        return DensityUtils.dpToPx(context, 140);
    }

    @Override
    public View getView(int index, FrameLayout parentContainer) {
        // For indices 0 to 3 the stored view is returned instead, even while it is still null; the
        // container's child at that index is used only for other indices.
        View contentView = parentContainer.getChildAt(index);

        switch (index) {
            case 0:
                return firstView;
            case 1:
                return secondView;
            case 2:
                return thirdView;
            case 3:
                return fourthView;
        }

        return contentView;
    }

    public void setFirstView(View view) {
        this.firstView = view;
    }

    public void setSecondView(View view) {
        this.secondView = view;
    }

    public void setThirdView(View view) {
        this.thirdView = view;
    }

    public void setFourthView(View view) {
        this.fourthView = view;
    }
}
