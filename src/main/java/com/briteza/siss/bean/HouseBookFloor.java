/*
 * Holds six text fields for a floor entry, each stored and returned unchanged with no parsing.
 */
package com.briteza.siss.bean;

public class HouseBookFloor {

    private String lanId;// 楼栋号

    /**
     * Floor is kept as text, so ordering floors needs numeric parsing; in string order "10" sorts
     * before "9".
     */
    private String floor;//楼层

    private String htype;

    private String zuo;// 座号

    private String dnum;

    /**
     * No unit or numeric check is applied, and the value is returned as the setter received it.
     */
    private String bsqar; // 建面

    public String getLanId() {
        return lanId;
    }

    public String getFloor() {
        return floor;
    }

    public String getHtype() {
        return htype;
    }

    public String getZuo() {
        return zuo;
    }

    public String getDnum() {
        return dnum;
    }

    public String getBsqar() {
        return bsqar;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public void setZuo(String zuo) {
        this.zuo = zuo;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public void setBsqar(String bsqar) {
        this.bsqar = bsqar;
    }
}
