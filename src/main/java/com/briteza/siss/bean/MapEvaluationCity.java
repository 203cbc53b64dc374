/*
 * Holds one community entry for a map-based valuation list: its coordinates, rent and sale prices,
 * name and number. Each is stored as text, so callers must parse mapPoint and the prices
 * themselves.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * 小区评估列表
 */
public class MapEvaluationCity implements Serializable {

    /**
     * Both coordinates live in one string; their order and separator are not fixed by this class.
     */
    String mapPoint;//经纬度
    String rentPrice;//租金
    String sellPrice;//价格
    String townName;//小区名称
    String townNo;//小区编号

    public String getMapPoint() {
        return mapPoint;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getTownName() {
        return townName;
    }

    public String getTownNo() {
        return townNo;
    }

    public void setMapPoint(String mapPoint) {
        this.mapPoint = mapPoint;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setTownNo(String townNo) {
        this.townNo = townNo;
    }
}
