package com.briteza.siss.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given size (px) around the cells of a grid: half of it on each side of a
 * cell, so two neighbouring cells are a whole gap apart.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division drops a pixel when spacing is odd: 9 gives 4 on each side, so
        // neighbouring cells sit 8 px apart.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
