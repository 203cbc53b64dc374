/*
 * Represents one row of a development list: type, map point, and sale and rent prices with their
 * ring ratios, all Strings in package-private fields behind plain accessors. Being Serializable
 * with only String fields, it can go through Java serialization as is.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class BuildInfoList implements Serializable {
	String btype;
	/**
	 * mapPoint is a single string, so any coordinate pair must be split and parsed by the caller.
	 */
	String mapPoint;
	String pname;
	String rentPrice;
	/**
	 * The ring ratios are text as well, so any sign or percent symbol is kept exactly as set.
	 */
	String rentRingRatio;
	String sellPrice;
	String sellRingRatio;

	public String getBtype() {
		return btype;
	}

	public String getMapPoint() {
		return mapPoint;
	}

	public String getPname() {
		return pname;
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

	public void setBtype(String btype) {
		this.btype = btype;
	}

	public void setMapPoint(String mapPoint) {
		this.mapPoint = mapPoint;
	}

	public void setPname(String pname) {
		this.pname = pname;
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

}
