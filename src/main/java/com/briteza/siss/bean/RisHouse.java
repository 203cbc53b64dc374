/*
 * Carries one house record as nineteen string fields, each written and read through a plain setter
 * and getter with no checks or conversion. Nothing derives one field from another, so callers fill
 * and read each value on its own. The class implements Serializable, so instances can go through
 * Java serialization.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class RisHouse implements Serializable{
	/**
	 * Fields have package access, so other classes in this package can read or change them without
	 * the setters. Every field stays null until it is set.
	 */
	String bldgType;
	String buildInArea;
	String certNo;
	String constEndDate;
	String district;
	String endDate;
	String gobId;
	String gubId;
	String houseInArea;
	String houseUsage;
	String hxType;
	String item31;
	String licenseNo;
	String luLocation;
	String organName;
	/**
	 * Price, areas and dates are all held as text, so a caller that needs arithmetic must parse
	 * them first. For example, Double.parseDouble("12000") gives 12000.0, while an empty value
	 * throws NumberFormatException and a null value throws NullPointerException.
	 */
	String price;
	String situated;
	String startDate;
	String villageName;
	public String getBldgType() {
		return bldgType;
	}
	public String getBuildInArea() {
		return buildInArea;
	}
	public String getCertNo() {
		return certNo;
	}
	public String getConstEndDate() {
		return constEndDate;
	}
	public String getDistrict() {
		return district;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getGobId() {
		return gobId;
	}
	public String getGubId() {
		return gubId;
	}
	public String getHouseInArea() {
		return houseInArea;
	}
	public String getHouseUsage() {
		return houseUsage;
	}
	public String getHxType() {
		return hxType;
	}
	public String getItem31() {
		return item31;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public String getLuLocation() {
		return luLocation;
	}
	public String getOrganName() {
		return organName;
	}
	public String getPrice() {
		return price;
	}
	public String getSituated() {
		return situated;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getVillageName() {
		return villageName;
	}
	public void setBldgType(String bldgType) {
		this.bldgType = bldgType;
	}
	public void setBuildInArea(String buildInArea) {
		this.buildInArea = buildInArea;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}
	public void setConstEndDate(String constEndDate) {
		this.constEndDate = constEndDate;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setGobId(String gobId) {
		this.gobId = gobId;
	}
	public void setGubId(String gubId) {
		this.gubId = gubId;
	}
	public void setHouseInArea(String houseInArea) {
		this.houseInArea = houseInArea;
	}
	public void setHouseUsage(String houseUsage) {
		this.houseUsage = houseUsage;
	}
	public void setHxType(String hxType) {
		this.hxType = hxType;
	}
	public void setItem31(String item31) {
		this.item31 = item31;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public void setLuLocation(String luLocation) {
		this.luLocation = luLocation;
	}
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSituated(String situated) {
		this.situated = situated;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}
	
	
}
