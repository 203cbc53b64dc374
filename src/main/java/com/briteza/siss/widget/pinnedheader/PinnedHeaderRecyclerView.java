/*
 * Draws, on top of the list's children, the header that the first visible row belongs to. The
 * header is found by walking back from that row's adapter position to the nearest position the
 * adapter marks as pinned. The drawn header is not a child of the list: it comes from one reused
 * ViewHolder, which is rebound and measured again on each draw.
 */
package com.briteza.siss.widget.pinnedheader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps a copy of the header row (PinnedHeaderAdapter.isPinnedPosition) of
 * the first shown row drawn at its top; the next header pushes it up as it comes.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {
    private ViewHolder pinned;

    public PinnedHeaderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Cleared so that a holder made by the old adapter is never bound by the new one.
        pinned = null;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof PinnedHeaderAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter<ViewHolder> adapter = (PinnedHeaderAdapter<ViewHolder>) getAdapter();
        int first = getChildAdapterPosition(getChildAt(0));
        int header = first;
        // Example: with the first visible position at 7 and headers at 3 and 9, the loop stops at
        // 3. If no header lies at or before the first row, nothing is drawn.
        while (header >= 0 && !adapter.isPinnedPosition(header)) {
            header--;
        }
        if (header < 0) {
            return;
        }
        View view = headerView(adapter, header);
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position != NO_POSITION && adapter.isPinnedPosition(position)) {
                // The first later header child that is still within the pinned header's height
                // pushes it up: a header 40 px tall and a next header with its top at 25 give an
                // offset of -15.
                if (child.getTop() < view.getHeight()) {
                    offset = child.getTop() - view.getHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        view.draw(canvas);
        canvas.restore();
    }

    private View headerView(PinnedHeaderAdapter<ViewHolder> adapter, int position) {
        int type = adapter.getItemViewType(position);
        // A new holder is made only when the view type changes.
        if (pinned == null || pinned.getItemViewType() != type) {
            pinned = adapter.createViewHolder(this, type);
        }
        adapter.bindViewHolder(pinned, position);
        View view = pinned.itemView;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The width equals the list's width inside its padding, and the height is whatever the
        // header asks for.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
