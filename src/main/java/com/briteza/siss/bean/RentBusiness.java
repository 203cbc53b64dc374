/*
 * Carries one rental business entry: its ids, type, counts, progress and state, the linked
 * RentResource and UserInfoResult, and contact details, with pass-through accessors and no logic.
 * Field types are mixed: int fields default to 0, while Integer and object fields default to null,
 * so the meaning of an unset value differs from field to field.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class RentBusiness implements Serializable {

	/**
	 * Fixed at 1L, so serialized forms keep matching across edits to the class. Changing this
	 * value makes streams written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String arId;// 出租业务
	private String arbpId;// 出租合作业务 记录id.
	private int businessType;// 业务分类
	/**
	 * completeCount is a String while entrustCount is an Integer, so the two can't be compared
	 * without converting one of them.
	 */
	private String completeCount;
	private Integer entrustCount;
	private String entrustType;
	/**
	 * This field is package-private, as is userinfo, so same-package code can change it without
	 * the setter; as an int it reads 0 when never set.
	 */
	int has_news;
	private String idNumber;
	private String name;
	private String phoneNumber;
	private String portrait;
	/**
	 * progress is an Integer, so getProgress may return null, and unboxing that into an int throws
	 * NullPointerException.
	 */
	private Integer progress;
	private RentResource rent;
	private String state;
	UserInfoResult userinfo;

	public String getArId() {
		return arId;
	}

	public String getArbpId() {
		return arbpId;
	}

	public int getBusinessType() {
		return businessType;
	}

	public String getCompleteCount() {
		return completeCount;
	}

	public Integer getEntrustCount() {
		return entrustCount;
	}

	public String getEntrustType() {
		return entrustType;
	}

	public int getHas_news() {
		return has_news;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPortrait() {
		return portrait;
	}

	public Integer getProgress() {
		return progress;
	}

	public RentResource getRent() {
		return rent;
	}

	public String getState() {
		return state;
	}

	public UserInfoResult getUserinfo() {
		return userinfo;
	}

	public void setArId(String arId) {
		this.arId = arId;
	}

	public void setArbpId(String arbpId) {
		this.arbpId = arbpId;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public void setCompleteCount(String completeCount) {
		this.completeCount = completeCount;
	}

	public void setEntrustCount(Integer entrustCount) {
		this.entrustCount = entrustCount;
	}

	public void setEntrustType(String entrustType) {
		this.entrustType = entrustType;
	}

	public void setHas_news(int has_news) {
		this.has_news = has_news;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public void setRent(RentResource rent) {
		this.rent = rent;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUserinfo(UserInfoResult userinfo) {
		this.userinfo = userinfo;
	}

}
