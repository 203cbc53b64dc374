/*
 * Carries the full detail of a rental demand record: contact and agent fields, price, area and
 * floor ranges, a nested entrust contract and a list of FollowList entries. Every accessor stores
 * or returns its field unchanged, with no checks and no links between related fields. The class
 * implements Serializable, so an instance can be written whole, together with the nested contract
 * and follow list.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 租房详情
 */
public class ErpRentDetail implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it, and previously serialized instances then fail to
     * deserialize.
     */
    private String address;

    /**
     * arId and id carry the same comment but are independent fields, and setting one never updates
     * the other.
     */
    private String arId;// 求租id

    private String arbpId;// 流程id

    private String checkinTime;// 客户入住时间（下次带看）

    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean collect;

    private String decoration;// 装修情况

    private String direction;// 朝向

    /**
     * Primitive int, so an unset state reads 0 and cannot be told apart from an explicit 0.
     */
    private int entrustState;

    /**
     * Serializing the outer object also writes this reference, so writing fails with
     * NotSerializableException unless the object held here is serializable or the field is null.
     */
    private ErpEntrustContract erpEntrustContract;

    private String hide;

    private String houseConfigure;// 配置

    private String houseFeature;// 特色

    private String houseType;// 户型

    private String id;// 求租id

    private String insertTime;// 发布时间

    private String lessor;// 出租人

    /**
     * FollowList implements Serializable, but the list object passed in must itself be a
     * serializable List implementation, such as ArrayList, for writing to succeed.
     */
    private List<FollowList> lstOfFollow;

    /**
     * Floor, price and area bounds are stored as strings, so nothing here ensures that min is
     * below max or that the values parse as numbers; for example minPrice "3000" with maxPrice
     * "2000" is accepted as given.
     */
    private String maxFloor;// 楼层范围(高)

    private String maxPrice;// 价格结束范围

    private String maxPriceRange;// 求租区间结束

    private String minFloor;// 楼层范围(低)

    private String minPrice;// 价格开始范围

    private String minPriceRange;// 求租区间开始

    private String mobile;// 电话

    private String name;// 求租客户

    private String neighbourhood;// 小区id

    private String otherdesc;// 其它要求

    private String region;// 区域

    private String regionDetail;// 区域板块

    private String rentLevel;// 求租等级

    private String rentState;// 租赁状态

    private String residents;// 住户人数

    /**
     * Primitive int that defaults to 0 when unset; the class keeps no mapping from codes to
     * meanings.
     */
    private int sex;//租客性别

    /**
     * source is a String here but an Integer in ErpRentList, so copying between the two classes
     * needs a conversion.
     */
    private String source;// 来源


    private String spId;

    private String spMobile;

    private String spName;//求租专员

    /**
     * A stored count, not derived from lstOfFollow; it stays 0 until set and can differ from the
     * list size.
     */
    private int takeLookCount;

    /**
     * Named isCollect rather than getCollect, following the JavaBeans form for a boolean property,
     * so bean tools expose it as collect.
     */
    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getAddress() {
        return address;
    }

    public String getArId() {
        return arId;
    }

    public String getArbpId() {
        return arbpId;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public int getEntrustState() {
        return entrustState;
    }

    public ErpEntrustContract getErpEntrustContract() {
        return erpEntrustContract;
    }

    public String getHide() {
        return hide;
    }

    public String getHouseConfigure() {
        return houseConfigure;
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

    public String getInsertTime() {
        return insertTime;
    }

    public String getLessor() {
        return lessor;
    }

    /**
     * Returns the stored list directly, so changes made by the caller affect this object; null
     * until set.
     */
    public List<FollowList> getLstOfFollow() {
        return lstOfFollow;
    }

    public String getMaxFloor() {
        return maxFloor;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMaxPriceRange() {
        return maxPriceRange;
    }

    public String getMinFloor() {
        return minFloor;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMinPriceRange() {
        return minPriceRange;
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

    public String getOtherdesc() {
        return otherdesc;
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

    public String getResidents() {
        return residents;
    }

    public int getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    public String getSpId() {
        return spId;
    }

    public String getSpMobile() {
        return spMobile;
    }

    public String getSpName() {
        return spName;
    }

    public int getTakeLookCount() {
        return takeLookCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEntrustState(int entrustState) {
        this.entrustState = entrustState;
    }

    /**
     * Stores the reference, so later changes to that contract are seen through this object.
     */
    public void setErpEntrustContract(ErpEntrustContract erpEntrustContract) {
        this.erpEntrustContract = erpEntrustContract;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setHouseConfigure(String houseConfigure) {
        this.houseConfigure = houseConfigure;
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

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    public void setLstOfFollow(List<FollowList> lstOfFollow) {
        this.lstOfFollow = lstOfFollow;
    }

    public void setMaxFloor(String maxFloor) {
        this.maxFloor = maxFloor;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxPriceRange(String maxPriceRange) {
        this.maxPriceRange = maxPriceRange;
    }

    public void setMinFloor(String minFloor) {
        this.minFloor = minFloor;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPriceRange(String minPriceRange) {
        this.minPriceRange = minPriceRange;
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

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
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

    public void setResidents(String residents) {
        this.residents = residents;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setSpMobile(String spMobile) {
        this.spMobile = spMobile;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setTakeLookCount(int takeLookCount) {
        this.takeLookCount = takeLookCount;
    }

    /**
     * These later fields sit after the main accessor block but behave the same way: plain storage
     * with no defaults.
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
     * Stored as text like the price fields, so any arithmetic needs parsing first.
     */
    private String downPayments;

    public String getDownPayments() {
        return downPayments;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    /**
     * Area bounds follow the same rule as the price bounds: text, unchecked and unordered.
     */
    private String maxArea;

    public String getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    private String minArea;

    public String getMinArea() {
        return minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    private String purpose;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
