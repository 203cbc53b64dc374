/*
 * Records one take-look visit for a demand cooperation as a serializable bean: several
 * identifiers, the visited location, area, price, tags, a visit type, a broker state and the visit
 * date. The accessors only store and return the fields, with getters first and setters after. No
 * serialVersionUID is declared, so Java derives one from the class structure. Any field change
 * alters that number and prevents earlier serialized instances from being deserialized.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 随客记录
 */

public class DemandCooperationTakeLookRecord implements Serializable {


    private String id;

    /**
     * adcbId, ahbpId and ahrId are identifier strings kept exactly as set; nothing here checks
     * them or links them to each other.
     */
    private String adcbId;

    private Integer brokerState;

    private String regionDetail;

    private String region;

    private Double area;

    private String neighbourhood;

    /**
     * takeLookType and brokerState are Integer codes that stay null until set, so comparing them
     * as ints without a null check throws.
     */
    private Integer takeLookType;

    private String houseType;

    private String ahbpId;

    private Double price;

    /**
     * Stored by reference; serializing the record requires the list's runtime class to be
     * serializable.
     */
    private List<String> listTag;

    private String ahrId;


    private String takeLookDate;


    public String getAdcbId() {
        return adcbId;
    }

    public String getAhbpId() {
        return ahbpId;
    }

    public String getAhrId() {
        return ahrId;
    }

    public Double getArea() {
        return area;
    }

    public Integer getBrokerState() {
        return brokerState;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public List<String> getListTag() {
        return listTag;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public Double getPrice() {
        return price;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public Integer getTakeLookType() {
        return takeLookType;
    }

    public void setAdcbId(String adcbId) {
        this.adcbId = adcbId;
    }

    public void setAhbpId(String ahbpId) {
        this.ahbpId = ahbpId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setBrokerState(Integer brokerState) {
        this.brokerState = brokerState;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListTag(List<String> listTag) {
        this.listTag = listTag;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    public void setTakeLookType(Integer takeLookType) {
        this.takeLookType = takeLookType;
    }
}
