/*
 * Carries one rental listing together with the viewing terms attached to it: a nested
 * LeaseResource, int type and state codes, a viewing date, a price range, and contact and region
 * text. It is a Serializable JavaBean whose setters store values unchanged.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

/**
 *    待出租信息
 */

public class IntentionLease implements Serializable{

    /**
     * The class declares no serialVersionUID, so the JVM derives one from the class shape. Adding
     * or removing a field changes it, and instances serialized earlier then fail to deserialize
     * with InvalidClassException.
     */
    String altlaId;

    /**
     * Serialization writes this nested object too, so a non-null lease needs a Serializable class,
     * or writeObject throws NotSerializableException.
     */
    private LeaseResource lease;

    int lease_type;

    int state;

    String takeLookDate;

    /**
     * These primitive doubles default to 0.0 when unset, so a missing price bound can't be told
     * apart from an explicit 0.0. Nothing keeps the minimum at or below the maximum.
     */
    double takelookMaxPrice;

    double takelookMinPrice;

    String takelookMobile;

    String takelookOtherdesc;

    String takelookRegion;

    String takelookRegionDetail;

    public String getAltlaId() {
        return altlaId;
    }

    public LeaseResource getLease() {
        return lease;
    }

    public int getLease_type() {
        return lease_type;
    }

    public int getState() {
        return state;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public double getTakelookMaxPrice() {
        return takelookMaxPrice;
    }

    public double getTakelookMinPrice() {
        return takelookMinPrice;
    }

    public String getTakelookMobile() {
        return takelookMobile;
    }

    public String getTakelookOtherdesc() {
        return takelookOtherdesc;
    }

    public String getTakelookRegion() {
        return takelookRegion;
    }

    public String getTakelookRegionDetail() {
        return takelookRegionDetail;
    }

    public void setAltlaId(String altlaId) {
        this.altlaId = altlaId;
    }

    public void setLease(LeaseResource lease) {
        this.lease = lease;
    }

    public void setLease_type(int lease_type) {
        this.lease_type = lease_type;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    public void setTakelookMaxPrice(double takelookMaxPrice) {
        this.takelookMaxPrice = takelookMaxPrice;
    }

    public void setTakelookMinPrice(double takelookMinPrice) {
        this.takelookMinPrice = takelookMinPrice;
    }

    public void setTakelookMobile(String takelookMobile) {
        this.takelookMobile = takelookMobile;
    }

    public void setTakelookOtherdesc(String takelookOtherdesc) {
        this.takelookOtherdesc = takelookOtherdesc;
    }

    public void setTakelookRegion(String takelookRegion) {
        this.takelookRegion = takelookRegion;
    }

    public void setTakelookRegionDetail(String takelookRegionDetail) {
        this.takelookRegionDetail = takelookRegionDetail;
    }
}
