/*
 * Holds one broker comment, with its id, time, content, a score and a list of follow-up comments,
 * as plain fields with accessors.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 经纪人评论实体类
 */

public class BrokerCommentBean {
    // 补评论 评论内容
    private String content;
    // 评论新增主键id
    private String id;
    private String  insertTime;
    private List<AdditionalComment> lstOfAdditional;
    /**
     * Primitive double starting at 0.0, so a comment with no score reads as 0.0, and no range
     * check applies.
     */
    private double score;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Returns the stored list itself, null until set, so callers must handle a missing list and
     * should know their changes are shared.
     */
    public List<AdditionalComment> getLstOfAdditional() {
        return lstOfAdditional;
    }

    public void setLstOfAdditional(List<AdditionalComment> lstOfAdditional) {
        this.lstOfAdditional = lstOfAdditional;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

}
