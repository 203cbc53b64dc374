/*
 * Flattened data holder that carries every AchievementList field plus the end_time, start_time and
 * total_value of AchievementInfo and an extra int type. One instance can thus hold both entry data
 * and period summary data.
 */
package com.briteza.siss.bean;

public class AchievementModel {

    /**
     * Fields are package-private, so code in this package may set them without the setters.
     */
    String achievement_value;
    String b_num;
    /**
     * business_state and type are the only ints and read 0 until set; all other fields read null.
     */
    int business_state;
    String business_type;
    String certificate_num;
    String d_num;
    /**
     * end_time, start_time and total_value repeat AchievementInfo's fields of the same names;
     * nothing here keeps them in step with an AchievementInfo.
     */
    String end_time;
    String id;
    String insert_time;
    String neighbourhood;
    String start_time;
    String total_value;
    /**
     * type has no fixed set of values here; setType accepts any int.
     */
    int type;

    public String getAchievement_value() {
        return achievement_value;
    }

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

    public String getEnd_time() {
        return end_time;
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

    public String getStart_time() {
        return start_time;
    }

    public String getTotal_value() {
        return total_value;
    }

    public int getType() {
        return type;
    }

    /**
     * Each setter only assigns its field.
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

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    public void setType(int type) {
        this.type = type;
    }
}
