/*
 * A mutable holder for one office record with four strings; each getter returns what was stored,
 * null until set.
 */
package com.briteza.siss.bean;

/**
 * A lease management office: name, address and telephone.
 */
public class LeaseManagementOffice {

    private String id;
    private String name;
    private String address;
    /**
     * telephone is plain text with no format check, and the setters accept any string, null
     * included.
     */
    private String telephone;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
