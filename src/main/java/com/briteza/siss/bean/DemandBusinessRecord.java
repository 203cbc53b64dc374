/*
 * Records the state of one matched business: identifiers, status strings, a party's name, mobile,
 * portrait and imAccount, a progress value, and int flags for milestones and documents, several
 * paired with a Confirm flag. It is a mutable holder only: each field has its own getter and
 * setter. No method derives one flag from another or enforces an order between milestones. Unlike
 * the other demand beans it does not implement Serializable.
 */
package com.briteza.siss.bean;

public  class   DemandBusinessRecord {


	/**
	 * buyStatus and businessStatus are Strings while businessType and progress are ints. Compare
	 * the statuses with equals, and expect null until they are set.
	 */
	String buyStatus;// 买家匹配到卖家的状态

	String arhrId;
	String insertTime;
	String businessStatus;//业务状态

	/**
	 * Fields carry no access modifier, so other classes in this package can bypass the accessors.
	 */
	int house_type;

	/**
	 * verify_state and isVerify are separate values, so setting one leaves the other unchanged.
	 */
	int verify_state;
	int	isVerify;

	int businessType;
	String id; // 业务总ID

	/**
	 * Every int flag defaults to 0, so a flag never set reads the same as one set to 0.
	 */
	int hasFangkuan;
	int hasJiaoshui;
	int hasDaikuan;
	int hasGuohu;
	int hasZjjg;
	int hasJiaoge;

	/**
	 * Bean property names follow the getter spelling: this one is hasintermediaryContract with a
	 * lower-case i, while its confirm flag is hasIntermediaryContractConfirm. Renaming either
	 * changes the name any reflection-based mapper sees.
	 */
	int hasintermediaryContract;// 中介合同
	int hasbuyerNoti;// 买方知情同意书
	int hassellerNoti;// 卖方知情同意书
	int hasBuyerNotiConfirm;//属主看到买方知情同意书-已确认
	int hasIntermediaryContractConfirm;//属主看到中介合同-已确认

	int hasTakeLook;
	int hasTakeLookConfirm;  //属主看到-带看确认书
	String abId;
	String abdId;

	String imAccount;
	String name;
	String mobile;
	String portrait;
	/**
	 * A primitive int here, unlike the boxed Integer progress in BuyerDemand and DemandBusiness,
	 * so it cannot be null and reads 0 when unset.
	 */
	int progress;//进度

	/**
	 * Each Confirm flag is stored apart from its base flag, so a confirm of 1 alongside a base of
	 * 0 is accepted without complaint.
	 */
	int hasCommissionContract;        //委托合同里程碑
	int hasCommissionContractConfirm;     //客户查看委托合同并确认

	public int getHasZjjg() {
		return hasZjjg;
	}

	public void setHasZjjg(int hasZjjg) {
		this.hasZjjg = hasZjjg;
	}

	public int getHouse_type() {
		return house_type;
	}

	public void setHouse_type(int house_type) {
		this.house_type = house_type;
	}

	public int getHasTakeLook() {
		return hasTakeLook;
	}

	public void setHasTakeLook(int hasTakeLook) {
		this.hasTakeLook = hasTakeLook;
	}

	public int getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(int isVerify) {
		this.isVerify = isVerify;
	}

	public int getVerify_state() {
		return verify_state;
	}

	public void setVerify_state(int verify_state) {
		this.verify_state = verify_state;
	}

	public int getHasJiaoge() {
		return hasJiaoge;
	}

