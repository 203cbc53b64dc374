/*
 * Groups a list of HouseBookFloor entries under one floor value, which is held as a String.
 */
package com.briteza.siss.bean;

import java.util.List;

public class HouseNumList {
	String floor;
	List<HouseBookFloor> list;
	public String getFloor() {
		return floor;
	}
	public List<HouseBookFloor> getList() {
		return list;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	public void setList(List<HouseBookFloor> list) {
		this.list = list;
	}
	
	
}
