/*
 * Draws a thin track with a movable thumb that mirrors the scroll position of a
 * HorizontalScrollView. attachTo installs touch and scroll-change listeners on the scroll view,
 * and each scroll recomputes the thumb length and offset in updateThumb. Each drag or scroll shows
 * the bar at full alpha and restarts a one-second timer, after which hideRunnable fades it out
 * over one second. thumbOffset and thumbLength are shared between updateThumb and onDraw, so
 * before the first update the thumb is drawn with zero width.
 */
package com.briteza.siss.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.briteza.siss.R;

/**
 * A horizontal scroll bar. This is designed to use with a {@link HorizontalScrollView}.
 *
 */
public final class HorizontalScrollBar extends View {
    private Drawable trackDrawable;
    private Drawable thumbDrawable;
    private ObjectAnimator fadeAnimator;

    private int trackWidth = 200;
    private int thumbOffset, thumbLength;
    private int barHeight = 6;

    /**
     * Fades from the current alpha rather than from 1, and does nothing while the view is not
     * shown.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShown()) {
                fadeAnimator = ObjectAnimator.ofFloat(HorizontalScrollBar.this, "alpha", getAlpha(), 0f).setDuration(1000);
                fadeAnimator.start();
            }
        }
    };

    public HorizontalScrollBar(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_scrollbar_thumb);
        trackDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_scrollbar);
    }

    /**
     * Expects the scroll view to have a child at index 0. When that child is no wider than the
     * scroll view, the thumb fields keep their old values and the bar is not shown again.
     */
    private void updateThumb(HorizontalScrollView nestedScrollView) {
        int scrollerLenght = nestedScrollView.getMeasuredWidth();
        int childLenght = nestedScrollView.getChildAt(0).getWidth();
        if (childLenght > scrollerLenght) {
            int scrollOffset = nestedScrollView.getScrollX();
            // The code multiplies before dividing so the integer math keeps its precision. With a
            // viewport of 300, a child of 900 and a bar width of 150, thumbLength is 300*150/900 =
            // 50. The scroll range is then 600, so at scrollX 300 thumbOffset is 300*(150-50)/600
            // = 50, halfway along the free space.
            thumbLength = scrollerLenght * getMeasuredWidth() / childLenght;
            thumbOffset = scrollOffset * (getMeasuredWidth() - thumbLength) / (childLenght - scrollerLenght);
            showThumb();
            invalidate();
        }
    }

    private void scheduleHide() {
        // Removing the pending run first makes repeated calls push the hide back instead of
        // queuing several fades.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 1000);
    }

    private void showThumb() {
        if (fadeAnimator != null) {
            // end() jumps a running fade to its final alpha before it is cancelled; the setAlpha
            // call below then restores full opacity.
            fadeAnimator.end();
            fadeAnimator.cancel();
        }
        setAlpha(1f);
        scheduleHide();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void attachTo(final HorizontalScrollView scrollView) {
        setVisibility(View.VISIBLE);
        // This replaces any touch listener already set on the scroll view. Returning false leaves
        // the event unconsumed, so the scroll view still scrolls.
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    showThumb();
                    invalidate();
                }
                return false;
            }
        });

        scrollView.setOnScrollChangeListener(new
                                                     HorizontalScrollView.OnScrollChangeListener() {
                                                         @Override

                                                         public final void onScrollChange(View view, int scrollX, int scrollY,

                                                                                   int oldScrollX, int oldScrollY) {
                                                             updateThumb(scrollView);
                                                         }


                                                     });
        // Posting defers the first update until after the pending layout pass, so the measured
        // widths are set before the thumb is sized.
        post(new Runnable() {
            @Override
            public void run() {
                updateThumb(scrollView);
            }
        });
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The track is drawn from the left edge at trackWidth by barHeight pixels. The thumb
            // is drawn over it, spanning from thumbOffset to thumbOffset plus thumbLength.
            int left = thumbOffset, right = left + thumbLength;
            // Render track.
            trackDrawable.setBounds(0, 0, trackWidth, barHeight);
            trackDrawable.draw(canvas);

            // Render thumb.
            thumbDrawable.setBounds(left, 0, right, barHeight);
            thumbDrawable.draw(canvas);
        }
    }
}
