/*
 * Plain mutable holder of organisation and legal-person details with one getter and setter per
 * field; nothing is validated, trimmed or derived, so every value reads back exactly as it was
 * set.
 */
package com.briteza.siss.bean;

public class AppOrganInfo {
	/**
	 * name, legalPerson, code and mobile carry no documentation of their own; like the documented
	 * fields below, each is a String that stays null until its setter is called.
	 */
	private String name;
	private String legalPerson;
	private String code;
	private String mobile;
	/**
     * 机构办公地址
     */
	private String officeAddress;
	/**
     * 法人身份号码
     */
	private String legalPersonIdNo;
	/**
     * 法人手机号
     */
	private String legalPersonMobile;
	/**
     * 用户id
     */
	private String spId;
	/**
     * 营业执照号
     */
	private String licenseNo;
	/**
     * 证照号码
     */
	private String certNo;
	/**
     * 企业归属机构名称
     */
	private String organName;
	/**
     * 归属机构经纪人身份号码
     */
	private String idNo;
	
	
	
	/**
	 * Getters return the stored reference directly and return null for any field never set, since
	 * the class has only the implicit no-argument constructor.
	 */
	public String getName() {
		return name;
	}
	public String getLegalPerson() {
		return legalPerson;
	}
	public String getCode() {
		return code;
	}
	public String getMobile() {
		return mobile;
	}
	public String getOfficeAddress() {
		return officeAddress;
	}
	public String getLegalPersonIdNo() {
		return legalPersonIdNo;
	}
	public String getLegalPersonMobile() {
		return legalPersonMobile;
	}
	public String getSpId() {
		return spId;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public String getCertNo() {
		return certNo;
	}
	public String getOrganName() {
		return organName;
	}
	public String getIdNo() {
		return idNo;
	}
	/**
	 * Setters overwrite without trimming, unlike several setters in AppLeaseContract, so
	 * surrounding spaces in an ID or phone number are kept.
	 */
	public void setName(String name) {
		this.name = name;
	}
	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOfficeAddress(String officeAddress) {
		this.officeAddress = officeAddress;
	}
	public void setLegalPersonIdNo(String legalPersonIdNo) {
		this.legalPersonIdNo = legalPersonIdNo;
	}
	public void setLegalPersonMobile(String legalPersonMobile) {
		this.legalPersonMobile = legalPersonMobile;
	}
	public void setSpId(String spId) {
		this.spId = spId;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
}
