/*
 * Holds one row of a rental private-client application list as a mutable bean. Each getter and
 * setter stores or returns its field unchanged, with no validation, defaults or rules linking
 * fields. Nested data sits in two lists, image strings and ErpPrivateApply entries, held by
 * reference.
 */
package com.briteza.siss.bean;

import com.briteza.siss.bean.boss.ErpPrivateApply;

import java.util.List;

/**
 * 租房私客申请列表
 */

public class ErpLeasePrivateApplyList {
    /**
     * Fields have no access modifier, so any class in com.briteza.siss.bean can read or write them
     * directly and bypass the setters.
     */
    String alrId;
    String followName;
    String followSpId;
    String followTime;
    List<String> houseImage;
    String houseState;
    String houseType;
    String  insertTime;
    /**
     * The four flag fields are Integer rather than int, so each stays null until set, and unboxing
     * a null one into an int throws NullPointerException.
     */
    Integer isEntrust;
    Integer isHaveKey;
    Integer isThisWeek;
    Integer isVerify;
    String lessor;
    /**
     * Holds the list the caller passed, not a copy, so changes made through getLstOfApply or
     * through the original reference show up in both places; it is null until set.
     */
    List<ErpPrivateApply> lstOfApply;
    /**
     * Rent is kept as text, so sorting or comparing rents needs parsing first; in string order
     * "900" sorts after "1200".
     */
    String monthlyRent;
    String neighbourhood;
    String rentPayment;
    String sobName;
    String spId;
    String spName;
    /**
     * Unlike the Integer flags, type is a primitive, so it reads 0 when never set and cannot
     * signal absence.
     */
    int type;

    public String getAlrId() {
        return alrId;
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

    /**
     * Returns the stored list itself, so callers should check for null because nothing initializes
     * the field.
     */
    public List<String> getHouseImage() {
        return houseImage;
    }

    public String getHouseState() {
        return houseState;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public Integer getIsEntrust() {
        return isEntrust;
    }

    public Integer getIsHaveKey() {
        return isHaveKey;
    }

    public Integer getIsThisWeek() {
        return isThisWeek;
    }

    public Integer getIsVerify() {
        return isVerify;
    }

    public String getLessor() {
        return lessor;
    }

    public List<ErpPrivateApply> getLstOfApply() {
        return lstOfApply;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getRentPayment() {
        return rentPayment;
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

    public int getType() {
        return type;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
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

    /**
     * Stores the reference as given, so a null list, or a list changed later, shows directly
     * through the getter.
     */
    public void setHouseImage(List<String> houseImage) {
        this.houseImage = houseImage;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIsEntrust(Integer isEntrust) {
        this.isEntrust = isEntrust;
    }

    public void setIsHaveKey(Integer isHaveKey) {
        this.isHaveKey = isHaveKey;
    }

    public void setIsThisWeek(Integer isThisWeek) {
        this.isThisWeek = isThisWeek;
    }

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    public void setLstOfApply(List<ErpPrivateApply> lstOfApply) {
        this.lstOfApply = lstOfApply;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setRentPayment(String rentPayment) {
        this.rentPayment = rentPayment;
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

    public void setType(int type) {
        this.type = type;
    }
}
