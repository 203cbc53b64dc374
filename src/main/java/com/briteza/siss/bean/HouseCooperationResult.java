/*
 * Holds one summary row of a house offered for cooperation. It has a subset of the listing fields,
 * the profile fields of the offering side, a branch name, and two int status values, read_flag and
 * request_status. Unlike HouseCooperationDetailResult it does not implement Serializable. Each
 * setter assigns its argument as given, with no trimming or validation.
 */
package com.briteza.siss.bean;

import java.util.List;

public class HouseCooperationResult {

	private List<String> houseImage;
	/**
	 * Package-private like the other fields without a modifier, so same-package code can set it
	 * without calling setAcrId.
	 */
	String acrId;
	String id;
	String name;
	private Double area;
	private String houseType;
	private String region;
	private String regionDetail;
	String spId;
	String imAccount;
	String portrait;
	String organName;
	String shortName;
	/**
	 * setListTag and setHouseImage store the caller's list reference rather than a copy, so
	 * changes to that list stay visible through the getters.
	 */
	private List<String> listTag;
	private String neighbourhood;
	private Double price;
	int commission_rate;
	String cooperation_desc;
	/**
	 * Both status ints default to 0 when never set, so a stored 0 cannot be told apart from a
	 * missing value.
	 */
	int read_flag;
	int request_status;
	String branchName;
	
	public String getAcrId() {
		return acrId;
	}
	public Double getArea() {
		return area;
	}
	public String getBranchName() {
		return branchName;
	}
	/**
	 * JavaBeans introspection derives the property name commission_rate from this getter, which
	 * matches the field name.
	 */
	public int getCommission_rate() {
		return commission_rate;
	}
	public String getCooperation_desc() {
		return cooperation_desc;
	}
	public List<String> getHouseImage() {
		return houseImage;
	}
	public String getHouseType() {
		return houseType;
	}
	public String getId() {
		return id;
	}
	public String getImAccount() {
		return imAccount;
	}
	public List<String> getListTag() {
		return listTag;
	}
	public String getName() {
		return name;
	}
	public String getNeighbourhood() {
		return neighbourhood;
	}
	public String getOrganName() {
		return organName;
	}
	public String getPortrait() {
		return portrait;
	}
	public Double getPrice() {
		return price;
	}
	public int getRead_flag() {
		return read_flag;
	}
	public String getRegion() {
		return region;
	}
	public String getRegionDetail() {
		return regionDetail;
	}
	public int getRequest_status() {
		return request_status;
	}
	public String getShortName() {
		return shortName;
	}
	public String getSpId() {
		return spId;
	}
	public void setAcrId(String acrId) {
		this.acrId = acrId;
	}
	public void setArea(Double area) {
		this.area = area;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public void setCommission_rate(int commission_rate) {
		this.commission_rate = commission_rate;
	}
	public void setCooperation_desc(String cooperation_desc) {
		this.cooperation_desc = cooperation_desc;
	}
	public void setHouseImage(List<String> houseImage) {
		this.houseImage = houseImage;
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
	}
	public void setListTag(List<String> listTag) {
		this.listTag = listTag;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood;
	}
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setRead_flag(int read_flag) {
		this.read_flag = read_flag;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}
	public void setRequest_status(int request_status) {
		this.request_status = request_status;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public void setSpId(String spId) {
		this.spId = spId;
	}
	
	
}
