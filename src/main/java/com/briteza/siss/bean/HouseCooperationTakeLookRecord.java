/*
 * Records one take-look entry: a buyer's name, identity number, wanted price range, region and
 * house type. It also holds a take-look type, a date, a state value and several string identifiers
 * that tie it to other records. It is a serializable bean, and every setter stores its argument
 * unchanged.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class HouseCooperationTakeLookRecord implements Serializable{
	private static final long serialVersionUID = 1L;
	private String id;
	private String abdId;
	String buyerName;
	String idNumber;
	/**
	 * minPrice and maxPrice are primitives defaulting to 0.0. The setters accept any pair, so a
	 * maxPrice below minPrice is stored as given.
	 */
	double minPrice;
	double maxPrice;
	String region;
	String regionDetail;
	String houseType;
	private String adbpId;
	/**
	 * takeLookType and brokerState are boxed, so they are null until set. takeLookDate stays a raw
	 * String that is never parsed as a date here.
	 */
	private Integer takeLookType;
	private String takeLookDate;
	private Integer brokerState;
	private String ahcbId;
	public String getAbdId() {
		return abdId;
	}
	public String getAdbpId() {
		return adbpId;
	}
	public String getAhcbId() {
		return ahcbId;
	}
	public Integer getBrokerState() {
		return brokerState;
	}
	public String getBuyerName() {
		return buyerName;
	}
	public String getHouseType() {
		return houseType;
	}
	public String getId() {
		return id;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public double getMaxPrice() {
		return maxPrice;
	}
	public double getMinPrice() {
		return minPrice;
	}
	public String getRegion() {
		return region;
	}
	public String getRegionDetail() {
		return regionDetail;
	}
	public String getTakeLookDate() {
		return takeLookDate;
	}
	public Integer getTakeLookType() {
		return takeLookType;
	}
	public void setAbdId(String abdId) {
		this.abdId = abdId;
	}
	public void setAdbpId(String adbpId) {
		this.adbpId = adbpId;
	}
	public void setAhcbId(String ahcbId) {
		this.ahcbId = ahcbId;
	}
	public void setBrokerState(Integer brokerState) {
		this.brokerState = brokerState;
	}
	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}
	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}
	public void setTakeLookDate(String takeLookDate) {
		this.takeLookDate = takeLookDate;
	}
	public void setTakeLookType(Integer takeLookType) {
		this.takeLookType = takeLookType;
	}
	/**
	 * This static accessor is spelled getSerialversionuid, unlike the getSerialVersionUID of
	 * HouseCooperationDetailResult, so callers must use this exact name for this class.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
