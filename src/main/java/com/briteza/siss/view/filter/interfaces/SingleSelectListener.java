package com.briteza.siss.view.filter.interfaces;

/**
 * Told the item picked in a single-choice filter list.
 */
public interface SingleSelectListener<T> {
    /**
     * item is the adapter's element at the tapped position.
     */
    void onItemSelected(T item);
}
