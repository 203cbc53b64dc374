/*
 * Holds one person's summary figures for display: a photo link, a name, a branch name and a set of
 * counters for sign, private, house, rent, lease and demand records. Every value, counters
 * included, is stored and returned as a String with no parsing, checking or defaulting, so an
 * unset field reads back as null. Fields have package access, so classes in this package can read
 * or write them directly without the accessors.
 */
package com.briteza.siss.bean.boss;

public class AppBaseData {

    /**
     * Accessors for the snake_case fields keep the underscore, so java.beans derives property
     * names such as photo_url that match the field names exactly; renaming an accessor to camel
     * case would change the property name.
     */
    String photo_url;
    String name;
    String branch_name;
    /**
     * Counters are text, not numbers: callers must parse them before adding or comparing, and an
     * empty or non-numeric value is accepted as is.
     */
    String signCount;
    String privateCount;
    String noSignCount;
    String cooCount;
    String house_count;
    String house_co_count;
    String house_bs_count;
    /**
     * houseCoBusinessCount is camel case while its neighbours house_co_count and house_bs_count
     * are snake case; its accessors follow the camel form, so its property name differs in style
     * from the rest.
     */
    String houseCoBusinessCount;
    String rent_count;
    String rent_bs_count;
    String lease_count;
    String lease_bs_count;
    /**
     * Nothing here relates one counter to another: no sum is derived or checked, and each setter
     * changes only its own field.
     */
    String demand_count;
    String demand_co_count;
    String demand_bs_count;

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getPrivateCount() {
        return privateCount;
    }

    public void setPrivateCount(String privateCount) {
        this.privateCount = privateCount;
    }

    public String getNoSignCount() {
        return noSignCount;
    }

    public void setNoSignCount(String noSignCount) {
        this.noSignCount = noSignCount;
    }

    public String getCooCount() {
        return cooCount;
    }

    public void setCooCount(String cooCount) {
        this.cooCount = cooCount;
    }

    public String getHouse_count() {
        return house_count;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public String getHouse_co_count() {
        return house_co_count;
    }

    public void setHouse_co_count(String house_co_count) {
        this.house_co_count = house_co_count;
    }

    public String getHouse_bs_count() {
        return house_bs_count;
    }

    public void setHouse_bs_count(String house_bs_count) {
        this.house_bs_count = house_bs_count;
    }

    public String getHouseCoBusinessCount() {
        return houseCoBusinessCount;
    }

    public void setHouseCoBusinessCount(String houseCoBusinessCount) {
        this.houseCoBusinessCount = houseCoBusinessCount;
    }

    public String getRent_count() {
        return rent_count;
    }

    public void setRent_count(String rent_count) {
        this.rent_count = rent_count;
    }

    public String getRent_bs_count() {
        return rent_bs_count;
    }

    public void setRent_bs_count(String rent_bs_count) {
        this.rent_bs_count = rent_bs_count;
    }

    public String getLease_count() {
        return lease_count;
    }

    public void setLease_count(String lease_count) {
        this.lease_count = lease_count;
    }

    public String getLease_bs_count() {
        return lease_bs_count;
    }

    public void setLease_bs_count(String lease_bs_count) {
        this.lease_bs_count = lease_bs_count;
    }

    public String getDemand_count() {
        return demand_count;
    }

    public void setDemand_count(String demand_count) {
        this.demand_count = demand_count;
    }

    public String getDemand_co_count() {
        return demand_co_count;
    }

    public void setDemand_co_count(String demand_co_count) {
        this.demand_co_count = demand_co_count;
    }

    public String getDemand_bs_count() {
        return demand_bs_count;
    }

    public void setDemand_bs_count(String demand_bs_count) {
        this.demand_bs_count = demand_bs_count;
    }
}
