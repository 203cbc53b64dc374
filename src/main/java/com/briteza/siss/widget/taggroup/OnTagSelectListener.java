package com.briteza.siss.widget.taggroup;

import java.util.List;

/**
 * Told the positions of the selected tags, in order, each time a tap changes them.
 */
public interface OnTagSelectListener {
    /**
     * selectedList is a fresh copy, in ascending position order, made on each tap.
     */
    void onTagSelected(FlowTagLayout parent, List<Integer> selectedList);
}
