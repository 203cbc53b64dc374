/*
 * Carries one recommendation result for a renter: house and region text, a price range, a sex code
 * and a state. The accessors are plain and do no validation.
 */
package com.briteza.siss.bean;

public class RentRecommendResult {
	
	private String houseFeature;
	private String houseType;
	/**
	 * This field and state have package access, unlike the private fields, so same-package code
	 * can set them without the setters.
	 */
	String id;
	/**
	 * Prices use Double, so an unset bound stays null; nothing checks that minPrice is at most
	 * maxPrice.
	 */
	private Double maxPrice;
	private Double minPrice;
	private String region;
	private String regionDetail;
	private String renterName;
	private Integer sex;
	/**
	 * This is a primitive, so it reads 0 until set, whereas sex reads null.
	 */
	int state;

	public String getHouseFeature() {
		return houseFeature;
	}
	
	public String getHouseType() {
		return houseType;
	}
	
	public String getId() {
		return id;
	}
	
	public Double getMaxPrice() {
		return maxPrice;
	}
	
	public Double getMinPrice() {
		return minPrice;
	}
	
	public String getRegion() {
		return region;
	}
	
	public String getRegionDetail() {
		return regionDetail;
	}
	
	public String getRenterName() {
		return renterName;
	}
	
	public Integer getSex() {
		return sex;
	}
	
	public int getState() {
		return state;
	}
	
	public void setHouseFeature(String houseFeature) {
		this.houseFeature = houseFeature;
	}
	
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setMaxPrice(Double maxPrice) {
		this.maxPrice = maxPrice;
	}
	
	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}
	
	public void setRegion(String region) {
		this.region = region;
	}
	
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}
	
	public void setRenterName(String renterName) {
		this.renterName = renterName;
	}
	
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	
	public void setState(int state) {
		this.state = state;
	}	
	
}
