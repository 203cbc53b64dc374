/*
 * Carries one block as shown in a list or on a map: a coordinate point, name, number and average
 * rent and sale prices, all as Strings. It is Serializable with no declared version id, so
 * changing its members alters the computed one.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * 楼宇信息列表
 */

public class BlockInfoList implements Serializable{
    // 坐标点
    String mapPoint;

    // 街区名称
    String blockName;

    // 街区编号
    String blockNo;

    // 出租均价
    String rentPrice;

    // 出售均价
    String sellPrice;

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    /**
     * The point is a single String, and this class neither splits it into coordinates nor checks
     * its format.
     */
    public String getMapPoint() {
        return mapPoint;
    }

    public void setMapPoint(String mapPoint) {
        this.mapPoint = mapPoint;
    }

    public String getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

}
