/*
 * Groups the data for one chart: a list of line entries plus the x and y label lists.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二手房 x y为标尺名称
 * 
 */
public class SellPriceChart implements Serializable {

	private List<SellPriceChartList> sellPriceChartList;
	/**
	 * The setters store the given list references, so later changes to a caller's list show
	 * through here. Nothing checks that the label counts match each line's number of points.
	 */
	private List<String> x;
	private List<String> y;

	public List<SellPriceChartList> getSellPriceChartList() {
		return sellPriceChartList;
	}

	public List<String> getX() {
		return x;
	}

	public List<String> getY() {
		return y;
	}

	public void setSellPriceChartList(
			List<SellPriceChartList> sellPriceChartList) {
		this.sellPriceChartList = sellPriceChartList;
	}

	public void setX(List<String> x) {
		this.x = x;
	}

	public void setY(List<String> y) {
		this.y = y;
	}
}
