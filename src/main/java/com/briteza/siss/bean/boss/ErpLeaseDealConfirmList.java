/*
 * Holds one lease deal summary for confirmation: two ids, the neighbourhood, a buyer name, buyer,
 * seller and deal prices, two counters, a deal time and a list of ErpDealConfirmListModel entries.
 * Every scalar is a String, and the counters are stored as given rather than computed from the
 * list, so they can differ from its size or contents.
 */
package com.briteza.siss.bean.boss;

import com.briteza.siss.bean.ErpDealConfirmListModel;

import java.util.List;

public class ErpLeaseDealConfirmList {

    private String alrId;
    private String ahrId;

    private String neighbourhood;

    private String buyerName;

    private String buyerPrice;

    private String sellerPrice;

    /**
     * The three prices are independent text values; nothing derives dealPrice from buyerPrice or
     * sellerPrice.
     */
    private String dealPrice;

    private String bNum;//等待接受个数

    private String dNum;//已完成的个数

    private String dealTime;

    /**
     * Unlike the other fields, list has package access; setList stores the given reference, so
     * changes made through the caller's list show up here, and it stays null until set.
     */
    List<ErpDealConfirmListModel> list;


    public String getAlrId() {
        return alrId;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
    }

    public String getAhrId() {
        return ahrId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPrice() {
        return buyerPrice;
    }

    public void setBuyerPrice(String buyerPrice) {
        this.buyerPrice = buyerPrice;
    }

    public String getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(String sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    /**
     * The lowercase letter after get/set keeps the java.beans property name bNum; a getter named
     * getBNum would yield BNum instead.
     */
    public String getbNum() {
        return bNum;
    }

    public void setbNum(String bNum) {
        this.bNum = bNum;
    }

    public String getdNum() {
        return dNum;
    }

    public void setdNum(String dNum) {
        this.dNum = dNum;
    }

    public List<ErpDealConfirmListModel> getList() {
        return list;
    }

    public void setList(List<ErpDealConfirmListModel> list) {
        this.list = list;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }
}
