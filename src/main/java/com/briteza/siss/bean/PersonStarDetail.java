/*
 * Holds one past period's star result: the period, its count and end, an identifier, and the star
 * level with its text, all stored as strings.
 */
package com.briteza.siss.bean;

public class PersonStarDetail {

	String period;
	/**
	 * periodCount is text, so parse it before doing arithmetic.
	 */
	String periodCount;
	String periodTo;
	String soSobSpId;
	/**
	 * starLevel is a String here, as in NowPeriod, but not as in Person, where it is an int.
	 */
	String starLevel;
	String starLevelText;

	public String getPeriod() {
		return period;
	}

	public String getPeriodCount() {
		return periodCount;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public String getSoSobSpId() {
		return soSobSpId;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public String getStarLevelText() {
		return starLevelText;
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

	public void setSoSobSpId(String soSobSpId) {
		this.soSobSpId = soSobSpId;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	public void setStarLevelText(String starLevelText) {
		this.starLevelText = starLevelText;
	}

}
