/*
 * Holds the details of one house viewing as a mutable JavaBean. Each private field has a plain
 * getter and a setter that stores the argument unchanged, with no validation, defaults or derived
 * values. Range criteria come as separate min and max values for area, floor and price, next to
 * text fields for location, layout and the viewing date, and a list of TakeLookPic entries.
 * Callers fill it through the setters and read it through the getters; no method depends on
 * another or on call order.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 *    看房详情
 */

public class HouseTakeLookDetail {

    private String abId;
    private String abdId;
    /**
     * Boxed Integer, so an unset value reads back as null rather than 0. For example, int s =
     * getBuyerState() throws NullPointerException until setBuyerState has been given a non-null
     * value; sellerState, takelookType, tradeHouse and both floor bounds behave the same way.
     */
    private Integer buyerState;
    private String decoration;
    private String direction;
    /**
     * The down payment is kept as a String, unlike the Double price bounds, so any arithmetic on
     * it needs the caller to parse it first.
     */
    private String downPayments;
    private String houseType;
    private String id;
    /**
     * Each min and max value is stored on its own and the setters never compare them. For example,
     * setMinPrice(300.0) followed by setMaxPrice(100.0) leaves min above max, so any range check
     * belongs to the code that fills or reads the object.
     */
    private Double maxArea;
    private Integer maxFloor;
    private Double maxPrice;
    private Double minArea;
    private Integer minFloor;
    private Double minPrice;
    private String name;
    private String neighbourhood;
    private String otherdesc;
    private String purpose;
    private String region;
    private String regionDetail;
    private Integer sellerState;
    private String tag;
    /**
     * The viewing date is plain text; nothing here parses or checks its format.
     */
    private String takeLookDate;
    private List<TakeLookPic> takeLookPic;
    private Integer takelookType;
    private Integer tradeHouse;

    public String getAbId() {
        return abId;
    }

    public String getAbdId() {
        return abdId;
    }

    public Integer getBuyerState() {
        return buyerState;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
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

    public String getPurpose() {
        return purpose;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public Integer getSellerState() {
        return sellerState;
    }

    public String getTag() {
        return tag;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    /**
     * Returns the stored list itself, so edits through the returned reference are seen by every
     * holder of this object. It is null until setTakeLookPic is called.
     */
    public List<TakeLookPic> getTakeLookPic() {
        return takeLookPic;
    }

    public Integer getTakelookType() {
        return takelookType;
    }

    public Integer getTradeHouse() {
        return tradeHouse;
    }

    public void setAbId(String abId) {
        this.abId = abId;
    }

    public void setAbdId(String abdId) {
        this.abdId = abdId;
    }

    public void setBuyerState(Integer buyerState) {
        this.buyerState = buyerState;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail;
    }

    public void setSellerState(Integer sellerState) {
        this.sellerState = sellerState;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * show up here.
     */
    public void setTakeLookPic(List<TakeLookPic> takeLookPic) {
        this.takeLookPic = takeLookPic;
    }

    public void setTakelookType(Integer takelookType) {
        this.takelookType = takelookType;
    }

    public void setTradeHouse(Integer tradeHouse) {
        this.tradeHouse = tradeHouse;
    }
}
