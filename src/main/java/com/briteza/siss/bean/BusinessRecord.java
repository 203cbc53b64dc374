/*
 * Represents one entry of a business history: cooperation and demand type, listing type, status
 * and progress, and confirmation flags for contracts, viewings, receipt, buyer confirmation and
 * comments. It also holds the counterpart's name, portrait, phone number and messaging account.
 * All fields are package-private with plain accessors, and no method checks that the codes stay
 * within the values listed beside each field.
 */
package com.briteza.siss.bean;

/**
 * 业务记录中 historyList 数据
 */
public class BusinessRecord {

	int cooperationType;// 合作类型1：合作方 2：经纪人（共享同一套房源）
	String id;
	int demandType;// 求租1，求购：2
	/**
	 * As ints, the has* flags default to 0 when unset, which by their notes reads as the
	 * unconfirmed state rather than as missing data.
	 */
	int hasBusinesscontract;// 是否有业务合同 0：未确认 1：已确认 2：对方拒绝
	int hasCooperationcontract;// 是否有合作合同 0：未确认 1：已确认 2：对方拒绝
	int hasMiddlecontract;// 是否有中介合同 0：未确认 1：已确认 2：对方拒绝
	/**
	 * progress has no documented range, and nothing here ties it to businessStatus.
	 */
	int progress;// 业务进度
	String spId;// spId
	/**
	 * businessStatus is a String even though its codes are numbers, while type and demandType are
	 * ints, so a comparison against this field must use "1" rather than 1.
	 */
	String businessStatus;// 业务状态：1:挂单;2:领单 3:推荐 4:被推荐 5:带看 6:购买或出租
	String mobile;// mobile
	/**
	 * Unlike the other flags, hasReceipt has no value list beside it, and it also defaults to 0.
	 */
	int hasReceipt;// 是否有回执
	int hasTakeLookConfirm;// 是否有待买方确认带看 0：未确认 1：已确认 2：对方拒绝
	int hasBuyerConfirm;// 是否有待买方确认 0：未确认 1：已确认 2：对方拒绝
	String portrait;// 头像
	/**
	 * The id fields ahcbId, abdId, so_id, request_so_id and requestSpId are opaque strings; none
	 * is checked, linked or derived here.
	 */
	String ahcbId;
	String name;
	/**
	 * Per their notes, type and businessStatus both use 1 for a posted order and 2 for a taken
	 * one, but they are stored separately, so setting one does not change the other.
	 */
	int type;// 业务类型1：挂单 2：领单
	String abdId;
	String so_id;
	String request_so_id;
	String requestSpId;
	String imAccount;
	int hasTakeLook;// 是否有带看 0：未确认 1：已确认 2：对方拒绝
	int hasComment;// 是否有评价 0：未确认 1：已确认 2：对方拒绝

	public String getAbdId() {
		return abdId;
	}

	public String getAhcbId() {
		return ahcbId;
	}

	public String getBusinessStatus() {
		return businessStatus;
	}

	public int getCooperationType() {
		return cooperationType;
	}

	public int getDemandType() {
		return demandType;
	}

	public int getHasBusinesscontract() {
		return hasBusinesscontract;
	}

	public int getHasBuyerConfirm() {
		return hasBuyerConfirm;
	}

	public int getHasComment() {
		return hasComment;
	}

	public int getHasCooperationcontract() {
		return hasCooperationcontract;
	}

	public int getHasMiddlecontract() {
		return hasMiddlecontract;
	}

	public int getHasReceipt() {
		return hasReceipt;
	}

	public int getHasTakeLook() {
		return hasTakeLook;
	}

	public int getHasTakeLookConfirm() {
		return hasTakeLookConfirm;
	}

	public String getId() {
		return id;
	}

	public String getImAccount() {
		return imAccount;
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

	public String getRequestSpId() {
		return requestSpId;
	}

	public String getRequest_so_id() {
		return request_so_id;
	}

	public String getSo_id() {
		return so_id;
	}

	public String getSpId() {
		return spId;
	}

	/**
	 * getType is unrelated to getDemandType: for example, a taken rental request reads type 2 and
	 * demandType 1.
	 */
	public int getType() {
		return type;
	}

	public void setAbdId(String abdId) {
		this.abdId = abdId;
	}

	public void setAhcbId(String ahcbId) {
		this.ahcbId = ahcbId;
	}

	public void setBusinessStatus(String businessStatus) {
		this.businessStatus = businessStatus;
	}

	public void setCooperationType(int cooperationType) {
		this.cooperationType = cooperationType;
	}

	public void setDemandType(int demandType) {
		this.demandType = demandType;
	}

	public void setHasBusinesscontract(int hasBusinesscontract) {
		this.hasBusinesscontract = hasBusinesscontract;
	}

	public void setHasBuyerConfirm(int hasBuyerConfirm) {
		this.hasBuyerConfirm = hasBuyerConfirm;
	}

	public void setHasComment(int hasComment) {
		this.hasComment = hasComment;
	}

	public void setHasCooperationcontract(int hasCooperationcontract) {
		this.hasCooperationcontract = hasCooperationcontract;
	}

	public void setHasMiddlecontract(int hasMiddlecontract) {
		this.hasMiddlecontract = hasMiddlecontract;
	}

	public void setHasReceipt(int hasReceipt) {
		this.hasReceipt = hasReceipt;
	}

	public void setHasTakeLook(int hasTakeLook) {
		this.hasTakeLook = hasTakeLook;
	}

	public void setHasTakeLookConfirm(int hasTakeLookConfirm) {
		this.hasTakeLookConfirm = hasTakeLookConfirm;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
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

	public void setRequestSpId(String requestSpId) {
		this.requestSpId = requestSpId;
	}

	public void setRequest_so_id(String request_so_id) {
		this.request_so_id = request_so_id;
	}

	public void setSo_id(String so_id) {
		this.so_id = so_id;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public void setType(int type) {
		this.type = type;
	}

}
