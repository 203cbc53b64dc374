/*
 * Data holder for a claim record: place and number fields, a state and a remark, the owning spId,
 * and audit fields for creation, last change and deletion, with an ip. Its fields are private, and
 * state and deleted are boxed types that can be null. The accessors for dNum and bNum are getdNum
 * and getbNum.
 */
package com.briteza.siss.bean;

public class AppAchievementClaim {

    /**
     * id 主键标识
     */
    private String id;
    /**
     * pname 小区/楼盘名
     */
    private String pname;
    /**
     * dNum D编号
     */
    private String dNum;
    /**
     * bNum B编号
     */
    private String bNum;
    /**
     * district 区/县
     */
    private String district;
    /**
     * certNo and dealString are plain Strings with no constraint here.
     */
    private String certNo;
    private String dealString;
    /**
     * Integer rather than int, so an absent state reads null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer state;
    /**
     * remark 处理意见
     */
    private String remark;
    /**
     * 经纪人id
     */
    private String spId;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getPname() {
        return pname;
    }
    public void setPname(String pname) {
        this.pname = pname;
    }
    /**
     * The accessor keeps the field's case after get or set, so dNum gives getdNum, not getDNum.
     */
    public String getdNum() {
        return dNum;
    }
    public void setdNum(String dNum) {
        this.dNum = dNum;
    }
    public String getbNum() {
        return bNum;
    }
    public void setbNum(String bNum) {
        this.bNum = bNum;
    }
    public String getDistrict() {
        return district;
    }
    public void setDistrict(String district) {
        this.district = district;
    }
    public String getCertNo() {
        return certNo;
    }
    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
    public String getDealString() {
        return dealString;
    }
    public void setDealString(String dealString) {
        this.dealString = dealString;
    }
    public Integer getState() {
        return state;
    }
    public void setState(Integer state) {
        this.state = state;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getSpId() {
        return spId;
    }
    public void setSpId(String spId) {
        this.spId = spId;
    }

    /**
     * Boolean, so null is possible besides true and false; Boolean.TRUE.equals tests it without
     * unboxing.
     */
    private Boolean deleted;
    /**
     * up_string_time 最后修改时间
     */
    private String upStringTime;
    /**
     * up_string_sa_id 最后修改人
     */
    private String upStringSaId;
    /**
     * insert_time 创建时间
     */
    private String insertTime;
    /**
     * insert_sa_id 创建人
     */
    private String insertSaId;
    /**
     * delete_time 删除时间
     */
    private String deleteTime;
    /**
     * delete_sa_id 删除人
     */
    private String deleteSaId;
    /**
     * client ip
     */
    private String ip;


    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Accessors follow the field names, including the upString prefix.
     */
    public String getUpStringTime() {
        return upStringTime;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }

    public String getUpStringSaId() {
        return upStringSaId;
    }

    public void setUpStringSaId(String upStringSaId) {
        this.upStringSaId = upStringSaId;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getInsertSaId() {
        return insertSaId;
    }

    public void setInsertSaId(String insertSaId) {
        this.insertSaId = insertSaId;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDeleteSaId() {
        return deleteSaId;
    }

    public void setDeleteSaId(String deleteSaId) {
        this.deleteSaId = deleteSaId;
    }

    /**
     * ip is kept as a String with no format check.
     */
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
