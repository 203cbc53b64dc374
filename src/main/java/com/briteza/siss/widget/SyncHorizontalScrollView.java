/*
 * Copies each scroll change of this view to the follower through scrollTo, both horizontal and
 * vertical offsets, so the follower shows the same region. When no follower is set, scrolling
 * behaves as in a plain HorizontalScrollView.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that scrolls another view (a header row, say) along with itself.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private View follower;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View follower) {
        this.follower = follower;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (follower != null) {
            follower.scrollTo(l, t);
        }
    }
}
