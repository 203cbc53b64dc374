/*
 * Represents one summary row for a development in a list: street, district, building type, image
 * URL, label text, name, price range, sale count and a type marker. Each is a private String with
 * plain accessors, and the class supports Java serialization.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * 楼盘
 * 
 *
 */
public class BuildList implements Serializable{
	private String block;// 街道
	private String btype;// 楼盘类型
	private String buildImageUrl;// 楼盘图片地址
	/**
	 * labelData is a single String, so several labels, if present, come packed in one value for
	 * the caller to split.
	 */
	private String labelData;// 标签，如售楼部电话
	private String pname;// 楼盘名称
	private String priceRange;// 价格区间
	private String sellCount;// 销售数量
	private String town;// 区域
	/**
	 * type and btype are independent fields; nothing here derives one from the other or restricts
	 * type to fixed values.
	 */
	private String type;//待确定二手房or主要

	public String getBlock() {
		return block;
	}

	public String getBtype() {
		return btype;
	}

	public String getBuildImageUrl() {
		return buildImageUrl;
	}

	public String getLabelData() {
		return labelData;
	}

	public String getPname() {
		return pname;
	}

	public String getPriceRange() {
		return priceRange;
	}

	public String getSellCount() {
		return sellCount;
	}

	public String getTown() {
		return town;
	}

	public String getType() {
		return type;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public void setBtype(String btype) {
		this.btype = btype;
	}

	public void setBuildImageUrl(String buildImageUrl) {
		this.buildImageUrl = buildImageUrl;
	}

	public void setLabelData(String labelData) {
		this.labelData = labelData;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public void setPriceRange(String priceRange) {
		this.priceRange = priceRange;
	}

	public void setSellCount(String sellCount) {
		this.sellCount = sellCount;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setType(String type) {
		this.type = type;
	}

}
