/*
 * Holds one rental deal's state as flat values: string identifiers, string timestamps, and int
 * flags and codes. Each field has one getter and one setter with no logic between them. Nothing is
 * parsed or checked, so times stay in whatever text form the caller supplies, and int fields read
 * 0 until set. Fields have package access, so code in the same package can skip the accessors.
 */
package com.briteza.siss.bean;

/**
 * Unlike several neighbouring beans in this package, this class does not implement Serializable.
 */
public class RentBusinessRecord {
	/**
	 * The accessors follow the field spelling exactly, so the property names include
	 * hasleaseContract with a lowercase l.
	 */
	String alId;
	String albpId;
	String alrId;
	String arId;
	String arlrId;
	String arrId;
	/**
	 * Status and type codes are stored as raw ints with no range check, and an unset one reads 0.
	 */
	int businessStatus;
	/**
	 * Timestamp fields are plain strings with no format check or parsing, so any ordering or
	 * comparison of times is left to the caller.
	 */
	String commissionTime;
	String file;
	/**
	 * The has* fields are ints rather than booleans, so any int value is accepted and nothing here
	 * maps it to true or false.
	 */
	int hasComment;
	int hasCommissionContract;
	int hasPayinfo;
	int hasRecord;
	int hasTakeLook;
	int hasleaseContract;
	String id;
	String imAccount;
	String insertTime;
	int isVerify;
	String leaseContractTime;
	/**
	 * The getter and setter keep the snake_case name (getLease_type, setLease_type), so name-based
	 * property mapping sees lease_type, not leaseType.
	 */
	int lease_type;
	String location;
	String mobile;
	String name;
	int payType;
	String portrait;
	int progress;
	String recommendTime;
	String renterPayTime;
	String serviceCommentTime;
	String takelookTime;
	int tradeBusinessType;
	int verify_state;
	
	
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
	public String getArlrId() {
		return arlrId;
	}
	public String getArrId() {
		return arrId;
	}
	public int getBusinessStatus() {
		return businessStatus;
	}
	public String getCommissionTime() {
		return commissionTime;
	}
	public String getFile() {
		return file;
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
	public String getLeaseContractTime() {
		return leaseContractTime;
	}
	public int getLease_type() {
		return lease_type;
	}
	public String getLocation() {
		return location;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public int getPayType() {
		return payType;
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
	/**
	 * Returns the primitive field boxed to Integer, so the result is never null; an unset record
	 * yields 0.
	 */
	public Integer getVerify_state() {
		return verify_state;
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
	public void setArlrId(String arlrId) {
		this.arlrId = arlrId;
	}
	public void setArrId(String arrId) {
		this.arrId = arrId;
	}
	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}
	public void setCommissionTime(String commissionTime) {
		this.commissionTime = commissionTime;
	}
	public void setFile(String file) {
		this.file = file;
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
    public void setLeaseContractTime(String leaseContractTime) {
        this.leaseContractTime = leaseContractTime;
    }
	public void setLease_type(int lease_type) {
		this.lease_type = lease_type;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPayType(int payType) {
		this.payType = payType;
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
	/**
	 * Two overloads share this name, and an int argument picks this one directly.
	 */
	public void setVerify_state(int verify_state) {
		this.verify_state = verify_state;
	}
	/**
	 * Auto-unboxes the argument into the int field, so passing null throws NullPointerException;
	 * setVerify_state(Integer.valueOf(2)) stores 2.
	 */
	public void setVerify_state(Integer verify_state) {
		this.verify_state = verify_state;
	}
    
	
}
