/*
 * Holds a building id and its number as plain strings; it has the same fields as DongNumList but
 * shares no code with it.
 */
package com.briteza.siss.bean;

/**
 * A building (dong) number.
 */
public class DongBNum {

    private String dongId;
    private String bnum;

    public String getDongId() {
        return dongId;
    }

    public void setDongId(String dongId) {
        this.dongId = dongId;
    }

    public String getBnum() {
        return bnum;
    }

    public void setBnum(String bnum) {
        this.bnum = bnum;
    }
}
