/*
 * Records one verification of a listing: who verified it and when, which shop or multi-listing
 * base record it refers to, seller and buyer confirmation, the verification result with a reason
 * and remark, who last changed or deleted it and when, the IP, and the demand and house types. All
 * times are Strings and every status is a boxed value, so each field is null until set. The
 * accessors store and return values with no checks.
 */
package com.briteza.siss.bean;

public class AppHouseVerifyInfo {

    /**
     * 核实表id
     */
    private String id;

    /**
     * 经纪业务人员id-核实人
     */
    private String insertSaId;

    /**
     * 商铺房源基本信息id
     */
    private String ahbpId;

    /**
     * 多房源基本信息id
     */
    private String adbpId;

    /**
     * 核实时间
     */
    private String insertTime;

    /**
     * 业主状态：（0，业主未确认；1，已确认）
     */
    private Integer sellerState;

    /**
     * 买方状态：（0，买方未确认；1，已确认）
     */
    private Integer buyerState;

    /**
     * 备注
     */
    private String remark;

    /**
     * 原因
     */
    private String reason;

    /**
     * 修改人id
     */
    private String upStringSaId;

    /**
     * 是否核实通过【0-还未进行审核（）；1-审核还未通过；2-审核通过】
     */
    private Integer isVerify;

    /**
     * 修改时间
     */
    private String upStringTime;

    /**
     * 删除人id
     */
    private String deleteSaId;

    /**
     * 删除时间
     */
    private String deleteTime;

    /**
     * IP地址
     */
    private String ip;

    /**
     * 数据是否可用（0，可用；1，不可用）
     */
    private Boolean deleted;

    /**
     * 需求类型 0-房源  1-求购  2-求租
     */
    private Integer demandType;

    /**
     * 需求类型 0-房源  1-商铺
     */
    private Integer houseType;

    /**
     * adbpId and ahbpId are separate fields, and nothing here requires exactly one of them to be
     * set.
     */
    public String getAdbpId() {
        return adbpId;
    }

    public String getAhbpId() {
        return ahbpId;
    }

    public Integer getBuyerState() {
        return buyerState;
    }

    public String getDeleteSaId() {
        return deleteSaId;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    /**
     * Returns a Boolean that can be true, false or null; unboxing it into a boolean when it was
     * never set throws a NullPointerException.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public Integer getDemandType() {
        return demandType;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public String getInsertSaId() {
        return insertSaId;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getIp() {
        return ip;
    }

    /**
     * isVerify is not tied to sellerState or buyerState by any code here, so callers must keep
     * those values consistent themselves.
     */
    public Integer getIsVerify() {
        return isVerify;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSellerState() {
        return sellerState;
    }

    /**
     * upStringSaId and upStringTime are spelled this way in the fields, getters and setters alike,
     * so code that reads them by name must use these spellings.
     */
    public String getUpStringSaId() {
        return upStringSaId;
    }

    public String getUpStringTime() {
        return upStringTime;
    }

    public void setAdbpId(String adbpId) {
        this.adbpId = adbpId;
    }

    public void setAhbpId(String ahbpId) {
        this.ahbpId = ahbpId;
    }

    public void setBuyerState(Integer buyerState) {
        this.buyerState = buyerState;
    }

    public void setDeleteSaId(String deleteSaId) {
        this.deleteSaId = deleteSaId;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    /**
     * Null is stored as given, since the field is boxed.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDemandType(Integer demandType) {
        this.demandType = demandType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertSaId(String insertSaId) {
        this.insertSaId = insertSaId;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Accepts any Integer, including null and values outside 0 to 2.
     */
    public void setIsVerify(Integer isVerify) {
        this.isVerify = isVerify;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellerState(Integer sellerState) {
        this.sellerState = sellerState;
    }

    public void setUpStringSaId(String upStringSaId) {
        this.upStringSaId = upStringSaId;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }
}
