/*
 * Turns taps on a TextView's left or right compound drawable into callbacks. The constructor
 * installs its own touch listener on the view, replacing any earlier one. On finger-up it checks
 * the left drawable's area first, then the right one, and calls the matching listener method.
 * Touches it does not claim pass on to the view's own handling.
 */
package com.briteza.siss.util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class DrawableTouchHelper {

    /**
     * Indexes into getCompoundDrawables, whose array order is left, top, right, bottom.
     */
    private final int drawableLeftIndex = 0;

    private final int drawableRightIndex = 2;

    private DrawableClickListener listener;
    private TextView textView;
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the lift of the finger is examined, and only when a listener is set; every
            // other action returns false.
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                Drawable drawable = textView.getCompoundDrawables()[drawableLeftIndex];
                // View-relative X is compared with the drawable area inside the view's padding.
                if (drawable != null && event.getX() <= (textView.getPaddingLeft() + drawable.getBounds().width())) {
                    listener.onDrawableLeft(v, drawable);
                    return true;
                }
                drawable = textView.getCompoundDrawables()[drawableRightIndex];
                // The right hit area starts where the drawable begins inside the right padding:
                // with width 300, paddingRight 10 and a 40-wide drawable, any x from 250 upward
                // counts.
                if (drawable != null && event.getX() >= (textView.getWidth() - textView.getPaddingRight() - drawable.getBounds().width())) {
                    listener.onDrawableRight(v, drawable);
                    return true;
                }
            }
            return false;
        }
    };

    public DrawableTouchHelper(TextView textView, DrawableClickListener listener) {
        this.textView = textView;
        this.textView.setOnTouchListener(touchListener);
        this.listener = listener;
    }

    public interface DrawableClickListener {
        void onDrawableRight(View v, Drawable drawableRight);

        void onDrawableLeft(View v, Drawable drawableLeft);

    }

}
