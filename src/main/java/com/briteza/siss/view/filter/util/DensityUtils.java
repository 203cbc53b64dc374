package com.briteza.siss.view.filter.util;

import android.content.Context;

/**
 * dp to pixels for the screen of the given context.
 */
public class DensityUtils {
    private DensityUtils() {
    }

    /**
     * The result is rounded, so 44 dp at density 2.75 gives 121 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
