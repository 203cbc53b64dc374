/*
 * Describes one chart line by a color, a title and a list of point values, all held as text.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二手房 当前线数据
 * 
 */
public class SellPriceChartList implements Serializable {

	private String color;
	private String title;
	private List<String> point;

	public String getColor() {
		return color;
	}

	public List<String> getPoint() {
		return point;
	}

	public String getTitle() {
		return title;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setPoint(List<String> point) {
		this.point = point;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Builds a debug string from all three fields. A fresh instance prints "SellPriceChartList
		// [color=null, title=null, point=null]", and the list part uses List.toString, so two
		// points print as, for example, [1, 2].
		return "SellPriceChartList [color=" + color + ", title=" + title
				+ ", point=" + point + "]";
	}

}
