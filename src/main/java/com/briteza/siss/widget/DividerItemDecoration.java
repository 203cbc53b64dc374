/*
 * Reserves a gap below each RecyclerView row except the one at the last adapter position, and
 * paints the drawable into that gap. getItemOffsets and onDraw both use height(), so the painted
 * strip always matches the reserved gap. Both methods find the last row by comparing the child's
 * adapter position with state.getItemCount() - 1.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a line under every row of a RecyclerView but the last; the row
 * keeps room for it by the drawable's intrinsic height (1 px when it has none).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration(Context context, @DrawableRes int drawableId) {
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * A null drawable gives 0, so no gap. A drawable with no intrinsic height (getIntrinsicHeight
     * is -1, as for a plain colour) is raised to 1 px.
     */
    private int height() {
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the row's bottom margin, inside the gap that getItemOffsets
            // added, and it spans the list's width between its paddings.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + height());
            divider.draw(c);
        }
    }
}
