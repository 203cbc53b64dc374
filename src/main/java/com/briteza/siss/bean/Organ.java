/*
 * Describes one organisation record: its identity, location, league, service period, staff counts,
 * star rating and work status, all held as strings with pass-through accessors. Location and
 * several status values come as a raw field paired with a display Text field (province, city,
 * district, record, starLevel, tradeType, workStatus), and no code here derives one from the
 * other. No value is validated, parsed or defaulted, so every field is null until its setter runs.
 */
package com.briteza.siss.bean;

public class Organ {

	/**
	 * The fields are package-private, so code in the same package can read or write them without
	 * the accessors, and a setter is not the only way a value changes.
	 */
	String address;
	String city;
	String cityText;
	String code;
	String district;
	String districtText;
	String id;
	/**
	 * The insert time is held as text, so no date parsing or format check happens here, and
	 * comparing two of these values compares strings, not times.
	 */
	String insertTime;
	/**
	 * The underscored name carries into getIs_coo_organ and setIs_coo_organ, so the bean property
	 * name is is_coo_organ. Renaming the field alone leaves the accessors out of step.
	 */
	String is_coo_organ;
	String leagueName;
	String logo;
	String name;
	String orgId;
	
	/**
	 * periodFrom and periodTo bound a span only by convention: nothing checks that From comes
	 * before To or that either one is set.
	 */
	String periodFrom;
	String periodTo;
	/**
	 * The counts are strings, so summing or comparing personCount and starPersonCount needs
	 * parsing by the caller, which must also handle null.
	 */
	String personCount;
	String province;
	String provinceText;
	String record;
	String recordText;

	/**
	 * resumeWorkStatus has no Text partner, while workStatus does.
	 */
	String resumeWorkStatus;
	String resumeWorkTime;
	String saId;
	String shortName;
	/**
	 * Here starLevel is a String, while in Person it is an int, so values can't be moved between
	 * the two without conversion.
	 */
	String starLevel;
	String starLevelText;
	String starPersonCount;
	String tradeType;
	String tradeTypeText;
	String workStatus;
	String workStatusText;

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getCityText() {
		return cityText;
	}

	public String getCode() {
		return code;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistrictText() {
		return districtText;
	}

	public String getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getIs_coo_organ() {
		return is_coo_organ;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getPeriodFrom() {
		return periodFrom;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public String getPersonCount() {
		return personCount;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceText() {
		return provinceText;
	}

	public String getRecord() {
		return record;
	}

	public String getRecordText() {
		return recordText;
	}

	public String getResumeWorkStatus() {
		return resumeWorkStatus;
	}

	public String getResumeWorkTime() {
		return resumeWorkTime;
	}

	public String getSaId() {
		return saId;
	}

	public String getShortName() {
		return shortName;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public String getStarLevelText() {
		return starLevelText;
	}

	public String getStarPersonCount() {
		return starPersonCount;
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

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityText(String cityText) {
		this.cityText = cityText;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictText(String districtText) {
		this.districtText = districtText;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIs_coo_organ(String is_coo_organ) {
		this.is_coo_organ = is_coo_organ;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	public void setPersonCount(String personCount) {
		this.personCount = personCount;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceText(String provinceText) {
		this.provinceText = provinceText;
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public void setRecordText(String recordText) {
		this.recordText = recordText;
	}

	public void setResumeWorkStatus(String resumeWorkStatus) {
		this.resumeWorkStatus = resumeWorkStatus;
	}

	public void setResumeWorkTime(String resumeWorkTime) {
		this.resumeWorkTime = resumeWorkTime;
	}

	public void setSaId(String saId) {
		this.saId = saId;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	public void setStarLevelText(String starLevelText) {
		this.starLevelText = starLevelText;
	}

	public void setStarPersonCount(String starPersonCount) {
		this.starPersonCount = starPersonCount;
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
