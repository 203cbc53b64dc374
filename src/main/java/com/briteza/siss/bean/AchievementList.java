/*
 * Data holder for one entry of AchievementInfo's list: value, business type and state, certificate
 * number, insert time and neighbourhood, with underscore field names mirrored in the accessor
 * names.
 */
package com.briteza.siss.bean;

public class AchievementList {
    /**
     * achievement_value is a String, so summing entries needs parsing.
     */
    String achievement_value;
    String b_num;
    /**
     * business_state is the only int and defaults to 0; the other fields default to null.
     */
    int business_state;
    String business_type;
    String certificate_num;
    String d_num;
    /**
     * id is a String, like the identifiers in the other beans.
     */
    String id;
    String insert_time;
    String neighbourhood;

    public String getAchievement_value() {
        return achievement_value;
    }

    /**
     * Accessors keep the underscores, as in getB_num and getInsert_time.
     */
    public String getB_num() {
        return b_num;
    }

    public int getBusiness_state() {
        return business_state;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public String getD_num() {
        return d_num;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    /**
     * Setters assign directly with no checks.
     */
    public void setAchievement_value(String achievement_value) {
        this.achievement_value = achievement_value;
    }

    public void setB_num(String b_num) {
        this.b_num = b_num;
    }

    public void setBusiness_state(int business_state) {
        this.business_state = business_state;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public void setD_num(String d_num) {
        this.d_num = d_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }
}
