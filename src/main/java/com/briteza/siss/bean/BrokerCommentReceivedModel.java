/*
 * Holds one comment a broker received: three double scores, a time, text, a type code, follow-up
 * comments and the commenter's name. All are plain fields with accessors, and no value is
 * computed.
 */
package com.briteza.siss.bean;

import java.util.List;

public class BrokerCommentReceivedModel {
    /**
     * Like the other scores, this is a primitive double that starts at 0.0 and stores any value,
     * such as 7.5 or -1, unchanged.
     */
    private double house_true_score;
    // 服务评分
    private double profession_score;
    // 星星级数
    private double satisfaction_score;
    private String  insertTime;
    private String content;
    /**
     * An int code starting at 0; its allowed values are not checked here, so any int is stored.
     */
    private int comment_per_type;
    private List<AdditionalComment> lstOfAdditional;
    // 客人名字
    private String name;

    /**
     * No average of the three scores is kept: scores of 4.0, 5.0 and 3.0 give 4.0 only if a caller
     * computes (4.0 + 5.0 + 3.0) / 3.
     */
    public double getHouse_true_score() {
        return house_true_score;
    }

    public void setHouse_true_score(double house_true_score) {
        this.house_true_score = house_true_score;
    }

    public double getProfession_score() {
        return profession_score;
    }

    public void setProfession_score(double profession_score) {
        this.profession_score = profession_score;
    }

    public double getSatisfaction_score() {
        return satisfaction_score;
    }

    public void setSatisfaction_score(double satisfaction_score) {
        this.satisfaction_score = satisfaction_score;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getComment_per_type() {
        return comment_per_type;
    }

    public void setComment_per_type(int comment_per_type) {
        this.comment_per_type = comment_per_type;
    }

    /**
     * The getter returns the held list itself, so a caller's edits are shared; it is null until
     * set.
     */
    public List<AdditionalComment> getLstOfAdditional() {
        return lstOfAdditional;
    }

    public void setLstOfAdditional(List<AdditionalComment> lstOfAdditional) {
        this.lstOfAdditional = lstOfAdditional;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
