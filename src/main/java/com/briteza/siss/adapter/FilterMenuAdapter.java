/*
 * Supplies a filter menu widget with tab titles, tab widths and up to five panel views built
 * elsewhere. The length of the titles array sets the number of tabs. Panels are registered through
 * the setters, and getView maps positions 0 to 4 onto them.
 */
package com.briteza.siss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.briteza.siss.view.filter.adapter.FilterAdapterSource;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.view.filter.util.DensityUtils;

public class FilterMenuAdapter implements FilterAdapterSource {

    //--------------private variables-----------------
    private final Context context;
    private String[] titles;
    /**
     * Each panel stays null until its setter runs. getView then returns null for that position.
     */
    View firstView;
    View secondView;
    View thirdView;
    View fourthView;
    View fifthView;
    private FilterListener onFilterDoneListener;

    public FilterMenuAdapter(Context context,
                             String[] titles,
                             FilterListener onFilterDoneListener) {
        this.context = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public String getTitle(int position) {
        // Positions outside the titles array throw ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getWidth(int position) {
        // Position 3 gets width 0. Every other position gets 140dp converted to pixels; on a
        // density of 3 that is 420px.
        if(position == 3){
            return 0;
        }else {
            return DensityUtils.dpToPx(context, 140);
        }
    }

    //--------------implementation of FilterAdapterSource---------------
    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The container's child is only a starting value. Positions 0 to 4 replace it with a
        // stored panel, so any other position returns the existing child.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = firstView;
                break;
            case 1:
                view = secondView;
                break;
            case 2:
                view = thirdView;
                break;
            case 3:
                view = fourthView;
                break;
            case 4:
                view = fifthView;
                break;
        }
        return view;
    }

    public void setFirstView(View firstView){
        this.firstView = firstView;
    }
    public void setSecondView(View seconds){
        this.secondView = seconds;
    }

    public void setThirdView(View thirdView){
        this.thirdView = thirdView;
    }
    public void setFourthView(View fourthView){
        this.fourthView = fourthView;
    }
    public void setFifthView(View fifthView){
        this.fifthView = fifthView;
    }
}
