/*
 * Groups a community's valuation view: its building list, a text marker saying whether that list
 * is for sale or rent, and the community detail object, each held and returned by reference.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 小区评估
 */
public class MapEvaluationTown {

    List<BlockInfoList> blockInfoList;
    /**
     * A free string; nothing here limits it to the two markers named.
     */
    String isHaveRent;//判断栋列表是不是 出售asss/出租rent
    TownInfoDetail townInfoDetail;

    public List<BlockInfoList> getBlockInfoList() {
        return blockInfoList;
    }

    public String getIsHaveRent() {
        return isHaveRent;
    }

    public TownInfoDetail getTownInfoDetail() {
        return townInfoDetail;
    }

    public void setBlockInfoList(List<BlockInfoList> blockInfoList) {
        this.blockInfoList = blockInfoList;
    }

    public void setIsHaveRent(String isHaveRent) {
        this.isHaveRent = isHaveRent;
    }

    public void setTownInfoDetail(TownInfoDetail townInfoDetail) {
        this.townInfoDetail = townInfoDetail;
    }
}
