/*
 * Serializable bean recording one viewing. It holds identifiers, int business and lease types,
 * separate landlord and renter states, a date string, an image list and the related LeaseResource.
 */
package com.briteza.siss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 看房记录
 * 带看记录bean 
 * */
public class RentTakelookRecord implements Serializable 
{
	/**
	 * Fields have package access, so same-package code can read and write them without the
	 * accessors.
	 */
	String albpId;
	String alrId;
	int businessType;
	/**
	 * Serializing succeeds only if the list implementation and the lease object are themselves
	 * serializable; the list reference is stored and returned as is.
	 */
	List<String> image;
	/**
	 * Landlord and renter states are kept apart as plain ints, and each reads 0 until set.
	 */
	int landlordState;
	LeaseResource lease;
	int leaseType;
	String ltlrId;
	int renterState;
	String takelookDate;
	
	public String getAlbpId() {
		return albpId;
	}
	public String getAlrId() {
		return alrId;
	}
	public int getBusinessType() {
		return businessType;
	}
	public List<String> getImage() {
		return image;
	}
	public int getLandlordState() {
		return landlordState;
	}
	public LeaseResource getLease() {
		return lease;
	}
	public int getLeaseType() {
		return leaseType;
	}
	public String getLtlrId() {
		return ltlrId;
	}
	public int getRenterState() {
		return renterState;
	}
	public String getTakelookDate() {
		return takelookDate;
	}
	
	public void setAlbpId(String albpId) {
		this.albpId = albpId;
	}
	public void setAlrId(String alrId) {
		this.alrId = alrId;
	}
	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}
	public void setImage(List<String> image) {
		this.image = image;
	}
	public void setLandlordState(int landlordState) {
		this.landlordState = landlordState;
	}
	public void setLease(LeaseResource lease) {
		this.lease = lease;
	}
	public void setLeaseType(int leaseType) {
		this.leaseType = leaseType;
	}
	public void setLtlrId(String ltlrId) {
		this.ltlrId = ltlrId;
	}
	public void setRenterState(int renterState) {
		this.renterState = renterState;
	}
	public void setTakelookDate(String takelookDate) {
		this.takelookDate = takelookDate;
	}
}
