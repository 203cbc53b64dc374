/*
 * Holds one renter commission contract as a serializable bean: payment mode, rent months, monthly
 * commission, deposit, several time points, review states, signature flags and paths, and
 * free-text notes. Each field is private storage reached through a getter and a setter. No method
 * reads one field to decide another, so keeping states, flags and times consistent is left to
 * callers. Most setters store the argument unchanged, while the signature-path and note setters
 * trim it first and pass null through. Times are Strings, so no date format and no order between
 * start, check-in, end and invalid times is enforced here.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class AppRenterCommissionContract implements Serializable {
    /**
     * Fixed serialization version id. If it is changed, instances written under the old value fail
     * to deserialize with InvalidClassException, while fields added under the same value still
     * read old data, with the new fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 佣金合同id
     */
    private String id;
    /**
     * 房源楼盘id
     */
    private String arbpId;
    /**
     * 租客id
     */
    private String arId;
    /**
     * 付款方式：1：租赁中佣金（月付）；2：一次性付清佣金；
     */
    private Integer commisionPaymentMode;
    /**
     * 租赁月数
     */
    private Integer rentMonth;
    /**
     * 每月交纳佣金数
     */
    private Double commission;
    /**
     * 租客支付押金/定金金额
     */
    private Double deposit;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 租客入住时间
     */
    private String checkinTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 合同作废时间
     */
    private String invalidTime;
    /**
     * 合同状态
     */
    private Integer state;
    /**
     * 租客合作机构审核状态：审核状态：0：未审核；1：机构审核通过；2：机构审核未通过
     */
    private Integer renterState;
    /**
     * 业务员审核状态：0：未审核；1：业务员审核通过；2：业务员审核未通过
     */
    private Integer organState;
    /**
     * 租客是否签名：0：未操作；1：已签名；
     */
    private Integer renterIsSign;
    /**
     * 租客签名时间
     */
    private String renterSignTime;
    /**
     * 租客签名
     */
    private String renterSignaturePath;
    /**
     * 是否签名：0：未操作；1：已签名；
     */
    private Integer isSign;
    /**
     * 签名时间
     */
    private String signTime;
    /**
     * 签名
     */
    private String signaturePath;
    /**
     * 收录员审核时间
     */
    private String organHandleTime;
    /**
     * 备注
     */
    private String otherDesc;
    /**
     * Primitive int, unlike the Integer status fields: it starts at 0 and cannot be null, so a
     * contract that was never set and one set to 0 look the same.
     */
    private int isValid;

    /**
     * 租客合作机构id
     */
    private String spId;

    private String soId;

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArbpId() {
        return arbpId;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    /**
     * This getter and the other Integer and Double getters return null when the field was never
     * set; assigning that result to an int or double throws NullPointerException.
     */
    public Integer getCommisionPaymentMode() {
        return commisionPaymentMode;
    }

    public void setCommisionPaymentMode(Integer commisionPaymentMode) {
        this.commisionPaymentMode = commisionPaymentMode;
    }

    public Integer getRentMonth() {
        return rentMonth;
    }

    public void setRentMonth(Integer rentMonth) {
        this.rentMonth = rentMonth;
    }

    public Double getCommission() {
        return commission;
    }

    /**
     * Double is binary floating point, so money values can drift: 0.1 + 0.2 yields
     * 0.30000000000000004, and no rounding is applied on the way in or out.
     */
    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getDeposit() {
        return deposit;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getRenterState() {
        return renterState;
    }

    /**
     * The documented codes 0, 1 and 2 are not checked here or in the organ-state setter; a value
     * such as 5, or null, is stored unchanged.
     */
    public void setRenterState(Integer renterState) {
        this.renterState = renterState;
    }

    public Integer getOrganState() {
        return organState;
    }

    public void setOrganState(Integer organState) {
        this.organState = organState;
    }

    public Integer getRenterIsSign() {
        return renterIsSign;
    }

    public void setRenterIsSign(Integer renterIsSign) {
        this.renterIsSign = renterIsSign;
    }

    public String getRenterSignTime() {
        return renterSignTime;
    }

    public void setRenterSignTime(String renterSignTime) {
        this.renterSignTime = renterSignTime;
    }

    public String getRenterSignaturePath() {
        return renterSignaturePath;
    }

    public void setRenterSignaturePath(String renterSignaturePath) {
        // Trims surrounding whitespace, so " a.png " becomes "a.png". The null check is needed
        // because calling trim on null would throw NullPointerException.
        this.renterSignaturePath = renterSignaturePath == null ? null : renterSignaturePath.trim();
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        // Same rule as the renter signature path: null is kept, and any other value loses its
        // leading and trailing whitespace before it is stored.
        this.signaturePath = signaturePath == null ? null : signaturePath.trim();
    }

    public String getOrganHandleTime() {
        return organHandleTime;
    }

    public void setOrganHandleTime(String organHandleTime) {
        this.organHandleTime = organHandleTime;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        // Notes are trimmed as well, so a note made only of spaces is stored as an empty string
        // rather than null.
        this.otherDesc = otherDesc == null ? null : otherDesc.trim();
    }

    public int getIsValid() {
        return isValid;
    }
    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }
}
