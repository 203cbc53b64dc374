// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: an ImageView
// whose corners are rounded by setCorner.
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class RImageView extends ImageView {
    private float corner;

    public RImageView(Context context) {
        super(context);
    }

    /**
     * This stub ignores XML corner attributes, which RWidgetHelper reads; only setCorner rounds
     * the corners.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCorner(float radius) {
        this.corner = radius;
        setClipToOutline(radius > 0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        invalidateOutline();
    }
}
