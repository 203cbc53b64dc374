/*
 * Summarises one rental listing for a recommendation list: area, monthly rent, layout, feature
 * text, neighbourhood and region, plus an id and an int state, each with a plain getter and
 * setter.
 */
package com.briteza.siss.bean;

/**
 *   房东委托简要
 */

public class LeaseRecommendResult {

    /**
     * area and monthlyRent are boxed Doubles that read null when unset, so formatting or unboxing
     * them needs a null check. state is a primitive int that reads 0.
     */
    private Double area;
    private String houseFeature;
    private String houseType;
    /**
     * id and state have package access, so same-package code can change them without the setters.
     */
    String id;
    private Double monthlyRent;
    private String neighbourhood;
    private String region;
    private String regionDetail;
    int state;

    public Double getArea() {
        return area;
    }

    public String getHouseFeature() {
        return houseFeature;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public Double getMonthlyRent() {
        return monthlyRent;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public int getState() {
        return state;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setHouseFeature(String houseFeature) {
        this.houseFeature = houseFeature;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonthlyRent(Double monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public void setState(int state) {
        this.state = state;
    }
}
