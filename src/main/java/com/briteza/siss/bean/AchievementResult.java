/*
 * Data holder with an id, a total value and two star levels, all Strings; comparing star_lever
 * against max_star_lever needs parsing by the caller.
 */
package com.briteza.siss.bean;

public class AchievementResult {

    String id;
    /**
     * Names are kept as written in the accessors, as in getMax_star_lever.
     */
    String max_star_lever;
    String star_lever;
    String total_value;

    public String getId() {
        return id;
    }

    public String getMax_star_lever() {
        return max_star_lever;
    }

    public String getStar_lever() {
        return star_lever;
    }

    public String getTotal_value() {
        return total_value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax_star_lever(String max_star_lever) {
        this.max_star_lever = max_star_lever;
    }

    public void setStar_lever(String star_lever) {
        this.star_lever = star_lever;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }
}
