/*
 * Carries the details of one viewed house for a demand cooperation: location, size, price and
 * average price, layout, tags, pictures, contract and record numbers, and a broker state. Each
 * getter returns its field as stored and each setter replaces it, with nothing computed or checked
 * between them. Numeric fields use wrapper types rather than primitives.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * Unlike several neighbouring beans it does not implement Serializable, so it cannot go through
 * Java object serialization as is.
 */
public class DemandCooTakeLookModel {

    private String id;
    private String region;
    private String regionDetail;
    /**
     * A wrapper Double, so an unset area or price is null, and auto-unboxing it into a double
     * throws NullPointerException.
     */
    private Double area;
    private String neighbourhood;
    private Double price;
    private Double averagePrice;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it after setting
     * show up in this object.
     */
    private List<TakeLookPic> takeLookPic;
    /**
     * Kept as a String; no date parsing or format check happens here.
     */
    private String takeLookDate;
    private String houseType;
    private String otherdesc;
    private String houseInfoNo;
    private String propertyState;
    private List<String> listTag;
    private String decoration; //装修
    /**
     * floor and totalFloor are set independently; nothing keeps floor within totalFloor.
     */
    private Integer floor;
    private Integer totalFloor;
    private String direction;  //朝向
    private String contractNo;
    private Integer year;
    /**
     * Null until set, so a comparison such as brokerState == 1 unboxes the value and throws
     * NullPointerException when it is absent.
     */
    private Integer brokerState;


    /**
     * Getters come first and setters after, each group in alphabetical order of property name.
     */
    public Double getArea() {
        return area;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public Integer getBrokerState() {
        return brokerState;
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

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public List<TakeLookPic> getTakeLookPic() {
        return takeLookPic;
    }

    public Integer getTotalFloor() {
        return totalFloor;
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

    public void setBrokerState(Integer brokerState) {
        this.brokerState = brokerState;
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

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    /**
     * Replaces the picture list reference wholesale; passing null clears it, and later
     * getTakeLookPic calls return null.
     */
    public void setTakeLookPic(List<TakeLookPic> takeLookPic) {
        this.takeLookPic = takeLookPic;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
