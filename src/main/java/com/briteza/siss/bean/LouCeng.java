/*
 * Pairs two text identifiers, dnum and lanId, with plain getters and setters and no checks.
 */
package com.briteza.siss.bean;

public class LouCeng {

    String dnum;//楼层id
    String lanId;//楼栋号

    public String getDnum() {
        return dnum;
    }

    public String getLanId() {
        return lanId;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }
}
