/*
 * Holds one row of a house list as a Serializable bean: summary fields for a listing plus a
 * selection flag, a key indicator and a nested list of apply records. Numeric and flag values use
 * boxed Integer and Double, so each can be null, and every accessor stores or returns the value
 * without conversion. Unlike ErpHouseDetail, this bean holds area, price, isVerify, organTop and
 * personTop as numbers, so values moved between the two need explicit conversion.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class ErpHouseList implements Serializable {

    String id;
    String ahbpId;
    String houseType;
    /**
     * Boxed Double, so comparing or summing getPrice() or getArea() auto-unboxes and throws
     * NullPointerException when the value is null.
     */
    Double area;
    Double price;
    String spId;
    /**
     * Integer codes such as source, isVerify, relationRis, isEntrust, isThisWeek and leaveJob may
     * be null. A test like getIsVerify() == 1 unboxes and throws NullPointerException on null.
     * Comparing two Integer objects with == only reliably matches cached values from -128 to 127,
     * so use equals.
     */
    Integer source;
    String sobName;
    String regionDetail;
    Integer isVerify;
    String mobile;
    String spName;
    Integer releaseType;
    String vrUrl;
    String neighbourhood;
    Integer relationRis;
    Integer organTop;
    Integer personTop;
    String region;
    String houseState;
    String followSpId;
    /**
     * followTime and releaseTime are Strings, so ordering rows by them is lexical unless they are
     * converted.
     */
    String followTime;
    String followName;
    /**
     * houseImage is stored and returned by reference and is null, not empty, until set.
     */
    List<String> houseImage;
    Integer isEntrust;
    Integer isThisWeek;
    Integer leaveJob;
    String releaseTime;

    /**
     * Starts false through its initializer. The accessors are isCheck() and setCheck(), so
     * JavaBeans tools see the property as check, not isCheck.
     */
    boolean isCheck = false;

    /**
     * Declared after isCheck and boxed, so an unset key indicator is null.
     */
    Integer isHaveKey;

    public String getAhbpId() {
        return ahbpId;
    }

    public void setAhbpId(String ahbpId) {
        this.ahbpId = ahbpId;
    }

    public Integer getIsHaveKey() {
        return isHaveKey;
    }

    public void setIsHaveKey(Integer isHaveKey) {
        this.isHaveKey = isHaveKey;
    }

    public Integer getLeaveJob() {
        return leaveJob;
    }

    public void setLeaveJob(Integer leaveJob) {
        this.leaveJob = leaveJob;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Integer getIsThisWeek() {
        return isThisWeek;
    }

    public void setIsThisWeek(Integer isThisWeek) {
        this.isThisWeek = isThisWeek;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check, so the bare assignment writes the field isCheck without
     * needing this.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getIsEntrust() {
        return isEntrust;
    }

    public void setIsEntrust(Integer isEntrust) {
        this.isEntrust = isEntrust;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<String> getHouseImage() {
        return houseImage;
    }

    public void setHouseImage(List<String> houseImage) {
        this.houseImage = houseImage;
    }

    public Integer getRelationRis() {
        return relationRis;
    }

    public void setRelationRis(Integer relationRis) {
        this.relationRis = relationRis;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getFollowName() {
        return followName;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public String getFollowSpId() {
        return followSpId;
    }

    public void setFollowSpId(String followSpId) {
        this.followSpId = followSpId;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public String getSobName() {
        return sobName;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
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

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Integer getOrganTop() {
        return organTop;
    }

    public void setOrganTop(Integer organTop) {
        this.organTop = organTop;
    }

    public Integer getPersonTop() {
        return personTop;
    }

    public void setPersonTop(Integer personTop) {
        this.personTop = personTop;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the package-private fields above, ahrId is private, so same-package code must use its
     * accessors.
     */
    private String ahrId;

    public String getAhrId() {
        return ahrId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    /**
     * Typed with the fully qualified ErpPrivateApply from the boss subpackage instead of an
     * import. The list is kept by reference and stays null until setLstOfApply is called.
     */
    private List<com.briteza.siss.bean.boss.ErpPrivateApply> lstOfApply;

    public List<com.briteza.siss.bean.boss.ErpPrivateApply> getLstOfApply() {
        return lstOfApply;
    }

    public void setLstOfApply(List<com.briteza.siss.bean.boss.ErpPrivateApply> lstOfApply) {
        this.lstOfApply = lstOfApply;
    }
}
