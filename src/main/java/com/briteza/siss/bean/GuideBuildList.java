/*
 * Plain holder of six text fields, each set and read as given with no checks.
 */
package com.briteza.siss.bean;

public class GuideBuildList{

    String groupName;

    String hbNeighbourhood;

    String pname;

    /**
     * Price is text, so numeric sorting or comparison needs parsing first.
     */
    String price;

    String region;

    /**
     * Named with an underscore, and its accessors keep that spelling, so both field-based and
     * accessor-based mapping see region_detail.
     */
    String region_detail;

    public String getGroupName() {
        return groupName;
    }

    public String getHbNeighbourhood() {
        return hbNeighbourhood;
    }

    public String getPname() {
        return pname;
    }

    public String getPrice() {
        return price;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_detail() {
        return region_detail;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHbNeighbourhood(String hbNeighbourhood) {
        this.hbNeighbourhood = hbNeighbourhood;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegion_detail(String region_detail) {
        this.region_detail = region_detail;
    }
}
