/*
 * Holds two text values, a house count and an average price, behind plain accessors. Neither value
 * is parsed, so both stay null until they are set.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class SellHouseRelevant implements Serializable {
	/**
	 * 出售登记的相关信息
	 */
	private String houseCount;
	private String averagePrice;

	public String getAveragePrice() {
		return averagePrice;
	}

	public String getHouseCount() {
		return houseCount;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public void setHouseCount(String houseCount) {
		this.houseCount = houseCount;
	}

}