	public void setHasJiaoge(int hasJiaoge) {
		this.hasJiaoge = hasJiaoge;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	/* 匹配评论 */
	int hasComment;

	public int getHasComment() {
		return hasComment;
	}

	public void setHasComment(int hasComment) {
		this.hasComment = hasComment;
	}

	public String getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(String businessStatus) {
		this.businessStatus = businessStatus;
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

	public String getArhrId() {
		return arhrId;
	}

	public void setArhrId(String arhrId) {
		this.arhrId = arhrId;
	}

	public String getAbdId() {
		return abdId;
	}

	public void setAbdId(String abdId) {
		this.abdId = abdId;
	}

	public String getImAccount() {
		return imAccount;
	}

	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getHasCommissionContract() {
		return hasCommissionContract;
	}

	public void setHasCommissionContract(int hasCommissionContract) {
		this.hasCommissionContract = hasCommissionContract;
	}

	public int getHasCommissionContractConfirm() {
		return hasCommissionContractConfirm;
	}

	public void setHasCommissionContractConfirm(int hasCommissionContractConfirm) {
		this.hasCommissionContractConfirm = hasCommissionContractConfirm;
	}

	/**
	 * hasQianyue and hasReceipt sit between accessor groups. Field order in the source has no
	 * effect, and both start at 0.
	 */
	int hasQianyue;      //  合同  - 签约里程碑---经纪人操作
	int hasReceipt;      //   收据

	/**
	 * @return the hasFangkuan
	 */
	public int getHasFangkuan() {
		return hasFangkuan;
	}

	/**
	 * @return the hasQianyue
	 */
	public int getHasQianyue() {
		return hasQianyue;
	}

	/**
	 * @param hasQianyue the hasQianyue to set
	 */
	public void setHasQianyue(int hasQianyue) {
		this.hasQianyue = hasQianyue;
	}

	/**
	 * @return the hasDaikuan
	 */
	public int getHasDaikuan() {
		return hasDaikuan;
	}

	/**
	 * @return the hasGuohu
	 */
	public int getHasGuohu() {
		return hasGuohu;
	}

	/**
	 * @return the hasReceipt
	 */
	public int getHasReceipt() {
		return hasReceipt;
	}

	/**
	 * @return the hasJiaoshui
	 */
	public int getHasJiaoshui() {
		return hasJiaoshui;
	}

	/**
	 * @param hasDaikuan the hasDaikuan to set
	 */
	public void setHasDaikuan(int hasDaikuan) {
		this.hasDaikuan = hasDaikuan;
	}

	/**
	 * @param hasFangkuan the hasFangkuan to set
	 */
	public void setHasFangkuan(int hasFangkuan) {
		this.hasFangkuan = hasFangkuan;
	}

	/**
	 * @param hasJiaoshui the hasJiaoshui to set
	 */
	public void setHasJiaoshui(int hasJiaoshui) {
		this.hasJiaoshui = hasJiaoshui;
	}

	/**
	 * @param hasGuohu the hasGuohu to set
	 */
	public void setHasGuohu(int hasGuohu) {
		this.hasGuohu = hasGuohu;
	}

	/**
	 * @param hasReceipt the hasReceipt to set
	 */
	public void setHasReceipt(int hasReceipt) {
		this.hasReceipt = hasReceipt;
	}

	public int getHasTakeLookConfirm() {
		return hasTakeLookConfirm;
	}

	public void setHasTakeLookConfirm(int hasTakeLookConfirm) {
		this.hasTakeLookConfirm = hasTakeLookConfirm;
	}

	public int getHasintermediaryContract() {
		return hasintermediaryContract;
	}

	public void setHasintermediaryContract(int hasintermediaryContract) {
		this.hasintermediaryContract = hasintermediaryContract;
	}

	public int getHasbuyerNoti() {
		return hasbuyerNoti;
	}

	public void setHasbuyerNoti(int hasbuyerNoti) {
		this.hasbuyerNoti = hasbuyerNoti;
	}

	public int getHassellerNoti() {
		return hassellerNoti;
	}

	public void setHassellerNoti(int hassellerNoti) {
		this.hassellerNoti = hassellerNoti;
	}

	public int getHasBuyerNotiConfirm() {
		return hasBuyerNotiConfirm;
	}

	public void setHasBuyerNotiConfirm(int hasBuyerNotiConfirm) {
		this.hasBuyerNotiConfirm = hasBuyerNotiConfirm;
	}

	public int getHasIntermediaryContractConfirm() {
		return hasIntermediaryContractConfirm;
	}

	public void setHasIntermediaryContractConfirm(int hasIntermediaryContractConfirm) {
		this.hasIntermediaryContractConfirm = hasIntermediaryContractConfirm;
	}

	/**
	 * No range check applies, so any int passed to setBusinessType is stored.
	 */
	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	/**
	 * Returns endDate, a String declared just below. It stays null until setEndDate is called, and
	 * nothing checks its format.
	 */
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	String endDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAbId() {
		return abId;
	}

	public void setAbId(String abId) {
		this.abId = abId;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}


	/**
	 * buyStatus is kept apart from businessStatus, so setting one never updates the other.
	 */
	public String getBuyStatus() {
		return buyStatus;
	}

	public void setBuyStatus(String buyStatus) {
		this.buyStatus = buyStatus;
	}
}
