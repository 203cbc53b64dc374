package com.briteza.siss.listener;

/**
 * Told which option a picker popup's user chose, or that the popup was closed without a choice.
 */
public interface OptionSelectListener<T> {
    void onSelected(int position, T value);

    /**
     * Lets a caller undo what it set up for the popup when no option was chosen.
     */
    void onDismiss();
}
