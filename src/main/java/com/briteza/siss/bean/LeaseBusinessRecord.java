/*
 * Records one lease business entry and its progress. It holds several string identifiers, int
 * business type and status codes, int flags for whether a comment, commission contract, payment
 * info, record, viewing and lease contract exist, and the time of each step as a string. All
 * fields are package-private with plain getters and setters, so classes in the same package can
 * also read and write them directly. No method derives one field from another, so keeping flags,
 * times and progress consistent is up to whoever fills the object.
 */
package com.briteza.siss.bean;

/**
 * 租赁记录  业务进度服务评论
 */

public class LeaseBusinessRecord {

    /**
     * The identifiers are independent strings; setting one never clears or changes another.
     */
    String alId;

    String albpId;

    String alrId;

    String arId;

    String arbpId;

    String arrId;

    /**
     * These are primitive ints, so every type, status and flag code reads 0 when it was never set.
     * A 0 from getHasComment therefore can't tell an unset flag from one that was explicitly set
     * to 0.
     */
    int businessStatus;

    int businessType;

    String commissionTime;

    /**
     * The has flags are ints, not booleans, and no range is applied, so setHasRecord(5) is stored
     * as 5.
     */
    int hasComment;

    int hasCommissionContract;

    int hasPayinfo;

    int hasRecord;

    int hasTakeLook;

    int hasleaseContract;

    /**
     * The step times are plain strings; nothing here parses them or checks their order against
     * commissionTime or insertTime, so comparing steps needs the caller to parse them.
     */
    String houseStatusTime;

    String id;

    String imAccount;

    String insertTime;

    /**
     * Because the getter is getIsVerify, bean tools see the property as isVerify, not as a boolean
     * verify property.
     */
    int isVerify;

    String landlordPayTime;

    String leaseContractTime;

    String mobile;

    String name;

    String portrait;

    /**
     * No bounds are applied, so setProgress(-1) or setProgress(150) is stored as given.
     */
    int progress;

    String recommendTime;

    /**
     * The underscore is kept in the accessors getRent_type and setRent_type, so the JavaBean
     * property name is rent_type.
     */
    int rent_type;

    String renterPayTime;

    String serviceCommentTime;

    String takelookTime;

    /**
     * This value is held separately from businessType, and nothing here relates the two.
     */
    int tradeBusinessType;

    public String getAlId() {
        return alId;
    }

    public String getAlbpId() {
        return albpId;
    }

    public String getAlrId() {
        return alrId;
    }

    public String getArId() {
        return arId;
    }

    public String getArbpId() {
        return arbpId;
    }

    public String getArrId() {
        return arrId;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCommissionTime() {
        return commissionTime;
    }

    public int getHasComment() {
        return hasComment;
    }

    public int getHasCommissionContract() {
        return hasCommissionContract;
    }

    public int getHasPayinfo() {
        return hasPayinfo;
    }

    public int getHasRecord() {
        return hasRecord;
    }

    public int getHasTakeLook() {
        return hasTakeLook;
    }

    public int getHasleaseContract() {
        return hasleaseContract;
    }

    public String getHouseStatusTime() {
        return houseStatusTime;
    }

    public String getId() {
        return id;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public String getLandlordPayTime() {
        return landlordPayTime;
    }

    public String getLeaseContractTime() {
        return leaseContractTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getProgress() {
        return progress;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public int getRent_type() {
        return rent_type;
    }

    public String getRenterPayTime() {
        return renterPayTime;
    }

    public String getServiceCommentTime() {
        return serviceCommentTime;
    }

    public String getTakelookTime() {
        return takelookTime;
    }

    public int getTradeBusinessType() {
        return tradeBusinessType;
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    public void setArrId(String arrId) {
        this.arrId = arrId;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCommissionTime(String commissionTime) {
        this.commissionTime = commissionTime;
    }

    public void setHasComment(int hasComment) {
        this.hasComment = hasComment;
    }

    public void setHasCommissionContract(int hasCommissionContract) {
        this.hasCommissionContract = hasCommissionContract;
    }

    public void setHasPayinfo(int hasPayinfo) {
        this.hasPayinfo = hasPayinfo;
    }

    public void setHasRecord(int hasRecord) {
        this.hasRecord = hasRecord;
    }

    public void setHasTakeLook(int hasTakeLook) {
        this.hasTakeLook = hasTakeLook;
    }

    public void setHasleaseContract(int hasleaseContract) {
        this.hasleaseContract = hasleaseContract;
    }

    public void setHouseStatusTime(String houseStatusTime) {
        this.houseStatusTime = houseStatusTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public void setLandlordPayTime(String landlordPayTime) {
        this.landlordPayTime = landlordPayTime;
    }

    public void setLeaseContractTime(String leaseContractTime) {
        this.leaseContractTime = leaseContractTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setRent_type(int rent_type) {
        this.rent_type = rent_type;
    }

    public void setRenterPayTime(String renterPayTime) {
        this.renterPayTime = renterPayTime;
    }

    public void setServiceCommentTime(String serviceCommentTime) {
        this.serviceCommentTime = serviceCommentTime;
    }

    public void setTakelookTime(String takelookTime) {
        this.takelookTime = takelookTime;
    }

    public void setTradeBusinessType(int tradeBusinessType) {
        this.tradeBusinessType = tradeBusinessType;
    }
}
