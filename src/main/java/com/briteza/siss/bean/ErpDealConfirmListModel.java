/*
 * A mutable holder for one broker's share: spId and spName are strings that stay null until set.
 */
package com.briteza.siss.bean;

/**
 * One broker's share in a confirmed deal: the broker and the commission.
 */
public class ErpDealConfirmListModel {

    private String spId;
    private String spName;
    /**
     * commission is a primitive double, so an absent value reads as 0.0 rather than null.
     */
    private double commission;

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }
}
