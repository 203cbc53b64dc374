/*
 * Serializable holder of two rental figures, an average price and a house count, both kept as
 * unparsed strings with plain accessors.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class RentHouseRelevant implements Serializable {

	private String averagePrice;
	private String houseCount;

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
