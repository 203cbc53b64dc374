/*
 * Pages through a fixed list of ready-made views. Each page's key object is the view itself, which
 * lets isViewFromObject compare by identity, and pages are added to and removed from the pager by
 * position.
 */
package com.briteza.siss.adapter;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        if (views != null){
            return views.size();
        }else{
            return 0;
        }
    }


    @Override
    public void startUpdate(View container) {
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        // The returned view is the key the pager later passes back to isViewFromObject and
        // destroyItem.
        return views.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {
        // A redraw is posted after each update batch rather than performed immediately.
        container.postInvalidate();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores whatever it receives, so no page state is
        // carried over through these two methods.
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

}
