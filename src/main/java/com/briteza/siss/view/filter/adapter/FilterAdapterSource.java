package com.briteza.siss.view.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Feeds a {@link com.briteza.siss.view.filter.DropDownMenu}: one tab per title, each with the
 * panel view that opens under it.
 */
public interface FilterAdapterSource {
    /**
     * Number of tabs. Each index from 0 to getCount() - 1 is asked for a title, a free space and a
     * panel.
     */
    int getCount();

    String getTitle(int index);

    /**
     * Space in pixels left free under the open panel (the dimmed content shows there); 0 lets the
     * panel take the whole height.
     */
    int getWidth(int index);

    /**
     * The panel of tab index; parentContainer is the frame the panels are put in.
     */
    View getView(int index, FrameLayout parentContainer);
}
