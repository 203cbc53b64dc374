/*
 * Holds a list of AchievementList records together with a start time, an end time and a total
 * value, all as Strings. Unlike AchievementDetail it is not Serializable.
 */
package com.briteza.siss.bean;

import java.util.List;

public class AchievementInfo {
    /**
     * Null until set; setAchievementList stores the caller's list reference, so later changes to
     * that list show here.
     */
    List<AchievementList> achievementList;
    String end_time;
    String start_time;
    String total_value;

    public List<AchievementList> getAchievementList() {
        return achievementList;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTotal_value() {
        return total_value;
    }

    public void setAchievementList(List<AchievementList> achievementList) {
        this.achievementList = achievementList;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }
}
