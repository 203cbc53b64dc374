/*
 * Holds one record that joins a person's ids, type, state, progress and counts with a nested house
 * object, a user-info object and a list of items to confirm. Every method is a plain getter or
 * setter, so nothing is computed or validated and each value reads back as set. businessStatus and
 * houseresType start at 1, the other int fields start at 0, and the String, Integer and object
 * fields start null. The fixed serialVersionUID of 1 ties its serialized form to this field set.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 录入房盘 trade_tb_historyEntity
 *
 */
public class HouseBusiness implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 历史委托表ID
	 */
	private String ahbpId;

	/**
	 * 委托人表ID
	 */
	private String asId;

	/**
	 * 委托人姓名
	 */
	private String name;

	/**
	 * 0.委托类型为买房,1.委托类型为卖房,3.委托类型为租房,4.委托类型为出租
	 */
	private int entrustType;

	private String portrait;

	/**0.委托已开始，1.委托进行中，2.交易成功，3.交易中止*/
	private String state;
	/**委托阶段*/
	private Integer progress;
	/**委托次数*/
	private Integer entrustCount;

	/**
	 * completeCount is text while entrustCount is an Integer, so the two counts cannot be compared
	 * without parsing.
	 */
	private String completeCount;
	/**证件类型 0.身份证10.账三 11.台胞证,12.港澳通行证13.护照,14.营业执照*/
	private String idNumber;

	private String phoneNumber;

	int has_news;

	/**
	 * Starts at 1 rather than the int default of 0, so a record built without calling the setter
	 * already reports status 1.
	 */
	private int businessStatus = 1;

	/**
	 * Also preset to 1, which the trailing comment maps to a system-built source; the setter
	 * accepts any int, including codes outside that list.
	 */
	private int houseresType = 1;//0网络房源,1系统自建,2转发经纪人3,智诚,4,转发个人

	private HouseResource house;

	UserInfoResult userinfo;


	public HouseResource getHouse() {
		return house;
	}

	public void setHouse(HouseResource house) {
		this.house = house;
	}


	public List<AppToConfirmModel> getLstOfToConfirm() {
		return lstOfToConfirm;
	}

	/**
	 * Stores the caller's list reference itself, not a copy, so later changes to that list show
	 * through getLstOfToConfirm.
	 */
	public void setLstOfToConfirm(List<AppToConfirmModel> lstOfToConfirm) {
		this.lstOfToConfirm = lstOfToConfirm;
	}

	List<AppToConfirmModel> lstOfToConfirm;

	public String getAhbpId() {
		return ahbpId;
	}

	public String getAsId() {
		return asId;
	}

	public int getBusinessStatus() {
		return businessStatus;
	}

	public String getCompleteCount() {
		return completeCount;
	}

	public Integer getEntrustCount() {
		return entrustCount;
	}

	public int getEntrustType() {
		return entrustType;
	}

	public int getHas_news() {
		return has_news;
	}

	public int getHouseresType() {
		return houseresType;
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

	public String getState() {
		return state;
	}

	public UserInfoResult getUserinfo() {
		return userinfo;
	}

	public void setAhbpId(String ahbpId) {
		this.ahbpId = ahbpId;
	}

	public void setAsId(String asId) {
		this.asId = asId;
	}

	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}

	public void setCompleteCount(String completeCount) {
		this.completeCount = completeCount;
	}

	public void setEntrustCount(Integer entrustCount) {
		this.entrustCount = entrustCount;
	}

	public void setEntrustType(int entrustType) {
		this.entrustType = entrustType;
	}

	public void setHas_news(int has_news) {
		this.has_news = has_news;
	}

	public void setHouseresType(int houseresType) {
		this.houseresType = houseresType;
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

	public void setState(String state) {
		this.state = state;
	}

	public void setUserinfo(UserInfoResult userinfo) {
		this.userinfo = userinfo;
	}

	/**
	 * Static, so it needs no instance, and it always returns the constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
