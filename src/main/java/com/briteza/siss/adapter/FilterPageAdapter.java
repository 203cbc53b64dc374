/*
 * Supplies a filter bar with its tab titles, tab widths and page views. Titles come from the array
 * given to the constructor, and up to five page views are injected through setters and returned by
 * position. The page count is the title array's length, so titles and injected pages must line up
 * by index. A page whose setter was never called comes back as null.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.briteza.siss.view.filter.adapter.FilterAdapterSource;
import com.briteza.siss.view.filter.util.DensityUtils;

public class FilterPageAdapter implements FilterAdapterSource {

    private final Context context;

    View firstPage;
    View secondPage;
    View thirdPage;
    View fourthPage;
    View fifthPage;

    private String[] titles;

    public FilterPageAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public String getTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getWidth(int position) {
        // Position 4 gets a width of 0, and every other position gets 140 dp converted to pixels
        // for the screen density.
        if(position == 4){
            return 0;
        }
        return DensityUtils.dpToPx(context, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The container's existing child is only the result for positions outside 0–4; for 0–4 it
        // is replaced by the matching injected page.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = firstPage;
                break;
            case 1:
                view = secondPage;
                break;
            case 2:
                view = thirdPage;
                break;
            case 3:
                view = fourthPage;
                break;
            case 4:
                view = fifthPage;
                break;
        }
        return view;
    }


    public void setFirstPage(View firstPage) {
        this.firstPage = firstPage;
    }

    public void setSecondPage(View secondPage) {
        this.secondPage = secondPage;
    }

    public void setThirdPage(View thirdPage) {
        this.thirdPage = thirdPage;
    }

    public void setFourthPage(View fourthPage) {
        this.fourthPage = fourthPage;
    }

    public void setFifthPage(View fifthPage) {
        this.fifthPage = fifthPage;
    }
}
