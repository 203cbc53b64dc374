/*
 * Holds one sale house row and optionally one private-apply record, so that a single list can
 * carry both kinds of rows; type tells callers which kind a row is. The house fields are plain
 * holders with no checks. Boxed fields stay null when the reply omits them, and code in this
 * package may bypass the accessors.
 */
package com.briteza.siss.bean.boss;

import java.util.List;

/**
 * Sale house row together with the private-apply record attached to it (the sale twin of
 * ErpLeasePrivateApplyModel): type 1 is the house, type 2 one application in lstOfApply.
 */
public class ErpPrivateApplyModel {
    /**
     * Fields have package access, so classes in this package can read and write them directly
     * without the getters and setters.
     */
    String ahrId;
    String neighbourhood;
    /**
     * Price and area are boxed Doubles, so they are null when absent; unboxing them without a null
     * check throws.
     */
    Double price;
    Double area;
    String region;
    String regionDetail;
    String houseType;
    String houseState;
    String sobName;
    String spId;
    String spName;
    /**
     * A primitive int, so a row whose type was never set reads as 0, which matches neither meaning
     * the class comment gives.
     */
    int type;
    /**
     * Holds one ErpPrivateApply object, not a collection, despite its name; it may be null on
     * house rows.
     */
    ErpPrivateApply lstOfApply;
    /**
     * May be null or empty; nothing here guarantees that at least one image is present.
     */
    List<String> houseImage;
    /**
     * These four flags are boxed Integers, kept exactly as the reply sends them; a missing flag is
     * null, not 0.
     */
    Integer isEntrust;
    Integer isVerify;
    Integer isHaveKey;
    Integer isThisWeek;

    public String getAhrId() {
        return ahrId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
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

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getSobName() {
        return sobName;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ErpPrivateApply getLstOfApply() {
        return lstOfApply;
    }

    public void setLstOfApply(ErpPrivateApply lstOfApply) {
        this.lstOfApply = lstOfApply;
    }

    public List<String> getHouseImage() {
        return houseImage;
    }

    public void setHouseImage(List<String> houseImage) {
        this.houseImage = houseImage;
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
