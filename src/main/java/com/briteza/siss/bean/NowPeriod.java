/*
 * Carries the current period's member and star status as plain strings, set and read only through
 * accessors. Several values come in pairs, a raw field and a matching Text field. Nothing here
 * keeps a pair in step, so whoever fills one must also fill the other.
 */
package com.briteza.siss.bean;

public class NowPeriod {

	/**
	 * The fields are package-private, so other classes in this package can write them directly
	 * without going through the setters.
	 */
	String code;
	String member;
	String memberLevel;
	String memberLevelText;
	/**
	 * memberStatus has no Text counterpart, unlike memberLevel, memberType, starLevel and
	 * starStatus.
	 */
	String memberStatus;
	String memberType;
	String memberTypeText;
	String name;
	/**
	 * period, periodCount and periodTo share their names and String type with PersonStarDetail,
	 * but the two classes are unrelated, so moving data between them is done field by field.
	 */
	String period;
	String periodCount;
	String periodTo;
	String starLevel;
	String starLevelText;
	String starStatus;
	String starStatusText;

	public String getCode() {
		return code;
	}

	public String getMember() {
		return member;
	}

	public String getMemberLevel() {
		return memberLevel;
	}

	public String getMemberLevelText() {
		return memberLevelText;
	}

	public String getMemberStatus() {
		return memberStatus;
	}

	public String getMemberType() {
		return memberType;
	}

	public String getMemberTypeText() {
		return memberTypeText;
	}

	public String getName() {
		return name;
	}

	public String getPeriod() {
		return period;
	}

	public String getPeriodCount() {
		return periodCount;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public String getStarLevelText() {
		return starLevelText;
	}

	public String getStarStatus() {
		return starStatus;
	}

	public String getStarStatusText() {
		return starStatusText;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMember(String member) {
		this.member = member;
	}

	public void setMemberLevel(String memberLevel) {
		this.memberLevel = memberLevel;
	}

	public void setMemberLevelText(String memberLevelText) {
		this.memberLevelText = memberLevelText;
	}

	public void setMemberStatus(String memberStatus) {
		this.memberStatus = memberStatus;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public void setMemberTypeText(String memberTypeText) {
		this.memberTypeText = memberTypeText;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPeriodCount(String periodCount) {
		this.periodCount = periodCount;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	public void setStarLevelText(String starLevelText) {
		this.starLevelText = starLevelText;
	}

	public void setStarStatus(String starStatus) {
		this.starStatus = starStatus;
	}

	public void setStarStatusText(String starStatusText) {
		this.starStatusText = starStatusText;
	}

}
