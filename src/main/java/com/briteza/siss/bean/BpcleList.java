/*
 * Groups three descriptive Strings with a list of LineList entries, using plain accessors and no
 * checks.
 */
package com.briteza.siss.bean;

import java.util.List;

/*查询楼盘是出租还是出售*/
public class BpcleList {

    private String btype;

    private String pname;

    private String htype;

    /**
     * Held by reference: the getter returns the same list the setter received, so changes made on
     * either side are shared, and it is null until set.
     */
    private List<LineList> list;

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public String getBtype() {
        return btype;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPname() {
        return pname;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public String getHtype() {
        return htype;
    }

    public void setList(List<LineList> list) {
        this.list = list;
    }

    public List<LineList> getList() {
        return list;
    }

}
