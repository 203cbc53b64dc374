/*
 * Groups a landlord's list of PayItem payments with the related LeaseResource, an int state and a
 * total stored as text.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 *   租赁-业主-付款信息列表
 */


public class LandlordPayInfo {
    LeaseResource lease;
    List<PayItem> list;
    int state;
    /**
     * The total is only ever set through setTotal and is never computed from the list here.
     */
    String total;

    public LeaseResource getLease() {
        return lease;
    }

    public List<PayItem> getList() {
        return list;
    }

    public int getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }

    public void setLease(LeaseResource lease) {
        this.lease = lease;
    }

    public void setList(List<PayItem> list) {
        this.list = list;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
