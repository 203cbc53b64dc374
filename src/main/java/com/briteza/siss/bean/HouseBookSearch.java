/*
 * Holds one property search result, with location, price and rent values, as plain strings behind
 * getter and setter pairs. Nothing is parsed, computed or checked, so each field starts null and
 * reads back exactly as last set. Callers that need numbers or coordinates must parse the text
 * themselves and handle null or malformed values.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

///房产搜索
//网上房产
public class HouseBookSearch implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read or write them directly and
     * bypass the accessors.
     */
    String areablock; //商圈
    String  block;  //区域
    String btypeSellPrice; //售价
    String btypeSellRingPrice; //比上月
    String btypeSellSamePrice;  //比上年
    String buildName;   //小区名
    /**
     * Latitude and longitude are kept as text, so a value such as "31.23" must be parsed by the
     * caller before any distance or map use.
     */
    String latitude;    //纬度
    String longitude;   //经度
    /**
     * mapPoint is stored apart from latitude and longitude, and nothing here keeps the three in
     * step when one of them changes.
     */
    String mapPoint;
    String rentPrice;   //租金
    String sellMaxBtype;    //最高价格
    String sellPrice;   //原售价
    String town;    //所在街道


    public String getAreablock() {
        return areablock;
    }

    public String getBlock() {
        return block;
    }

    public String getBtypeSellPrice() {
        return btypeSellPrice;
    }

    public String getBtypeSellRingPrice() {
        return btypeSellRingPrice;
    }

    public String getBtypeSellSamePrice() {
        return btypeSellSamePrice;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMapPoint() {
        return mapPoint;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public String getSellMaxBtype() {
        return sellMaxBtype;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getTown() {
        return town;
    }


    public void setAreablock(String areablock) {
        this.areablock = areablock;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setBtypeSellPrice(String btypeSellPrice) {
        this.btypeSellPrice = btypeSellPrice;
    }

    public void setBtypeSellRingPrice(String btypeSellRingPrice) {
        this.btypeSellRingPrice = btypeSellRingPrice;
    }

    public void setBtypeSellSamePrice(String btypeSellSamePrice) {
        this.btypeSellSamePrice = btypeSellSamePrice;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapPoint(String mapPoint) {
        this.mapPoint = mapPoint;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setSellMaxBtype(String sellMaxBtype) {
        this.sellMaxBtype = sellMaxBtype;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setTown(String town) {
        this.town = town;
    }

}
