package com.briteza.siss.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;

/**
 * View holders shared by the timeline/progress adapters and BaseListAdapter.
 */
public class TimelineHolders {

    /**
     * A timeline step row with its title text view (tv_title). The line type and the completed
     * flag are already shown by the layout the caller inflates.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(View itemView, int lineType, boolean completed) {
            super(itemView);
            // Null when the inflated layout has no tv_title.
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * A timeline dot row; nothing in it is bound.
     */
    public static class TimelineViewHolder extends RecyclerView.ViewHolder {

        public TimelineViewHolder(View itemView, int lineType) {
            super(itemView);
        }
    }

    /**
     * A holder that looks each view up once and keeps it.
     */
    public static class CachedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked-up views are kept by id for the holder's lifetime, so a recycled row skips the
         * tree search.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public CachedViewHolder(View itemView) {
            super(itemView);
        }

        public View findView(int id) {
            View view = views.get(id);
            // A missing id is stored as null, so it is searched again on every call, and null is
            // returned each time.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
