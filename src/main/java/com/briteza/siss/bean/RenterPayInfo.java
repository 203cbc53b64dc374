/*
 * Carries a renter's payment summary: a lease reference, contact and identity strings, start and
 * end times, an int state, a PayItem list and a total as text.
 */
package com.briteza.siss.bean;

import java.util.List;

public class RenterPayInfo {
	String end_time;
	String idno;
	 LeaseResource lease;
	/**
	 * The list reference is stored and returned directly, so callers share the same list.
	 */
	List<PayItem> list;
	String mobile;
	/**
	 * 承租人姓名
	 */
	String name;
	String start_time;
	int state;
	/**
	 * 合计
	 */
	String total;
	
	public String getEnd_time() {
		return end_time;
	}
	public String getIdno() {
		return idno;
	}
	public LeaseResource getLease() {
		return lease;
	}
	public List<PayItem> getList() {
		return list;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public String getStart_time() {
		return start_time;
	}
	public int getState() {
		return state;
	}
	public String getTotal() {
		return total;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setIdno(String idno) {
		this.idno = idno;
	}
	public void setLease(LeaseResource lease) {
		this.lease = lease;
	}
	public void setList(List<PayItem> list) {
		this.list = list;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setState(int state) {
		this.state = state;
	}
	/**
	 * Stored as text exactly as given; nothing here sums the PayItem list, so keeping the total
	 * and the list consistent is up to the caller.
	 */
	public void setTotal(String total) {
		this.total = total;
	}
	
	
}
