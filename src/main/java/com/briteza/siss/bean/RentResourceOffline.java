/*
 * Serializable bean for an offline rental listing that shares most of its listing fields with
 * RentResource. It lacks arId, arbpId, rentType, visibleRange and read, adds spId, and appends
 * brokerName, name, portrait and rent_type at the end. Its trimming rules differ: idNumber, mobile
 * and renterName are trimmed here while residents is not, so the same input can be stored
 * differently in the two classes. Every trimming setter passes null through unchanged.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class RentResourceOffline implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization does not reject older streams when fields change; fields
	 * missing from a stream read as null.
	 */
	private static final long serialVersionUID = 1L;
	
	private String checkinTime;
	private String decoration;
	private String direction;
	/**
	 * Wrapper Integers keep unset flags such as hide, traded and trading as null rather than 0.
	 */
	private Integer hide;
	private String houseConfigure;
	private String houseFeature;
	private String houseType;
	private String id;
	private String idNumber;
	private String insertTime;
	private String lessor;
	/**
	 * Price bounds and their Integer *Range counterparts are independent fields, and nothing keeps
	 * the minimum at or below the maximum.
	 */
	private Double maxPrice;
	private Integer maxPriceRange;
	private Double minPrice;
	private Integer minPriceRange;
	private String mobile;
	private String neighbourhood;
	private String otherdesc;
	private String region;
	private String regionDetail;
	private String renterName;
	private String residents;
	private Integer sex;
	private String spId;
	private Integer traded;
	private Integer trading;

	public String getCheckinTime() {
		return checkinTime;
	}
	public String getDecoration() {
		return decoration;
	}
	public String getDirection() {
		return direction;
	}
	public Integer getHide() {
		return hide;
	}
	public String getHouseConfigure() {
		return houseConfigure;
	}
	public String getHouseFeature() {
		return houseFeature;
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
	public String getInsertTime() {
		return insertTime;
	}
	public String getLessor() {
		return lessor;
	}
	public Double getMaxPrice() {
		return maxPrice;
	}
	public Integer getMaxPriceRange() {
		return maxPriceRange;
	}
	public Double getMinPrice() {
		return minPrice;
	}
	public Integer getMinPriceRange() {
		return minPriceRange;
	}
	public String getMobile() {
		return mobile;
	}
	public String getNeighbourhood() {
		return neighbourhood;
	}
	public String getOtherdesc() {
		return otherdesc;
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
	public String getResidents() {
		return residents;
	}
	public Integer getSex() {
		return sex;
	}
	public String getSpId() {
		return spId;
	}
	public Integer getTraded() {
		return traded;
	}
	public Integer getTrading() {
		return trading;
	}
	public void setCheckinTime(String checkinTime) {
		this.checkinTime = checkinTime;
	}
	/**
	 * Trims surrounding whitespace, so " fine " becomes "fine", and keeps null as null.
	 */
	public void setDecoration(String decoration) {
		this.decoration = decoration == null ? null : decoration.trim();
	}
	public void setDirection(String direction) {
		this.direction = direction == null ? null : direction.trim();
	}
	public void setHide(Integer hide) {
		this.hide = hide;
	}
	public void setHouseConfigure(String houseConfigure) {
		this.houseConfigure = houseConfigure == null ? null : houseConfigure.trim();
	}
	public void setHouseFeature(String houseFeature) {
		this.houseFeature = houseFeature == null ? null : houseFeature.trim();
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType == null ? null : houseType.trim();
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdNumber(String idNumber) {
		// Trimmed here, unlike RentResource.setIdNumber, which stores the value untouched.
		this.idNumber = idNumber == null ? null : idNumber.trim();
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	/**
	 * Lessor, insertTime and checkinTime are stored as given, with no trimming or format check.
	 */
	public void setLessor(String lessor) {
		this.lessor = lessor;
	}
	public void setMaxPrice(Double maxPrice) {
		this.maxPrice = maxPrice;
	}
	public void setMaxPriceRange(Integer maxPriceRange) {
		this.maxPriceRange = maxPriceRange;
	}
	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}
	public void setMinPriceRange(Integer minPriceRange) {
		this.minPriceRange = minPriceRange;
	}
	public void setMobile(String mobile) {
		// Trimmed, so " 123 " is stored as "123"; RentResource keeps mobile untrimmed.
		this.mobile = mobile == null ? null : mobile.trim();
	}
	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood == null ? null : neighbourhood.trim();
	}
	public void setOtherdesc(String otherdesc) {
		this.otherdesc = otherdesc == null ? null : otherdesc.trim();
	}
	public void setRegion(String region) {
		this.region = region == null ? null : region.trim();
	}
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail == null ? null : regionDetail.trim();
	}
	public void setRenterName(String renterName) {
		// Trimmed here, while RentResource stores renterName without trimming.
		this.renterName = renterName == null ? null : renterName.trim();
	}
	public void setResidents(String residents) {
		// Stored as given with no trim, the reverse of RentResource.setResidents.
		this.residents = residents;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public void setSpId(String spId) {
		this.spId = spId;
	}
	public void setTraded(Integer traded) {
		this.traded = traded;
	}
	public void setTrading(Integer trading) {
		this.trading = trading;
	}

	/**
	 * Declared after the accessors above and private like them; its setter stores the value
	 * without trimming.
	 */
	private String brokerName;

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String portrait;

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	/**
	 * This snake_case Integer is separate from RentResource's rentType, so a copy that matches
	 * properties by name would not carry it across.
	 */
	private Integer rent_type;

	public Integer getRent_type() {
		return rent_type;
	}

	public void setRent_type(Integer rent_type) {
		this.rent_type = rent_type;
	}
}
