/*
 * Lays the content child out at the full row width and the menu children side by side after it,
 * past the right edge. It reveals the menu by scrolling the row itself horizontally, between 0
 * (closed) and menuWidth (fully open). onMeasure sets menuWidth, which onTouchEvent uses as the
 * scroll limit and to choose open or closed on release. onInterceptTouchEvent takes a gesture only
 * after a horizontal move passes the touch slop, so taps still reach the children. A running slide
 * is cancelled by a new touch, by quickClose or by the next smoothScrollTo.
 */
package com.briteza.siss.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content, as wide as the row, and whose other children are
 * menu buttons lying to its right. Swiping the row left shows the buttons; it stays open when
 * swiped past half the menu's width and closes otherwise. Taps reach the buttons and the content
 * as usual.
 */
public class SwipeMenuLayout extends ViewGroup {
    private static final int ANIMATION_MS = 200;

    /**
     * The horizontal travel in px that a touch must exceed before it counts as a swipe.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * The sum of the measured widths of the visible children after the first, which is the
     * farthest the row may scroll.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * The running slide is kept so that a newer slide or a touch can cancel it before it moves the
     * row again.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Disabling the swipe snaps an open menu shut. After that, both touch methods return
        // before any swipe handling.
        if (!swipeEnable) {
            quickClose();
        }
    }

    /** Slides the menu shut. */
    public void closeMenu() {
        smoothScrollTo(0);
    }

    /** Shuts the menu at once, without sliding. */
    public void quickClose() {
        cancelAnimation();
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content is exactly as wide as the row, and each button is measured to its own
            // width with no limit from the row.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            // MATCH_PARENT heights are first measured as WRAP_CONTENT, because the row height is
            // only known once every child has been measured.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, lp.height == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Menu buttons are as tall as the row.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != height) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from x 0. Because the first child fills the row, the
            // buttons begin just past the right edge.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts, so vertical moves stay with the children and the
                // parent. Asking the parent not to intercept keeps an enclosing list from taking
                // the gesture once the swipe has started.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming here when no
                // child took it. Any slide in progress stops where it is.
                downX = lastX = ev.getX();
                cancelAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises the scroll, and the result is clamped to
                // 0..menuWidth.
                int target = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = ev.getX();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Example: with a menuWidth of 200, a release at scroll 120 opens to 200,
                    // while a release at 100 or less closes to 0.
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothScrollTo(int x) {
        cancelAnimation();
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resets the scroll so that the row is closed when it is attached again.
        quickClose();
        super.onDetachedFromWindow();
    }
}
