/*
 * Holds one rent demand's detail as plain strings behind getter and setter pairs. There are no
 * checks or conversions, so any field the reply leaves out stays null.
 */
package com.briteza.siss.bean.boss;

/**
 * A rent demand's detail as the boss screens read it.
 */
public class RentDetail {

    private String id;
    private String name;
    /**
     * Kept as text, so formatting such as a leading plus or zeros survives; nothing validates it
     * here.
     */
    private String mobile;
    private String address;
    /**
     * Region and regionDetail are independent strings; nothing here checks that the detail belongs
     * to the region.
     */
    private String region;
    private String regionDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
}
