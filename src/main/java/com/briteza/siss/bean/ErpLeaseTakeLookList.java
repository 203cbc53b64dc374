/*
 * Holds one entry of a paged rental viewing list in thirteen fields, each with a getter and setter
 * that pass values through unchanged.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 租房带看分页列表
 */

public class ErpLeaseTakeLookList {
    private String arrId;
    /**
     * Only this field lacks private, so other classes in the package can reach it directly; it
     * keeps the caller's list reference rather than a copy and is null until set.
     */
    List<String> file ;
    private String id;
    private String insertTime;
    private String mobile;
    private String name;
    private String otherDesc;
    private String renterName;
    /**
     * Integer, so it is null when unset; compare with equals or check for null before unboxing.
     */
    private Integer renterState;
    private String sobName;
    private String spId;
    /**
     * Date and times are kept as text with no parsing or format check, and whatever the setter
     * receives is returned verbatim.
     */
    private String takeLookDate;
    private String times;

    public String getArrId() {
        return arrId;
    }

    public List<String> getFile() {
        return file;
    }

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getRenterName() {
        return renterName;
    }

    public Integer getRenterState() {
        return renterState;
    }

    public String getSobName() {
        return sobName;
    }

    public String getSpId() {
        return spId;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public String getTimes() {
        return times;
    }

    public void setArrId(String arrId) {
        this.arrId = arrId;
    }

    /**
     * Stores the reference as given, so changing the passed list later also changes what getFile
     * returns.
     */
    public void setFile(List<String> file) {
        this.file = file;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setRenterState(Integer renterState) {
        this.renterState = renterState;
    }

    public void setSobName(String sobName) {
        this.sobName = sobName;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
