/*
 * Describes one person record: identity, branch and organisation, location, schooling, score, star
 * rating, work status and several activity counts, with pass-through accessors and no logic. The
 * four private fields (customersDeal, housesDeal, rentCountDeal, renterDeal) have their accessors
 * declared right beside them, and all other fields are package-private. The class is Serializable,
 * and every field is a String or an int, so all of them take part in default serialization.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class Person implements Serializable{

	/**
	 * Package-private fields can be set by same-package code without the setters; only the four
	 * Deal fields are confined to their accessors.
	 */
	String address;
	String assessCount;
	/**
	 * beike and the other int fields (branch_star_level, fangduoduo, fangtianxia, starLevel,
	 * tongcheng) default to 0, so an unset value cannot be told apart from a real 0. The String
	 * fields default to null instead.
	 */
	int beike;
	String branchName;
	/**
	 * The underscored name is kept in getBranch_star_level and setBranch_star_level, so the bean
	 * property reads branch_star_level. The same holds for license_no, sob_address and
	 * star_days_sum.
	 */
	int branch_star_level;
	String city;
	String cityText;
	/**
	 * customers pairs with customersDeal, just as houses, rentCount and renter pair with their
	 * Deal fields. Each field in a pair is set on its own, and nothing ties one to the other.
	 */
	String customers;
	/**
	 * This field is private with its accessors right beside it, unlike most of the fields around
	 * it.
	 */
	private String customersDeal;
	public String getCustomersDeal() {
		return customersDeal;
	}

	public void setCustomersDeal(String customersDeal) {
		this.customersDeal = customersDeal;
	}

	String district;
	String districtText;
	int fangduoduo;
	int fangtianxia;
	String headPic;
	String houses;
	private String housesDeal;
	public String getHousesDeal() {
		return housesDeal;
	}

	public void setHousesDeal(String housesDeal) {
		this.housesDeal = housesDeal;
	}

	String id;
	String license_no;
	String name;
	String orgId;
	String organName;
	String organShortName;
	String province;
	String provinceText;
	/**
	 * rentCount is a String, so any arithmetic on it needs parsing first, and its Deal partner is
	 * a String too.
	 */
	String rentCount;
	private String rentCountDeal;
	String renter;
	private String renterDeal;
	public String getRentCountDeal() {
		return rentCountDeal;
	}

	public void setRentCountDeal(String rentCountDeal) {
		this.rentCountDeal = rentCountDeal;
	}

	public String getRenterDeal() {
		return renterDeal;
	}

	public void setRenterDeal(String renterDeal) {
		this.renterDeal = renterDeal;
	}

	String saId;
	String schoolDegree;
	String schoolDegreeText;
	/**
	 * The score is text, and nothing here parses or bounds it.
	 */
	String score;
	String sob_address;
	/**
	 * starLevel is an int but starLevelText is a String. The two are stored separately and the
	 * text is not derived from the number, so setting one leaves the other unchanged.
	 */
	int starLevel;
	String starLevelText;
	/**
	 * The sum is kept as a String, so callers parse it before adding or comparing and must allow
	 * for null.
	 */
	String star_days_sum;
	int tongcheng;
	String tradeType;
	String tradeTypeText;
	String workStatus;
	String workStatusText;

	public String getAddress() {
		return address;
	}

	public String getAssessCount() {
		return assessCount;
	}

	public int getBeike() {
		return beike;
	}

	public String getBranchName() {
		return branchName;
	}

	public int getBranch_star_level() {
		return branch_star_level;
	}

	public String getCity() {
		return city;
	}

	public String getCityText() {
		return cityText;
	}

	public String getCustomers() {
		return customers;
	}
	public String getDistrict() {
		return district;
	}

	public String getDistrictText() {
		return districtText;
	}

	public int getFangduoduo() {
		return fangduoduo;
	}

	public int getFangtianxia() {
		return fangtianxia;
	}

	public String getHeadPic() {
		return headPic;
	}

	public String getHouses() {
		return houses;
	}

	public String getId() {
		return id;
	}

	public String getLicense_no() {
		return license_no;
	}

	public String getName() {
		return name;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getOrganName() {
		return organName;
	}

	public String getOrganShortName() {
		return organShortName;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceText() {
		return provinceText;
	}

	public String getRentCount() {
		return rentCount;
	}

	public String getRenter() {
		return renter;
	}

	public String getSaId() {
		return saId;
	}

	public String getSchoolDegree() {
		return schoolDegree;
	}

	public String getSchoolDegreeText() {
		return schoolDegreeText;
	}

	public String getScore() {
		return score;
	}

	public String getSob_address() {
		return sob_address;
	}

	public int getStarLevel() {
		return starLevel;
	}

	public String getStarLevelText() {
		return starLevelText;
	}

	public String getStar_days_sum() {
		return star_days_sum;
	}

	public int getTongcheng() {
		return tongcheng;
	}

	public String getTradeType() {
		return tradeType;
	}

	public String getTradeTypeText() {
		return tradeTypeText;
	}

	public String getWorkStatus() {
		return workStatus;
	}

	public String getWorkStatusText() {
		return workStatusText;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAssessCount(String assessCount) {
		this.assessCount = assessCount;
	}

	public void setBeike(int beike) {
		this.beike = beike;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}


	public void setBranch_star_level(int branch_star_level) {
		this.branch_star_level = branch_star_level;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityText(String cityText) {
		this.cityText = cityText;
	}

	public void setCustomers(String customers) {
		this.customers = customers;
	}


	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictText(String districtText) {
		this.districtText = districtText;
	}

	public void setFangduoduo(int fangduoduo) {
		this.fangduoduo = fangduoduo;
	}

	public void setFangtianxia(int fangtianxia) {
		this.fangtianxia = fangtianxia;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setHouses(String houses) {
		this.houses = houses;
	}


	public void setId(String id) {
		this.id = id;
	}

	public void setLicense_no(String license_no) {
		this.license_no = license_no;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public void setOrganShortName(String organShortName) {
		this.organShortName = organShortName;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceText(String provinceText) {
		this.provinceText = provinceText;
	}

	public void setRentCount(String rentCount) {
		this.rentCount = rentCount;
	}


	public void setRenter(String renter) {
		this.renter = renter;
	}

	public void setSaId(String saId) {
		this.saId = saId;
	}

	public void setSchoolDegree(String schoolDegree) {
		this.schoolDegree = schoolDegree;
	}

	public void setSchoolDegreeText(String schoolDegreeText) {
		this.schoolDegreeText = schoolDegreeText;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSob_address(String sob_address) {
		this.sob_address = sob_address;
	}

	public void setStarLevel(int starLevel) {
		this.starLevel = starLevel;
	}

	public void setStarLevelText(String starLevelText) {
		this.starLevelText = starLevelText;
	}

	public void setStar_days_sum(String star_days_sum) {
		this.star_days_sum = star_days_sum;
	}

	public void setTongcheng(int tongcheng) {
		this.tongcheng = tongcheng;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public void setTradeTypeText(String tradeTypeText) {
		this.tradeTypeText = tradeTypeText;
	}

	public void setWorkStatus(String workStatus) {
		this.workStatus = workStatus;
	}

	public void setWorkStatusText(String workStatusText) {
		this.workStatusText = workStatusText;
	}

}
