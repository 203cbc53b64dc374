package com.briteza.siss.bean;

/**
 * A viewing appointment that a customer made for one of the broker's houses (预约看房): the
 * customer's name, contact and chat account, the appointed date and the house (ErpHouseList).
 * The lease-side twin is ErpLeaseAppointmentList.
 */
public class ErpAppointmentList {
    /**预约id*/
    String id;
    /**客户名称*/
    String buyerName;
    /**
     * There are no setters. Only Gson's reflection fills these fields, so each name must stay
     * equal to its JSON key.
     */
    String mobile;
    /**客户头像地址*/
    String portrait;
    /**环信账号*/
    String imAccount;
    /**带看时间*/
    String takeLookDate;
    /**房源bean*/
    ErpHouseList house;

    public String getId() {
        return id;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public ErpHouseList getHouse() {
        return house;
    }
}
