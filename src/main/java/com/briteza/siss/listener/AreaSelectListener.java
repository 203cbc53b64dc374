package com.briteza.siss.listener;

/**
 * Told the district and sub-area picked in the area popup; subArea is "" when only the district
 * was chosen.
 */
public interface AreaSelectListener {
    /**
     * An empty subArea means the whole district, so test it with isEmpty, not null.
     */
    void onAreaSelected(String area, String subArea);
}
