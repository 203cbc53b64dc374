/*
 * Carries one record with identifiers, a name, a region, a price range, a house type, a date and
 * several state flags, behind plain accessors. The boxed fields (Double, Integer) read null when
 * unset. deleted, hasBuyerNoti and trading are primitive ints that read 0 when unset.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class TakeLookBean implements Serializable {
	private String id;
	private String abId;
	private String name;
	private String region;
	private String regionDetail;
	/**
	 * minPrice and maxPrice are independent: nothing checks that either is set or that the minimum
	 * is not above the maximum.
	 */
	private Double minPrice;
	private Double maxPrice;
	private String houseType;
	/**
	 * Assigning getTakelookType() or any other Integer getter to an int unboxes the value, which
	 * throws NullPointerException if the field was never set.
	 */
	private Integer takelookType;
	/**
	 * The date is plain text with no format check.
	 */
	private String takeLookDate;
	private String adbpId;
	private Integer tradeHouse;
	private Integer buyerState;
	private Integer sellerState;
	private int deleted;
	/**
	 * hasBuyerNoti and trading have package access, so code in the same package can change them
	 * without the setters.
	 */
	int hasBuyerNoti;
	int trading;
	private String abdId;

	public String getAbId() {
		return abId;
	}

	public String getAbdId() {
		return abdId;
	}

	public String getAdbpId() {
		return adbpId;
	}

	public Integer getBuyerState() {
		return buyerState;
	}

	public int getDeleted() {
		return deleted;
	}

	public int getHasBuyerNoti() {
		return hasBuyerNoti;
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

	public String getName() {
		return name;
	}

	public String getRegion() {
		return region;
	}

	public String getRegionDetail() {
		return regionDetail;
	}

	public Integer getSellerState() {
		return sellerState;
	}

	public String getTakeLookDate() {
		return takeLookDate;
	}

	public Integer getTakelookType() {
		return takelookType;
	}

	public Integer getTradeHouse() {
		return tradeHouse;
	}

	public int getTrading() {
		return trading;
	}

	public void setAbId(String abId) {
		this.abId = abId;
	}

	public void setAbdId(String abdId) {
		this.abdId = abdId;
	}

	public void setAdbpId(String adbpId) {
		this.adbpId = adbpId;
	}

	public void setBuyerState(Integer buyerState) {
		this.buyerState = buyerState;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public void setHasBuyerNoti(int hasBuyerNoti) {
		this.hasBuyerNoti = hasBuyerNoti;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}

	public void setSellerState(Integer sellerState) {
		this.sellerState = sellerState;
	}

	public void setTakeLookDate(String takeLookDate) {
		this.takeLookDate = takeLookDate;
	}

	public void setTakelookType(Integer takelookType) {
		this.takelookType = takelookType;
	}

	public void setTradeHouse(Integer tradeHouse) {
		this.tradeHouse = tradeHouse;
	}

	public void setTrading(int trading) {
		this.trading = trading;
	}
}
