/*
 * Holds one entry of a rental-demand viewing list; every field is set and read through plain
 * accessors with no validation or derived values.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 求租带看列表
 */

public class ErpRentTakeLookList {
    private String alrId;
    /**
     * buyerState and isVerify are boxed Integers, null when unset, and unboxing a null value
     * throws NullPointerException.
     */
    private Integer buyerState;
    /**
     * The only field without private, so package classes can access it directly; it holds the
     * caller's list reference and is null until set.
     */
    List<String> file ;
    private String id;
    private String insertTime;
    private Integer isVerify;
    private String mobile;
    private String name;
    private String neighbourhood;
    private String otherDesc;
    private String sobName;
    private String spId;
    private String takeLookDate;
    private String times;
    /**
     * bNum and dNum are text with no format check.
     */
    private String bNum;
    private String dNum;

    public String getAlrId() {
        return alrId;
    }

    public Integer getBuyerState() {
        return buyerState;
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

    public Integer getIsVerify() {
        return isVerify;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getSobName() {
        return sobName;
    }

    public String getSpId() {
        return spId;
    }

    /**
     * Returned exactly as stored; the date is not parsed or reformatted here.
     */
    public String getTakeLookDate() {
        return takeLookDate;
    }

    public String getTimes() {
        return times;
    }

    /**
     * Spelled getbNum because JavaBeans introspection leaves a name unchanged only when its first
     * two letters are upper case, so this accessor maps to the property bNum. Renaming it getBNum
     * would expose a property named BNum instead. The same holds for getdNum and both setters.
     */
    public String getbNum() {
        return bNum;
    }

    public String getdNum() {
        return dNum;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
    }

    public void setBuyerState(Integer buyerState) {
        this.buyerState = buyerState;
    }

    /**
     * Stores the reference as given rather than a copy.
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

    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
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

    public void setbNum(String bNum) {
        this.bNum = bNum;
    }

    public void setdNum(String dNum) {
        this.dNum = dNum;
    }
}
