/*
 * Holds one commission record as a serializable data bean: a deal price, buyer and seller rates,
 * and organisation, person and co-person commission amounts, tied to an id, an spId and an insert
 * time. Every money and rate value is kept as text, so any arithmetic needs the caller to parse it
 * first. The getters and setters only read and write the fields, with no checks.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class,
 * and adding or removing a field changes it.
 */
public class AppCommissionRecord implements Serializable {
    /**
     * A boxed Integer, so it stays null until set, where a primitive would default to 0.
     */
    private Integer isSave;

    private String id;

    private String spId;

    /**
     * Stored as a String exactly as given; nothing here checks that it is numeric.
     */
    private String dealPrice;

    private String buyerRate;

    private String sellerRate;

    /**
     * 品牌中介基本佣金baseCommission
     */
    private String organCommission;

    private String personCommission;

    private String organRate;

    private String coPersonCommission;

    private String insertTime;

    public String getBuyerRate() {
        return buyerRate;
    }

    public String getCoPersonCommission() {
        return coPersonCommission;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public Integer getIsSave() {
        return isSave;
    }

    /**
     * 品牌中介基本佣金baseCommission
     */
    public String getOrganCommission() {
        return organCommission;
    }

    public String getOrganRate() {
        return organRate;
    }

    public String getPersonCommission() {
        return personCommission;
    }

    public String getSellerRate() {
        return sellerRate;
    }

    public String getSpId() {
        return spId;
    }

    public void setBuyerRate(String buyerRate) {
        this.buyerRate = buyerRate;
    }

    public void setCoPersonCommission(String coPersonCommission) {
        this.coPersonCommission = coPersonCommission;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIsSave(Integer isSave) {
        this.isSave = isSave;
    }

    public void setOrganCommission(String organCommission) {
        this.organCommission = organCommission;
    }

    public void setOrganRate(String organRate) {
        this.organRate = organRate;
    }

    public void setPersonCommission(String personCommission) {
        this.personCommission = personCommission;
    }

    public void setSellerRate(String sellerRate) {
        this.sellerRate = sellerRate;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
}
