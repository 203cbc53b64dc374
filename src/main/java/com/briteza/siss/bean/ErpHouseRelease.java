/*
 * Holds one publishing record for a listing: a numeric release type, an id, an insert time and a
 * platform name, each passed unchanged through a getter and setter pair. ErpLeaseDetail keeps a
 * list of these records.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 *我司发布
 */
public class ErpHouseRelease implements Serializable {

    /**
     发布类型
     */
    Integer releaseType;
    /**
     主键
     */
    String id;
    /**
     发布时间
     */
    String insertTime;
    /**
     发布平台
     */
    String platformName;

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Returns the boxed type, so an unset release type reads as null rather than 0, and unboxing
     * it into an int throws NullPointerException.
     */
    public Integer getReleaseType() {
        return releaseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }
}
