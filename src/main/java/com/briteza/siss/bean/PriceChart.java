/*
 * Pairs a rent price chart and a sell price chart in one Serializable holder with plain accessors.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class PriceChart implements Serializable{
	private RentPriceChart rentPriceChart;
	private SellPriceChart sellPriceChart;
	public RentPriceChart getRentPriceChart() {
		return rentPriceChart;
	}
	public SellPriceChart getSellPriceChart() {
		return sellPriceChart;
	}
	public void setRentPriceChart(RentPriceChart rentPriceChart) {
		this.rentPriceChart = rentPriceChart;
	}
	public void setSellPriceChart(SellPriceChart sellPriceChart) {
		this.sellPriceChart = sellPriceChart;
	}
	/**
	 * Only sellPriceChart appears in the returned text, so a logged PriceChart shows nothing of
	 * the rent chart.
	 */
	@Override
	public String toString() {
		return "PriceChart [sellPriceChart=" + sellPriceChart + "]";
	}
	
}
