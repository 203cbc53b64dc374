/*
 * Pairs a take-look record id with a state code, a house and a date string, storing each value
 * exactly as set.
 */
package com.briteza.siss.bean;

public class DemandTakeLookAppointment {
    String id;//随客记录
    int state;
    /**
     * Held by reference, so changes made to the HouseResource after setHouse show up here.
     */
    HouseResource house;
    String takelookDate;

    public HouseResource getHouse() {
        return house;
    }

    public void setHouse(HouseResource house) {
        this.house = house;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTakelookDate() {
        return takelookDate;
    }

    public void setTakelookDate(String takelookDate) {
        this.takelookDate = takelookDate;
    }
}
