/*
 * Describes one take-look visit in full: the house's location, size, title, prices, layout and
 * state, its tags and pictures, and the seller and buyer states of the visit. Every accessor
 * stores or returns its field unchanged, so no value is derived, checked or kept consistent with
 * another. It implements Serializable without a serialVersionUID, so Java computes one from the
 * class shape, and editing the fields changes that number.
 */
package com.briteza.siss.bean;

import java.util.List;

public class DemandTakeLookDetail implements java.io.Serializable {
    private String id;
    private String region;
    private String regionDetail;
    private Double area;
    private String neighbourhood;
    private String title;
    /**
     * guidePrice is a String while price and averagePrice are Doubles, so comparing them needs
     * parsing. Nothing here computes averagePrice from price and area; it holds whatever value was
     * set.
     */
    private String guidePrice;
    private Double price;
    /**
     * Serializing an instance requires the runtime lists and their elements, such as the
     * TakeLookPic items, to be serializable.
     */
    private List<TakeLookPic> takeLookPic;
    private String takeLookDate;
    private String houseType;
    private String otherdesc;
    /**
     * sellerState, buyerState, tradeHouse and takelookType are Integer codes that are null when
     * unset; unboxing one into an int, as in int s = getSellerState(), throws
     * NullPointerException.
     */
    private Integer sellerState;
    private Integer buyerState;
    private String houseInfoNo;
    private String propertyState;
    private List<String> listTag;
    private String decoration; //装修
    /**
     * floor and totalFloor are set independently; no check keeps floor at or below totalFloor.
     */
    private Integer floor;
    private Integer totalFloor;
    private Integer tradeHouse;
    private String direction;  //朝向
    private String contractNo;
    private Integer year;
    private Integer takelookType;//随客类型
    private Double averagePrice;


    /**
     * Getters come first and then setters, each group in alphabetical order of property name;
     * lstOfImage and its accessors sit after them at the end of the class.
     */
    public Double getArea() {
        return area;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public Integer getBuyerState() {
        return buyerState;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public Integer getFloor() {
        return floor;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public String getHouseInfoNo() {
        return houseInfoNo;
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

    public String getOtherdesc() {
        return otherdesc;
    }

    public Double getPrice() {
        return price;
    }

    public String getPropertyState() {
        return propertyState;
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

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public List<TakeLookPic> getTakeLookPic() {
        return takeLookPic;
    }

    /**
     * The property name is takelookType with a lower-case l, unlike takeLookDate and takeLookPic,
     * so code keyed on property names must use that spelling.
     */
    public Integer getTakelookType() {
        return takelookType;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalFloor() {
        return totalFloor;
    }

    public Integer getTradeHouse() {
        return tradeHouse;
    }

    public Integer getYear() {
        return year;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setAveragePrice(Double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setBuyerState(Integer buyerState) {
        this.buyerState = buyerState;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setHouseInfoNo(String houseInfoNo) {
        this.houseInfoNo = houseInfoNo;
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

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPropertyState(String propertyState) {
        this.propertyState = propertyState;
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

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getTakeLookPic.
     */
    public void setTakeLookPic(List<TakeLookPic> takeLookPic) {
        this.takeLookPic = takeLookPic;
    }

    public void setTakelookType(Integer takelookType) {
        this.takelookType = takelookType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public void setTradeHouse(Integer tradeHouse) {
        this.tradeHouse = tradeHouse;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * A second list of image strings, separate from takeLookPic; setting one does not touch the
     * other.
     */
    private List<String> lstOfImage;

    public List<String> getLstOfImage() {
        return lstOfImage;
    }

    /**
     * Stored by reference like the other lists; passing null leaves getLstOfImage returning null.
     */
    public void setLstOfImage(List<String> lstOfImage) {
        this.lstOfImage = lstOfImage;
    }
}
