package com.briteza.siss.widget.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of a PinnedHeaderRecyclerView: says which rows are headers that stay pinned at the
 * top while the rows under them scroll by. Adapters answer per position, by isPinnedPosition or,
 * in the older form, isPinnedViewType (which is also given the position).
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public boolean isPinnedPosition(int position) {
        // The newer name hands over to the older one, so overriding either works; overriding
        // neither pins nothing.
        return isPinnedViewType(position);
    }

    public boolean isPinnedViewType(int position) {
        return false;
    }
}
