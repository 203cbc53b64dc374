/*
 * Holds one row of the current cooperable listings for the monthly-rent screen, filled through
 * setters and read through getters with no logic of its own. Numeric fields mix wrapper and
 * primitive types, so an unset value looks different from field to field.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 月租界面我的当前可合作房源
 * 包含返回值: 地域  小区  户型  租金  面积 标签
 */
public class MyHouseCooperationResult {
	/**
	 * area and price are Double wrappers, so an unset value stays null rather than 0.0, and
	 * unboxing it into a double throws NullPointerException.
	 */
	private Double area;
	/**
	 * A primitive int, so when left unset it reads as 0 and cannot be told apart from a real count
	 * of zero.
	 */
	int count;
	private String houseType;
	String id;
	private List<String> listTag;
	private String neighbourhood;
	private Double price;
	private String region;
	private String regionDetail;
	public Double getArea() {
		return area;
	}
	public int getCount() {
		return count;
	}
	public String getHouseType() {
		return houseType;
	}
	public String getId() {
		return id;
	}
	public List<String> getListTag() {
		return listTag;
	}
	public String getNeighbourhood() {
		return neighbourhood;
	}
	public Double getPrice() {
		return price;
	}
	public String getRegion() {
		return region;
	}
	public String getRegionDetail() {
		return regionDetail;
	}
	public void setArea(Double area) {
		this.area = area;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setListTag(List<String> listTag) {
		this.listTag = listTag;
	}
	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}
	
}
