/*
 * Holds a house valuation result: sale and rent totals, unit prices and related value strings, all
 * kept as text with plain accessors. It is Serializable with no declared serialVersionUID, so the
 * JVM computes one from the class shape. Adding or changing members therefore breaks reading of
 * instances serialized earlier.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * 估价结果实体类
 */
public class AssessHouse implements Serializable{
    /** 房屋成交价结果 */
    String assessTotalPrice;
    /** 房屋成交单价结果 */
    String assessPrice;
    /** 房屋租金结果 */
    String assessRentTotalPrice;
    /** 房屋租金单价结果 */
    String assessRentPrice;
    /** 房屋总价元素 */
    String assessPriceVal;
    /** 房屋租金总价元素 */
    String assessRentPriceVal;
    /**
     * Two more text values with no description here; like the rest, they are stored as given with
     * no parsing or validation.
     */
    String bsqar;
    String amoney;

    /**
     * Results are Strings, so each needs parsing before arithmetic, and this class does not derive
     * a total from the unit price.
     */
    public String getAssessTotalPrice() {
        return assessTotalPrice;
    }
    public void setAssessTotalPrice(String assessTotalPrice) {
        this.assessTotalPrice = assessTotalPrice;
    }
    public String getAssessPrice() {
        return assessPrice;
    }
    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }
    public String getAssessRentTotalPrice() {
        return assessRentTotalPrice;
    }
    public void setAssessRentTotalPrice(String assessRentTotalPrice) {
        this.assessRentTotalPrice = assessRentTotalPrice;
    }
    public String getAssessRentPrice() {
        return assessRentPrice;
    }
    public void setAssessRentPrice(String assessRentPrice) {
        this.assessRentPrice = assessRentPrice;
    }
    public String getAssessPriceVal() {
        return assessPriceVal;
    }
    public void setAssessPriceVal(String assessPriceVal) {
        this.assessPriceVal = assessPriceVal;
    }
    public String getAssessRentPriceVal() {
        return assessRentPriceVal;
    }
    public void setAssessRentPriceVal(String assessRentPriceVal) {
        this.assessRentPriceVal = assessRentPriceVal;
    }

    public String getBsqar() {
        return bsqar;
    }

    public void setBsqar(String bsqar) {
        this.bsqar = bsqar;
    }

    public String getAmoney() {
        return amoney;
    }

    public void setAmoney(String amoney) {
        this.amoney = amoney;
    }
}
