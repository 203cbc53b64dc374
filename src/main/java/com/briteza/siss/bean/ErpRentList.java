/*
 * Holds one row of a paged rental-demand list: follow-up info, flags, price bounds and agent
 * fields, each reached through a getter and setter that pass the value through unchanged. It
 * implements Serializable, and every field is a String, Integer or Double, all of which are
 * serializable, so a whole row can be written out. With no serialVersionUID declared, changing the
 * fields alters the derived identifier and breaks reading of earlier serialized rows.
 */
package com.briteza.siss.bean;

/**
 * 求租分页列表
 */

public class ErpRentList implements java.io.Serializable {
    /**
     * Fields without an access modifier are reachable directly from package code; the fields
     * declared after the setters at the end are private and go only through their accessors.
     */
    Integer entrustState;
    String followName;
    String followSpId;
    String followTime;
    String houseType;
    String id;
    String insertTime;
    /**
     * Flag fields are boxed Integers, so each is null until set, and auto-unboxing a null throws
     * NullPointerException.
     */
    Integer isEntrust;
    Integer isThisWeek;
    Integer isVerify;
    Integer leaveJob;
    String lessor;
    /**
     * Prices are Double here, unlike the text price fields of ErpRentDetail, so moving values
     * between the two needs conversion; a null Double also fails when unboxed to double, and
     * nothing checks that minPrice is at most maxPrice.
     */
    Double maxPrice;
    Double minPrice;
    String region;
    String regionDetail;
    String rentLevel;
    String rentState;
    String renterName;
    String sobName;
    String spId;
    String spName;

    public Integer getEntrustState() {
        return entrustState;
    }

    public String getFollowName() {
        return followName;
    }

    public String getFollowSpId() {
        return followSpId;
    }

    public String getFollowTime() {
        return followTime;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public Integer getIsEntrust() {
        return isEntrust;
    }

    public Integer getIsThisWeek() {
        return isThisWeek;
    }

    public Integer getIsVerify() {
        return isVerify;
    }

    public Integer getLeaveJob() {
        return leaveJob;
    }

    public String getLessor() {
        return lessor;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public String getRentLevel() {
        return rentLevel;
    }

    public String getRentState() {
        return rentState;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getSobName() {
        return sobName;
    }

    public String getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public void setEntrustState(Integer entrustState) {
        this.entrustState = entrustState;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public void setFollowSpId(String followSpId) {
        this.followSpId = followSpId;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIsEntrust(Integer isEntrust) {
        this.isEntrust = isEntrust;
    }

    public void setIsThisWeek(Integer isThisWeek) {
        this.isThisWeek = isThisWeek;
    }

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public void setLeaveJob(Integer leaveJob) {
        this.leaveJob = leaveJob;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    /**
     * Accepts null and stores any value, including NaN or a negative number, because there is no
     * range check.
     */
    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public void setRentLevel(String rentLevel) {
        this.rentLevel = rentLevel;
    }

    public void setRentState(String rentState) {
        this.rentState = rentState;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    /**
     * buyerName and renterName are separate fields, and nothing copies one into the other.
     */
    private String buyerName;

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    /**
     * demandLevel and demandState are free text, and no set of allowed values is kept here.
     */
    private String demandLevel;

    public String getDemandLevel() {
        return demandLevel;
    }

    public void setDemandLevel(String demandLevel) {
        this.demandLevel = demandLevel;
    }

    private String demandState;

    public String getDemandState() {
        return demandState;
    }

    public void setDemandState(String demandState) {
        this.demandState = demandState;
    }

    /**
     * Integer, null until set; the class assigns no meaning to its values.
     */
    private Integer relationRis;

    public Integer getRelationRis() {
        return relationRis;
    }

    public void setRelationRis(Integer relationRis) {
        this.relationRis = relationRis;
    }

    private Integer source;

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
