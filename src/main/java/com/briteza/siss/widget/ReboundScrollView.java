/*
 * Lets the ScrollView's only child be pulled past either end of the scroll and springs it back on
 * release. While the scroll sits at the top or bottom, the child is moved with layout() by half
 * the finger's travel. onLayout records the child's resting bounds in original, and each pull
 * offset is measured from them. The pulled flag keeps onLayout from recording a moved position,
 * and it keeps the drag in pull mode once a pull has started.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past its top or bottom edge (by half the finger's
 * travel) and springs back when the finger lifts.
 */
public class ReboundScrollView extends ScrollView {
    private View content;
    private final Rect original = new Rect();
    private float lastY;
    private boolean pulled;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (content != null && !pulled) {
            original.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
        }
    }

    private boolean atTop() {
        return getScrollY() == 0;
    }

    private boolean atBottom() {
        // True when the visible window reaches the child's bottom, or when there is no child.
        return content == null || content.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // Once pulled, moves are handled here even if the finger turns back. Because lastY
                // is not updated here, the offset is half the whole distance since the pull began:
                // a finger 100 px below lastY at the top gives an offset of 50.
                if ((dy > 0 && atTop()) || (dy < 0 && atBottom()) || pulled) {
                    int offset = (int) (dy / 2);
                    content.layout(original.left, original.top + offset, original.right, original.bottom + offset);
                    pulled = offset != 0;
                    return true;
                }
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled) {
                    // The animation runs from the current displacement to 0, while the child is
                    // laid back in place at once, so it is drawn sliding home.
                    TranslateAnimation back = new TranslateAnimation(0, 0, content.getTop() - original.top, 0);
                    back.setDuration(300);
                    content.startAnimation(back);
                    content.layout(original.left, original.top, original.right, original.bottom);
                    pulled = false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
