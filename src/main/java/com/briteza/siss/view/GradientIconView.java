/*
 * Draws the normal image at opacity 1 minus iconAlpha and then the selected icon over it at
 * iconAlpha, so moving iconAlpha from 0 to 1 cross-fades the two. setIconAlpha clamps the value
 * and redraws.
 */
package com.briteza.siss.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A tab icon that fades between its normal image and a selected image: setIconAlpha(0) shows the
 * normal icon, setIconAlpha(1) the selected one, values between blend the two.
 */
public class GradientIconView extends AppCompatImageView {

    private Drawable selectedIcon;
    private float iconAlpha;

    public GradientIconView(Context context) {
        super(context);
    }

    public GradientIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectedIcon(Drawable drawable) {
        selectedIcon = drawable;
        invalidate();
    }

    public void setIconAlpha(float alpha) {
        iconAlpha = Math.max(0f, Math.min(1f, alpha));
        // The selected state flips at the halfway point, so state-based drawables or colors switch
        // along with whichever icon dominates.
        setSelected(iconAlpha >= 0.5f);
        invalidate();
    }

    public float getIconAlpha() {
        return iconAlpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An alpha of 0.25 gives the normal image 191 of 255 and the selected icon 63.
        if (getDrawable() != null) getDrawable().setAlpha((int) (255 * (1f - iconAlpha)));
        super.onDraw(canvas);
        if (selectedIcon != null && iconAlpha > 0f) {
            // The selected icon is fitted to the padded content box on every draw, since it has no
            // bounds of its own.
            selectedIcon.setBounds(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            selectedIcon.setAlpha((int) (255 * iconAlpha));
            selectedIcon.draw(canvas);
        }
    }
}
