/*
 * Carries one row of a per-region house count. The region strings stay as received, and count is a
 * primitive int, so it reads 0 when never set rather than null.
 */
package com.briteza.siss.bean;

/**
 * How many houses a region (or region detail) holds.
 */
public class RegionHouseCountResult {

    private String region;
    private String regionDetail;
    private int count;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
