/*
 * Holds one payment info entry, made of a name, an info text and an insert time, all strings with
 * pass-through accessors, and the time is never parsed.
 */
package com.briteza.siss.bean;

public class PayInfoModel {

	

	
	String info;
	String insert_time;
	String name;
	public String getInfo() {
		return info;
	}
	public String getInsert_time() {
		return insert_time;
	}
	public String getName() {
		return name;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setInsert_time(String insert_time) {
		this.insert_time = insert_time;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
	
	
}
