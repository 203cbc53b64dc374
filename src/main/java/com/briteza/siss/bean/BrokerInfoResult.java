/*
 * Carries a broker's profile for display: identity and contact fields, organisation and branch
 * names, listing and demand counters, and rating values. Every member is a package-private field
 * with a matching getter and setter, so classes in the same package can also read or write the
 * fields directly, bypassing the accessors.
 */
package com.briteza.siss.bean;

public class BrokerInfoResult {
	String address;// 家庭住址
    /**
     * branch_star_level is an Integer, unlike star_level, so it can hold null for no value, while
     * star_level and the int counters read 0 when unset.
     */
    Integer branch_star_level;
	/**
	 * The counts are primitive ints that default to 0, and nothing here keeps them non-negative or
	 * consistent with each other.
	 */
	int comment_count;
	 int demandCount;
	 int houseCount;
     String idNo;
	 int leaseCount;
     String license_no;
     String mobile;
     String name;
     String office_address;
     String organBranchName;
     String organName;
     String portrait;
     int rentCount;
     /**
      * score and star_days_sum are Strings rather than numbers, so any arithmetic or sorting on
      * them needs parsing by the caller, and a non-numeric string is stored without complaint.
      */
     String score;
     String shortName;
     String star_days_sum;
     int star_level;
     /**
      * trade_type and trade_type_tex are separate fields with no link enforced between them, so
      * setting one does not update the other.
      */
     String trade_type;
     String trade_type_tex;
	public String getAddress() {
		return address;
	}
	/**
	 * Unboxing this result into an int throws NullPointerException when the field was never set.
	 */
	public Integer getBranch_star_level() {
		return branch_star_level;
	}
	public int getComment_count() {
		return comment_count;
	}
	public int getDemandCount() {
		return demandCount;
	}
	public int getHouseCount() {
		return houseCount;
	}
	public String getIdNo() {
		return idNo;
	}
	public int getLeaseCount() {
		return leaseCount;
	}
	public String getLicense_no() {
		return license_no;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public String getOffice_address() {
		return office_address;
	}
	public String getOrganBranchName() {
		return organBranchName;
	}
	public String getOrganName() {
		return organName;
	}
	public String getPortrait() {
		return portrait;
	}
	public int getRentCount() {
		return rentCount;
	}
	public String getScore() {
		return score;
	}
	public String getShortName() {
		return shortName;
	}
	public String getStar_days_sum() {
		return star_days_sum;
	}
	public int getStar_level() {
		return star_level;
	}
	public String getTrade_type() {
		return trade_type;
	}
	public String getTrade_type_tex() {
		return trade_type_tex;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBranch_star_level(Integer branch_star_level) {
		this.branch_star_level = branch_star_level;
	}
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	public void setDemandCount(int demandCount) {
		this.demandCount = demandCount;
	}
	public void setHouseCount(int houseCount) {
		this.houseCount = houseCount;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setLeaseCount(int leaseCount) {
		this.leaseCount = leaseCount;
	}
	public void setLicense_no(String license_no) {
		this.license_no = license_no;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOffice_address(String office_address) {
		this.office_address = office_address;
	}
	public void setOrganBranchName(String organBranchName) {
		this.organBranchName = organBranchName;
	}
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public void setRentCount(int rentCount) {
		this.rentCount = rentCount;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public void setStar_days_sum(String star_days_sum) {
		this.star_days_sum = star_days_sum;
	}
	public void setStar_level(int star_level) {
		this.star_level = star_level;
	}
	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}
	public void setTrade_type_tex(String trade_type_tex) {
		this.trade_type_tex = trade_type_tex;
	}
	 
	
}
