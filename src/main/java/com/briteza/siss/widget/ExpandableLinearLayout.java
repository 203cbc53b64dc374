/*
 * Switches a vertical LinearLayout between its full height and a collapsed height that covers only
 * its first collapsedCount visible children. setState stores the flag and calls requestLayout, and
 * onMeasure reads the flag on the next pass, so the height changes only after that layout pass.
 * The layout starts expanded, so it must be collapsed through initState, collapse or toggle.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.briteza.siss.R;

/**
 * A vertical LinearLayout that, collapsed, is only as tall as its first shown children
 * (app:collapsedCount in the layout, 1 by default) and, expanded, as tall as all of them. Each
 * change of state is reported to the OnStateChangeListener.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private static final int DEFAULT_COLLAPSED_COUNT = 1;

    private int collapsedCount = DEFAULT_COLLAPSED_COUNT;
    private boolean expanded = true;
    private OnStateChangeListener listener;

    public interface OnStateChangeListener {
        void onStateChanged(boolean isExpanded);
    }

    public ExpandableLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);
        collapsedCount = a.getInt(R.styleable.ExpandableLinearLayout_collapsedCount, DEFAULT_COLLAPSED_COUNT);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When expanded, the layout keeps the height LinearLayout measured for all of its
        // children.
        if (expanded) {
            return;
        }
        // Example: collapsedCount 2, visible children 40 and 60 px tall with no margins, and
        // padding of 8 at top and bottom, gives 8+8+40+60 = 116 px. GONE children are skipped and
        // do not count toward collapsedCount.
        int height = getPaddingTop() + getPaddingBottom();
        int shown = 0;
        for (int i = 0; i < getChildCount() && shown < collapsedCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            shown++;
        }
        // The height is capped at the full measured height, so a collapsed layout is never taller
        // than an expanded one. Children past the first few fall below its bottom edge.
        setMeasuredDimension(getMeasuredWidth(), Math.min(height, getMeasuredHeight()));
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the layout in its first state, collapsed, and tells the listener. */
    public void initState() {
        collapse();
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void collapse() {
        setState(false);
    }

    private void expand() {
        setState(true);
    }

    private void setState(boolean expand) {
        expanded = expand;
        requestLayout();
        // The listener is called on every call, even when the state did not change.
        if (listener != null) {
            listener.onStateChanged(expand);
        }
    }
}
