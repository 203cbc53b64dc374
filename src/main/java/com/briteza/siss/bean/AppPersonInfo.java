/*
 * Mutable holder of account and organisation details with a getter and setter for each field;
 * values are stored exactly as given, with no trimming, parsing or checks between fields.
 */
package com.briteza.siss.bean;

public class AppPersonInfo {
	private String name;
	/**
	 * branchCount and personCount are held as text, so a caller needing arithmetic must parse
	 * them, e.g. Integer.parseInt("12") gives 12 and non-numeric text throws
	 * NumberFormatException.
	 */
	private String branchCount;
	private String personCount;
	private String soOrgId;
	private String orgId;
	private String saId;
	private String spId;
	/**
	 * The date and period fields are plain strings in whatever format the caller supplies; the
	 * underscore names carry through to accessors such as getStart_date.
	 */
	private String start_date;
	private String end_date;
	private String logo_url;
	private String soId;
	private String sobId;

	public String getSobId() {
		return sobId;
	}

	public void setSobId(String sobId) {
		this.sobId = sobId;
	}

	public String getSoId() {
		return soId;
	}

	public void setSoId(String soId) {
		this.soId = soId;
	}

	public String getLogo_url() {
		return logo_url;
	}

	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getSoOrgId() {
		return soOrgId;
	}

	public void setSoOrgId(String soOrgId) {
		this.soOrgId = soOrgId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getBranchCount() {
		return branchCount;
	}

	public void setBranchCount(String branchCount) {
		this.branchCount = branchCount;
	}

	public String getPersonCount() {
		return personCount;
	}

	public void setPersonCount(String personCount) {
		this.personCount = personCount;
	}

	/**
	 * Fields declared between methods are still ordinary instance fields; their position has no
	 * effect on initialisation because none has an initializer.
	 */
	private String period_from;
	private int organ_record;

	public int getOrgan_record() {
		return organ_record;
	}

	public void setOrgan_record(int organ_record) {
		this.organ_record = organ_record;
	}

	public String getPeriod_from() {
		return period_from;
	}

	public void setPeriod_from(String period_from) {
		this.period_from = period_from;
	}

	public String getPeriod_to() {
		return period_to;
	}

	public void setPeriod_to(String period_to) {
		this.period_to = period_to;
	}

	public int getIsCancellation() {
		return isCancellation;
	}

	public void setIsCancellation(int isCancellation) {
		this.isCancellation = isCancellation;
	}

	private String period_to;
	/**
	 * isCancellation, organ_record and accountType are primitive ints, so they read 0 until set
	 * and cannot be null.
	 */
	private int isCancellation;
	private int accountType;

	public String getSaId() {
		return saId;
	}

	public void setSaId(String saId) {
		this.saId = saId;
	}

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}
}
