/*
 * Holds the basic introduction for one development as Strings, from location and building type to
 * plot ratio, green rate, areas and property fee. Each field has a getter and setter that store
 * and return the value unchanged. Because the class implements Serializable and all its fields are
 * Strings, an instance can go through Java serialization as is.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 * 楼盘介绍（基本信息）
 *
 */
public class BuildInfo implements Serializable {
	/**
	 * townAndBlock is one combined string, so the street and the district cannot be read back
	 * separately from this object.
	 */
	private String townAndBlock;//小区所在街道+区域
	
	/**
	 * brokCom has no note beside it and is stored and returned as given, like the other fields.
	 */
	private String brokCom;
	private String btype;//建筑类型
	private String htype;//楼盘等级（经济适用房之类的）(htype)
	private String far;//容积率(far)
	private String greenRate;//绿化率(greenRate)
	private String buildSqar;//建筑面积(buildSqar)
	private String landSqar;//占地面积(landSqar)
	public String getTownAndBlock() {
		return townAndBlock;
	}
	public String getBrokCom() {
		return brokCom;
	}
	public String getBtype() {
		return btype;
	}
	public String getBuildSqar() {
		return buildSqar;
	}
	public String getBuildingAddress() {
		return buildingAddress;
	}
	public String getFar() {
		return far;
	}
	public String getGreenRate() {
		return greenRate;
	}
	public String getHtype() {
		return htype;
	}
	public String getLandSqar() {
		return landSqar;
	}
	public String getPropertyExpense() {
		return propertyExpense;
	}
	public void setTownAndBlock(String townAndBlock) {
		this.townAndBlock = townAndBlock;
	}
	public void setBrokCom(String brokCom) {
		this.brokCom = brokCom;
	}
	public void setBtype(String btype) {
		this.btype = btype;
	}
	public void setBuildSqar(String buildSqar) {
		this.buildSqar = buildSqar;
	}
	public void setBuildingAddress(String buildingAddress) {
		this.buildingAddress = buildingAddress;
	}
	public void setFar(String far) {
		this.far = far;
	}
	public void setGreenRate(String greenRate) {
		this.greenRate = greenRate;
	}
	public void setHtype(String htype) {
		this.htype = htype;
	}
	public void setLandSqar(String landSqar) {
		this.landSqar = landSqar;
	}
	public void setPropertyExpense(String propertyExpense) {
		this.propertyExpense = propertyExpense;
	}
	/**
	 * These two fields are declared after the methods; Java allows fields anywhere in the class
	 * body, so the accessors above still compile against them.
	 */
	private String buildingAddress;//楼盘地址
	private String propertyExpense;//物业费
}
