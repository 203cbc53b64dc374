/*
 * Serializable data holder for one achievement record: location fields, business type and state,
 * certificate and contract numbers, several times, a rate and a value. Every field is
 * package-private, so classes in this package can read or write them directly as well as through
 * the getters and setters. Implementing Serializable lets an instance travel in an Intent extra or
 * a Bundle.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class AchievementDetail implements Serializable {

    /**
     * The value is held as text, so any arithmetic needs parsing by the caller.
     */
    String achievementValue;
    String b_num;
    /**
     * The only primitive field; it reads 0 when never set, while every String field reads null.
     */
    int businessState;
    String businessType;
    /**
     * certificateNum and contractNum are Strings, so any leading zeros are kept.
     */
    String certificateNum;
    String city;
    String contractNum;
    String d_num;
    /**
     * dealTime, insertTime, startTime and endTime are plain strings; no format or order is
     * enforced here.
     */
    String dealTime;
    String district;
    String endTime;
    String houseType;
    String id;
    String insertTime;
    String mobile;
    String name;
    String neighbourhood;
    String organName;
    String otherDesc;
    String province;
    /**
     * rate is text like every other number here except businessState.
     */
    String rate;
    String startTime;

    /**
     * Accessors only return or assign the field, with no validation.
     */
    public String getAchievementValue() {
        return achievementValue;
    }

    /**
     * Accessor names keep the underscore of the field, as in getB_num and getD_num.
     */
    public String getB_num() {
        return b_num;
    }

    public int getBusinessState() {
        return businessState;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public String getCity() {
        return city;
    }

    public String getContractNum() {
        return contractNum;
    }

    public String getD_num() {
        return d_num;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getEndTime() {
        return endTime;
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

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getProvince() {
        return province;
    }

    public String getRate() {
        return rate;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Setters store any String, including null, without checks.
     */
    public void setAchievementValue(String achievementValue) {
        this.achievementValue = achievementValue;
    }

    public void setB_num(String b_num) {
        this.b_num = b_num;
    }

    public void setBusinessState(int businessState) {
        this.businessState = businessState;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setD_num(String d_num) {
        this.d_num = d_num;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
