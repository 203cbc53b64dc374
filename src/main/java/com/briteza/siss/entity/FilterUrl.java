package com.briteza.siss.entity;

import java.util.List;

/**
 * The "more" grid's last confirmed choices (one list per option group), shared by the filter views
 * of the screen that is open. Screens clear it when they close.
 */
public class FilterUrl {
    /**
     * Created with the class, so instance() needs no lazy creation or locking.
     */
    private static final FilterUrl INSTANCE = new FilterUrl();

    public List<String> data1;
    public List<String> data2;
    public List<String> data3;
    public List<String> data4;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        return INSTANCE;
    }

    /**
     * Leaves the same state as a fresh instance, with every list null.
     */
    public void clear() {
        data1 = null;
        data2 = null;
        data3 = null;
        data4 = null;
    }
}
