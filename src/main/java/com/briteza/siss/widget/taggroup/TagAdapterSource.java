package com.briteza.siss.widget.taggroup;

/**
 * Implemented by the adapters of a FlowTagLayout: which tags start out selected.
 */
public interface TagAdapterSource {
    /**
     * Asked once per position on each reload; taps never call it.
     */
    boolean isSelected(int position);
}
