/*
 * Carries one lease house entry together with one private-apply record: house details such as
 * neighbourhood, lessor, rent, type, state and images, the people involved and their follow-up,
 * and a nested ErpPrivateApply. Accessors only store and return values; the nested record's type
 * and state rules are defined in ErpPrivateApply and are not checked here. String fields and the
 * Integer flags read null until set, while type reads 0.
 */
package com.briteza.siss.bean.boss;

import java.util.List;

public class ErpLeasePrivateApplyModel {

    String neighbourhood;
    String lessor;
    String rentPayment;
    /**
     * monthlyRent and rentPayment are text, so amounts must be parsed before arithmetic.
     */
    String monthlyRent;
    String spName;
    String followName;
    String spId;
    String alrId;
    String sobName;
    String followSpId;
    /**
     * followTime and insertTime are strings with no format check.
     */
    String followTime;
    String houseState;
    /**
     * type is a primitive int, so it reads 0 when unset; nothing ties it to the type field of the
     * nested ErpPrivateApply.
     */
    int type;
    /**
     * lstOfApply holds one ErpPrivateApply object, not a collection; it is null until set, so
     * callers must check it before reading its state.
     */
    ErpPrivateApply lstOfApply;
    String insertTime;
    String houseType;
    /**
     * houseImage stores the list reference it is given; no copy is made, so later changes to the
     * caller's list are visible here, and a null list is kept as null.
     */
    List<String> houseImage;
    /**
     * The four is-flags are Integer, not boolean: any integer is accepted, null means unset, and
     * comparing a null flag with an int such as 1 throws NullPointerException through unboxing.
     */
    Integer isEntrust;
    Integer isVerify;
    Integer isHaveKey;
    Integer isThisWeek;

    public List<String> getHouseImage() {
        return houseImage;
    }

    public void setHouseImage(List<String> houseImage) {
        this.houseImage = houseImage;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public ErpPrivateApply getLstOfApply() {
        return lstOfApply;
    }

    public void setLstOfApply(ErpPrivateApply lstOfApply) {
        this.lstOfApply = lstOfApply;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getFollowSpId() {
        return followSpId;
    }

    public void setFollowSpId(String followSpId) {
        this.followSpId = followSpId;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getAlrId() {
        return alrId;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getLessor() {
        return lessor;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    public String getRentPayment() {
        return rentPayment;
    }

    public void setRentPayment(String rentPayment) {
        this.rentPayment = rentPayment;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getFollowName() {
        return followName;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSobName() {
        return sobName;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public Integer getIsEntrust() {
        return isEntrust;
    }

    public void setIsEntrust(Integer isEntrust) {
        this.isEntrust = isEntrust;
    }

    public Integer getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public Integer getIsHaveKey() {
        return isHaveKey;
    }

    public void setIsHaveKey(Integer isHaveKey) {
        this.isHaveKey = isHaveKey;
    }

    public Integer getIsThisWeek() {
        return isThisWeek;
    }

    public void setIsThisWeek(Integer isThisWeek) {
        this.isThisWeek = isThisWeek;
    }
}
