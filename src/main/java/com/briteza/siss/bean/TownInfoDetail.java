/*
 * Holds one area summary: a code, a name, a title, sale and rent prices, a block count and two
 * ratios, all as text behind plain accessors.
 */
package com.briteza.siss.bean;

public class TownInfoDetail {
	String townNo;//":"RNYP",
	String townName;//":"捷克",
	String sellPrice;//":"26563",
	String townTitle;//":"test3",
	String rentPrice;//":"38181",
	/**
	 * Kept as a String, so callers must parse it before arithmetic; for example,
	 * Integer.parseInt("228") gives 228.
	 */
	String blockCount;//":228,
	/**
	 * The ratios are text, so a value such as "-17.36%" must lose its percent sign before
	 * Double.parseDouble. Parsing the whole string throws NumberFormatException.
	 */
	String sellRingRatio;//":"-17.36%",
	String rentRingRatio;//":"-20.56%"

	public String getBlockCount() {
		return blockCount;
	}

	public String getRentPrice() {
		return rentPrice;
	}

	public String getRentRingRatio() {
		return rentRingRatio;
	}

	public String getSellPrice() {
		return sellPrice;
	}

	public String getSellRingRatio() {
		return sellRingRatio;
	}

	public String getTownName() {
		return townName;
	}

	public String getTownNo() {
		return townNo;
	}

	public String getTownTitle() {
		return townTitle;
	}

	public void setBlockCount(String blockCount) {
		this.blockCount = blockCount;
	}

	public void setRentPrice(String rentPrice) {
		this.rentPrice = rentPrice;
	}

	public void setRentRingRatio(String rentRingRatio) {
		this.rentRingRatio = rentRingRatio;
	}

	public void setSellPrice(String sellPrice) {
		this.sellPrice = sellPrice;
	}

	public void setSellRingRatio(String sellRingRatio) {
		this.sellRingRatio = sellRingRatio;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	public void setTownNo(String townNo) {
		this.townNo = townNo;
	}

	public void setTownTitle(String townTitle) {
		this.townTitle = townTitle;
	}

}
