/*
 * Pairs one take-look appointment's identifier, int state and date string with the LeaseResource
 * it concerns, using package-access fields and plain accessors.
 */
package com.briteza.siss.bean;

public class RentTakeLookAppointment {
	String id;
	/**
	 * The setter stores the caller's object reference, not a copy.
	 */
	LeaseResource lease;
	int state;
	String takelookDate;
	
	public String getId() {
		return id;
	}
	public LeaseResource getLease() {
		return lease;
	}
	public int getState() {
		return state;
	}
	public String getTakelookDate() {
		return takelookDate;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLease(LeaseResource lease) {
		this.lease = lease;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setTakelookDate(String takelookDate) {
		this.takelookDate = takelookDate;
	}
	
	
}
