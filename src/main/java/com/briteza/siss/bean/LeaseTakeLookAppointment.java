/*
 * Carries one viewing appointment as the publisher sees it: its id, the renter's name, a state
 * code and the viewing date, all package-private and exposed through unchecked getters and
 * setters.
 */
package com.briteza.siss.bean;

/**
 * （发布者）出租带看预约
 */
public class LeaseTakeLookAppointment {

    String id;
    String renterName;
    /**
     * Being an int, a new object starts at 0, the pending code.
     */
    int state;//0待接受，1接受，2拒绝,5忽略
    String takelookDate;

    public String getId() {
        return id;
    }

    public String getRenterName() {
        return renterName;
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

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTakelookDate(String takelookDate) {
        this.takelookDate = takelookDate;
    }
}
