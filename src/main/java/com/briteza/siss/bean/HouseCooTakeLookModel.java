/*
 * Holds one record of a buyer's name, id number and phone, the wanted ranges of area, price and
 * floor, the preferred place and layout, a requested date and a list of pictures. Each method only
 * stores or returns a field, with no parsing or checks. All fields are object types, so every
 * field starts null. Nothing here ties the min and max bounds together.
 */
package com.briteza.siss.bean;

import java.util.List;

public class HouseCooTakeLookModel {
    /**
     * Integer rather than int, so besides 0 and 1 it can also be null when never set, and callers
     * must check it before unboxing.
     */
    private Integer brokerState; // 是否已通知业主,0未通知,1已通知
    private String id;
    private String idNumber; // 身份证件
    private String name; // '买家姓名'
    private String phoneNumber; // 买家手机号
    /**
     * The min/max pairs for area, price and floor are independent, so a pair such as minPrice
     * 300.0 with maxPrice 200.0 is stored as given, and either bound may be null.
     */
    private Double maxArea; // 最大面积
    private Double maxPrice; // 最高价格
    private Double minArea; // 最小面积
    private Double minPrice; // 最低价格
    private String neighbourhood; // 小区
    private String houseType; // 户型
    private String region; // 区域
    private String regionDetail; // 区域详细
    /**
     * Floors are Integer while area and price are Double, so the floor bounds hold whole numbers
     * only.
     */
    private Integer maxFloor; // 最高楼层
    private Integer minFloor; // 最低楼层
    private String decoration; // 装修程度
    private String direction; // 朝向
    private String otherdesc; // 备注
    private String purpose; // 购买目的
    /**
     * The date is kept as a string with no format enforced, so callers must parse it in the same
     * format they wrote.
     */
    private String takeLookDate; // 预约时间
    /**
     * Stays null until setTakeLookPic is called, so iterating getTakeLookPic without a null check
     * throws NullPointerException.
     */
    private List<TakeLookPic> takeLookPic;

    public Integer getBrokerState() {
        return brokerState;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Double getMaxArea() {
        return maxArea;
    }

    public Integer getMaxFloor() {
        return maxFloor;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Double getMinArea() {
        return minArea;
    }

    public Integer getMinFloor() {
        return minFloor;
    }

    public Double getMinPrice() {
        return minPrice;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPurpose() {
        return purpose;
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

    public List<TakeLookPic> getTakeLookPic() {
        return takeLookPic;
    }

    public void setBrokerState(Integer brokerState) {
        this.brokerState = brokerState;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMaxArea(Double maxArea) {
        this.maxArea = maxArea;
    }

    public void setMaxFloor(Integer maxFloor) {
        this.maxFloor = maxFloor;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinArea(Double minArea) {
        this.minArea = minArea;
    }

    public void setMinFloor(Integer minFloor) {
        this.minFloor = minFloor;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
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

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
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

    /**
     * Stores the given list reference, not a copy, so later edits to that list are visible through
     * getTakeLookPic.
     */
    public void setTakeLookPic(List<TakeLookPic> takeLookPic) {
        this.takeLookPic = takeLookPic;
    }
}
