/*
 * Groups a floor label with its list of LouCeng entries; toString prints both.
 */
package com.briteza.siss.bean;

import java.util.List;

public class FangHao {
	private String floor;
	private List<LouCeng> fanghao;
	
	public List<LouCeng> getFanghao() {
		return fanghao;
	}
	public String getFloor() {
		return floor;
	}
	
	public void setFanghao(List<LouCeng> fanghao) {
		this.fanghao = fanghao;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	
	@Override
	public String toString() {
		// A null list prints as null; otherwise each element's own toString appears inside the
		// list's brackets.
		return "FangHao [floor=" + floor + ", fanghao=" + fanghao + "]";
	}
	
	
	
	

}
