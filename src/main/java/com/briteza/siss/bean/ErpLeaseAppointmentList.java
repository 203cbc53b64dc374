/*
 * Describes one pending appointment: the buyer's name, phone, sex code, portrait address,
 * messaging account and showing time, plus the ErpLeaseList listing it concerns. Getters and
 * setters pass values through unchanged.
 */
package com.briteza.siss.bean;

/***************************
 * $描述 :预约管理代办bean
 **************************/

public class ErpLeaseAppointmentList {
    /**预约id*/
    String id;
    /**客户名称*/
    String buyerName;
    /**
     * The phone is kept as raw text, and no format check happens here.
     */
    String mobile;
    /**客户性别1:男2:女*/
    int sex;
    /**客户头像地址*/
    String portrait;
    /**环信账号*/
    String imAccount;
    /**带看时间*/
    String takeLookDate;
    /**房源bean*/
    ErpLeaseList house;

    public String getBuyerName() {
        return buyerName;
    }

    /**
     * Returns the nested listing object itself, so edits made through this reference change the
     * appointment's listing.
     */
    public ErpLeaseList getHouse() {
        return house;
    }

    public String getId() {
        return id;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Primitive int, so an unset sex reads as 0, which is outside the documented values 1 and 2.
     */
    public int getSex() {
        return sex;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setHouse(ErpLeaseList house) {
        this.house = house;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }
}
