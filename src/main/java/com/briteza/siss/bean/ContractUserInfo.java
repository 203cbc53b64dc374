/*
 * A mutable holder for one contract party; the getters return the strings exactly as stored, null
 * until set.
 */
package com.briteza.siss.bean;

/**
 * A contract party: name, mobile, id card number and address.
 */
public class ContractUserInfo {

    private String id;
    private String name;
    /**
     * mobile and idCard are plain strings: no format, length or check-digit test happens here, and
     * the setters accept any value, null included.
     */
    private String mobile;
    private String idCard;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
