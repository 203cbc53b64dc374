/*
 * Carries one showing record for a buyer: who the buyer is, when the viewing happened, which agent
 * led it, notes, a status code and a list of file strings. Every field is set and read through a
 * plain accessor pair with no checks or copying. Any field other than the constant may be null
 * until a caller sets it, including the Integer status and the list.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

public class ErpHouseTakeLookList implements Serializable {

	/**
	 * Fixed serialization id. Changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4342542872663039908L;
	/** 客户id */
	private String id;
	/** 客户编号 */
	private String buyerName;
	/**
	 * Stored as text with no parsing or validation, and it has no field comment of its own.
	 */
	private String times;
	/** 客户名称 */
	private String name;
	/** 客户手机号 */
	private String mobile;
	/** 带看时间 */
	private String takeLookDate;
	/** 备注 */
	private String otherDesc;
	/** 带看经纪人 */
	private String sobName;
	/** 经纪人编号 */
	private String spId;
	/** 客户状态 */
	private Integer buyerState;

	private String insertTime;

	/**
	 * Package-private, unlike the other fields, so classes in this package can read or replace the
	 * list directly without going through the setter.
	 */
	List<String> file;
	public String getBuyerName() {
		return buyerName;
	}

	public Integer getBuyerState() {
		return buyerState;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list show
	 * up in this object.
	 */
	public List<String> getFile() {
		return file;
	}

	public String getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getOtherDesc() {
		return otherDesc;
	}

	public String getSobName() {
		return sobName;
	}

	public String getSpId() {
		return spId;
	}

	public String getTakeLookDate() {
		return takeLookDate;
	}

	public String getTimes() {
		return times;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public void setBuyerState(Integer buyerState) {
		this.buyerState = buyerState;
	}

	public void setFile(List<String> file) {
		this.file = file;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOtherDesc(String otherDesc) {
		this.otherDesc = otherDesc;
	}

	public void setSobName(String sobName) {
		this.sobName = sobName;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public void setTakeLookDate(String takeLookDate) {
		this.takeLookDate = takeLookDate;
	}

	public void setTimes(String times) {
		this.times = times;
	}
}
