/*
 * Hosts a vertical LinearLayout as the ScrollView's only child, with a FrameLayout header at index
 * 0 and one content view after it. The header's resting height comes from setHeaderLayoutParams.
 * While the view is scrolled to the top and that height is positive, move events stretch the
 * header by half the finger's travel and are consumed, so the content does not scroll. Up or
 * cancel put the resting height back. The start point of a drag is kept in downY between events
 * and cleared when the gesture ends.
 */
package com.briteza.siss.widget.pullzoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A ScrollView holding a header (a zoom view, the picture, under a header view) above a content
 * view. Pulling down while scrolled to the top makes the header taller, by half the finger's
 * travel, so the zoom view grows; letting go gives the header its height back.
 */
public class PullToZoomScrollViewEx extends ScrollView {
    private final LinearLayout root;
    private final FrameLayout header;
    /**
     * Resting header height. It stays WRAP_CONTENT, a negative value, until setHeaderLayoutParams
     * gives a pixel height, and zooming stays off while it is not positive.
     */
    private int headerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Y of the first move seen at the top during the current drag; -1 means none has been seen
     * yet.
     */
    private float downY = -1;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new FrameLayout(context);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setZoomView(View zoomView) {
        // Index 0 puts the zoom view beneath any header views added later, and MATCH_PARENT lets
        // it grow as the header is stretched.
        header.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View headerView) {
        header.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setScrollContentView(View contentView) {
        // Index 0 is always the header, so a child at index 1 is the earlier content view, which
        // is replaced here.
        if (root.getChildCount() > 1) {
            root.removeViewAt(1);
        }
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        headerHeight = params.height;
        header.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0 && headerHeight > 0) {
                    if (downY < 0) {
                        downY = ev.getY();
                    }
                    // Half the travel: a finger 200 px below downY gives pull 100 and a header of
                    // headerHeight + 100. Upward moves give zero or less and fall through to
                    // normal scrolling.
                    int pull = (int) ((ev.getY() - downY) / 2);
                    if (pull > 0) {
                        setHeaderHeight(headerHeight + pull);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // Resets only when the header was actually stretched away from its resting height.
                if (headerHeight > 0 && header.getLayoutParams().height != headerHeight) {
                    setHeaderHeight(headerHeight);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }
}
