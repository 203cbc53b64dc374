/*
 * Holds one step record of an entrust flow, with ids, status text, a progress stage, many int
 * has-flags, several times and the contact details of a person. Every member is a plain field with
 * a getter and setter. Nothing is computed or checked, and no method links one flag to another, so
 * callers must set related flags together. All fields are package-private, so classes in this
 * package can also write them directly.
 */
package com.briteza.siss.bean;

/*委托记录实体类*/
public class HouseBusinessRecord {


    /**
     * ahrId and asId are kept as strings and are only stored here, never checked against anything.
     */
    String ahrId; //委托流程记录表id

    /**
     * id is held apart from ahrId, and no code here fills one from the other, so each must be set
     * on its own.
     */
    String id;    //id


    String asId; //委托人表id


    /**
     * businessType and tradeBusinessType are separate ints with no link between them here, and
     * both read 0 when unset.
     */
    int businessType;



    /**
     * businessStatus is a String here, so a numeric status must be compared as text, for example
     * "1".equals(getBusinessStatus()), not with ==.
     */
    String businessStatus;

    /**委托阶段*/
    int progress;

    String sellStatus;


    /**
     * As an int this reads 0 before any setter call, so an unset record cannot be told apart from
     * one explicitly set to 0.
     */
    int isVerify;   //审批状态


    /**
     * The has-flags are ints rather than booleans, so they can carry more than two states;
     * hasGuohu's own comment names the value 2. Each flag starts at 0.
     */
    int hassellerNoti;
    int hasintermediaryContract;
    int hasTakeLook;//看房记录
    int hasCommissionContract;
    int hasBusinessContract;
    int hasSellerNotiConfirm;
    int hasTakeLookConfirm;
    int hasIntermediaryContractConfirm;
    int hasCommissionContractConfirm;
    int hasComment;
    /**
     * takelookTime, insertTime and endDate are kept as raw strings, and nothing here parses or
     * orders them, so any comparison depends on the format the caller used.
     */
    String takelookTime;
    String insertTime;
    int tradeBusinessType;
    String endDate;

    String mobile;
    String name;

    /**
     * portrait, name, mobile and imAccount are stored next to asId, but nothing here checks that
     * they belong to it.
     */
    String portrait;

    String imAccount;
    /**
     * The underscore carries into getDemand_type and setDemand_type, which matters to any tool
     * that maps bean properties by accessor name.
     */
    int demand_type ; //类型


    int hasGuohu;//2 卖家放弃

    int hasFangkuan;
    int hasQianyue; //买家签约
    int hasZjjg;  //中介确定
    int hasDaikuan;
    int hasJiaoge;
    int hasJiaoshui;
    int hasReceipt;

    public int getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(int demand_type) {
        this.demand_type = demand_type;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHasTakeLook() {
        return hasTakeLook;
    }

    public void setHasTakeLook(int hasTakeLook) {
        this.hasTakeLook = hasTakeLook;
    }

    public int getHasCommissionContract() {
        return hasCommissionContract;
    }

    public void setHasCommissionContract(int hasCommissionContract) {
        this.hasCommissionContract = hasCommissionContract;
    }

    public int getHasBusinessContract() {
        return hasBusinessContract;
    }

    public void setHasBusinessContract(int hasBusinessContract) {
        this.hasBusinessContract = hasBusinessContract;
    }

    public int getHasSellerNotiConfirm() {
        return hasSellerNotiConfirm;
    }

    public void setHasSellerNotiConfirm(int hasSellerNotiConfirm) {
        this.hasSellerNotiConfirm = hasSellerNotiConfirm;
    }

    public int getHasTakeLookConfirm() {
        return hasTakeLookConfirm;
    }

    public void setHasTakeLookConfirm(int hasTakeLookConfirm) {
        this.hasTakeLookConfirm = hasTakeLookConfirm;
    }

    public int getHasIntermediaryContractConfirm() {
        return hasIntermediaryContractConfirm;
    }

    public void setHasIntermediaryContractConfirm(int hasIntermediaryContractConfirm) {
        this.hasIntermediaryContractConfirm = hasIntermediaryContractConfirm;
    }

    public int getHasCommissionContractConfirm() {
        return hasCommissionContractConfirm;
    }

    public void setHasCommissionContractConfirm(int hasCommissionContractConfirm) {
        this.hasCommissionContractConfirm = hasCommissionContractConfirm;
    }

    public int getHasComment() {
        return hasComment;
    }

    public void setHasComment(int hasComment) {
        this.hasComment = hasComment;
    }

    public String getTakelookTime() {
        return takelookTime;
    }

    public void setTakelookTime(String takelookTime) {
        this.takelookTime = takelookTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }


    public String getAhrId() {
        return ahrId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getAsId() {
        return asId;
    }

    public void setAsId(String asId) {
        this.asId = asId;
    }



    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    /**
     * progress is a primitive int here, so an unset stage reads 0 instead of null.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }



    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }




    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }



    public int getHassellerNoti() {
        return hassellerNoti;
    }

    public void setHassellerNoti(int hassellerNoti) {
        this.hassellerNoti = hassellerNoti;
    }

    public int getHasintermediaryContract() {
        return hasintermediaryContract;
    }

    public void setHasintermediaryContract(int hasintermediaryContract) {
        this.hasintermediaryContract = hasintermediaryContract;
    }


    public int getTradeBusinessType() {
        return tradeBusinessType;
    }

    public void setTradeBusinessType(int tradeBusinessType) {
        this.tradeBusinessType = tradeBusinessType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getHasGuohu() {
        return hasGuohu;
    }

    public void setHasGuohu(int hasGuohu) {
        this.hasGuohu = hasGuohu;
    }

    public int getHasFangkuan() {
        return hasFangkuan;
    }

    public void setHasFangkuan(int hasFangkuan) {
        this.hasFangkuan = hasFangkuan;
    }

    public int getHasQianyue() {
        return hasQianyue;
    }

    public void setHasQianyue(int hasQianyue) {
        this.hasQianyue = hasQianyue;
    }

    public int getHasZjjg() {
        return hasZjjg;
    }

    public void setHasZjjg(int hasZjjg) {
        this.hasZjjg = hasZjjg;
    }

    public int getHasDaikuan() {
        return hasDaikuan;
    }

    public void setHasDaikuan(int hasDaikuan) {
        this.hasDaikuan = hasDaikuan;
    }

    public int getHasJiaoge() {
        return hasJiaoge;
    }

    public void setHasJiaoge(int hasJiaoge) {
        this.hasJiaoge = hasJiaoge;
    }

    public int getHasJiaoshui() {
        return hasJiaoshui;
    }

    public void setHasJiaoshui(int hasJiaoshui) {
        this.hasJiaoshui = hasJiaoshui;
    }

    public int getHasReceipt() {
        return hasReceipt;
    }

    /**
     * Like every setter in this class it assigns without a range check, so any int, negative
     * values included, is accepted.
     */
    public void setHasReceipt(int hasReceipt) {
        this.hasReceipt = hasReceipt;
    }
}
