/*
 * Carries detail figures for one block: names, number, building count, average rent and sale
 * prices and their ring ratios. Each value is a String stored as given, so numbers need parsing,
 * and no ratio is computed here from the prices.
 */
package com.briteza.siss.bean;

/**
 * 楼宇信息实体
 */

public class  BlockInfoDetail {
    // 街区名
    String blockName;
    // 标题
    String blockTitle;
    // 街区编号
    String blockNo;
    // 楼盘数
    String buildsCount;
    // 出租均价
    String rentPrice;
    // 出售均价
    String sellPrice;
    // 出租环比
    String rentRingRatio;
    // 出售环比
    String sellRingRatio;

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public String getBlockNo() {
        return blockNo;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    /**
     * The count is text. Parse it before arithmetic, and expect Integer.parseInt to throw
     * NumberFormatException if it holds anything other than digits.
     */
    public String getBuildsCount() {
        return buildsCount;
    }

    public void setBuildsCount(String buildsCount) {
        this.buildsCount = buildsCount;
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

    public String getRentRingRatio() {
        return rentRingRatio;
    }

    /**
     * The rent and sale ratios are independent fields, so setting a new rent price leaves the rent
     * ratio unchanged.
     */
    public void setRentRingRatio(String rentRingRatio) {
        this.rentRingRatio = rentRingRatio;
    }

    public String getSellRingRatio() {
        return sellRingRatio;
    }

    public void setSellRingRatio(String sellRingRatio) {
        this.sellRingRatio = sellRingRatio;
    }

}
