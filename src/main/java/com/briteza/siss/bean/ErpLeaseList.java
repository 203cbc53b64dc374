/*
 * Holds one row of a rental listing list: id, state, rent, neighbourhood, type, images, times,
 * landlord and agent details, follow-up info, several Integer flags and a boolean isCheck. It
 * shares many field names with ErpLeaseDetail and is nested inside ErpLeaseAppointmentList. The
 * flags are boxed Integers, so each reads null until set. Only isCheck is primitive, and it starts
 * false. Unlike the detail and key beans, it does not implement Serializable.
 */
package com.briteza.siss.bean;

import java.util.List;

/*************************
 * 类描述 :租赁房源列表bean,自建房页面的普通数据
 ************************/
public class ErpLeaseList {

	/** 主键 */
	String id;
	/** 房源状态 */
	String houseState;
	/** 租金 */
	String monthlyRent;
	/** 小区名称 */
	String neighbourhood;
	/** 房源类型 */
	String houseType;
	/** 租金类型 */
	String rentPayment;
	/** 图片 */
	List<String> houseImage;
	/** 创建时间 */
	String insertTime;
	/** 托管状态 */
	Integer entrustState;
	/** 房东称谓 */
	String lessor;
	/** 是否通过钥匙验真 0否，1是 */
	Integer isVerify;
	/**
	 * isPersonTop and isOrganTop carry no range here. ErpLeaseDetail documents them as 0 or 1, but
	 * this class accepts any Integer or null.
	 */
	Integer isPersonTop;
	Integer isOrganTop;
	/**
	 * Nothing here computes this value from insertTime or any date. It is only stored and
	 * returned.
	 */
	Integer isThisWeek;
	String mobile;
	Integer isEntrust;
	/**
	 * spId and spName form a separate group from followSpId, followName and followTime, and
	 * nothing here keeps the two groups in step.
	 */
	String spId;
	String spName;
	String sobName;
	String followTime;
	String followSpId;
	String followName;
	/**
	 * A stored flag that is not derived from any key list, since this class holds none.
	 */
	Integer isHaveKey;
	String albpId;
	String releaseTime;
	/**
	 * Integer, so it is null until set. No values are defined here.
	 */
	Integer leaveJob;
	/**
	 * The only field with an explicit initializer. false is also Java's default for boolean, so
	 * the start value is the same either way.
	 */
	boolean isCheck = false;

	public String getAlbpId() {
		return albpId;
	}

	public Integer getEntrustState() {
		return entrustState;
	}

	public String getFollowName() {
		return followName;
	}

	public String getFollowSpId() {
		return followSpId;
	}

	public String getFollowTime() {
		return followTime;
	}

	public List<String> getHouseImage() {
		return houseImage;
	}

	public String getHouseState() {
		return houseState;
	}

	public String getHouseType() {
		return houseType;
	}

	public String getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public Integer getIsEntrust() {
		return isEntrust;
	}

	public Integer getIsHaveKey() {
		return isHaveKey;
	}

	public Integer getIsOrganTop() {
		return isOrganTop;
	}

	public Integer getIsPersonTop() {
		return isPersonTop;
	}

	public Integer getIsThisWeek() {
		return isThisWeek;
	}

	/**
	 * Boxed here but primitive int in ErpLeaseDetail, so passing a null from here to
	 * ErpLeaseDetail.setIsVerify unboxes it and throws NullPointerException.
	 */
	public Integer getIsVerify() {
		return isVerify;
	}

	public Integer getLeaveJob() {
		return leaveJob;
	}

	public String getLessor() {
		return lessor;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMonthlyRent() {
		return monthlyRent;
	}

	public String getNeighbourhood() {
		return neighbourhood;
	}

	/** 发布时间 */
	public String getReleaseTime() {
		return releaseTime;
	}

	public String getRentPayment() {
		return rentPayment;
	}

	public String getSobName() {
		return sobName;
	}

	public String getSpId() {
		return spId;
	}

	public String getSpName() {
		return spName;
	}

	/**
	 * isCheck and setCheck form a JavaBeans property named check, not isCheck, because
	 * introspection derives the name from the methods rather than from the field.
	 */
	public boolean isCheck() {
		return isCheck;
	}

	public void setAlbpId(String albpId) {
		this.albpId = albpId;
	}

	/**
	 * Assigns without this. because the parameter is named check rather than isCheck, so it does
	 * not shadow the field.
	 */
	public void setCheck(boolean check) {
		isCheck = check;
	}

	public void setEntrustState(Integer entrustState) {
		this.entrustState = entrustState;
	}

	public void setFollowName(String followName) {
		this.followName = followName;
	}

	public void setFollowSpId(String followSpId) {
		this.followSpId = followSpId;
	}

	public void setFollowTime(String followTime) {
		this.followTime = followTime;
	}

	public void setHouseImage(List<String> houseImage) {
		this.houseImage = houseImage;
	}

	public void setHouseState(String houseState) {
		this.houseState = houseState;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIsEntrust(Integer isEntrust) {
		this.isEntrust = isEntrust;
	}

	public void setIsHaveKey(Integer isHaveKey) {
		this.isHaveKey = isHaveKey;
	}

	public void setIsOrganTop(Integer isOrganTop) {
		this.isOrganTop = isOrganTop;
	}

	public void setIsPersonTop(Integer isPersonTop) {
		this.isPersonTop = isPersonTop;
	}

	public void setIsThisWeek(Integer isThisWeek) {
		this.isThisWeek = isThisWeek;
	}

	public void setIsVerify(Integer isVerify) {
		this.isVerify = isVerify;
	}

	public void setLeaveJob(Integer leaveJob) {
		this.leaveJob = leaveJob;
	}

	public void setLessor(String lessor) {
		this.lessor = lessor;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMonthlyRent(String monthlyRent) {
		this.monthlyRent = monthlyRent;
	}

	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public void setRentPayment(String rentPayment) {
		this.rentPayment = rentPayment;
	}

	public void setSobName(String sobName) {
		this.sobName = sobName;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public void setSpName(String spName) {
		this.spName = spName;
	}
}
