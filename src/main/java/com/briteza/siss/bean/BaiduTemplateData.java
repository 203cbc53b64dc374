/*
 * Holds the data part of a template-recognition reply: scalar results stored as Strings and a list
 * of Ret entries. Each field is public and also has accessors, and no method converts or checks a
 * value.
 */
package com.briteza.siss.bean;

import java.util.List;

/**
 * 百度云模版识别结果数据
 */

public class BaiduTemplateData {

    public String logId;
    public String version;
    /**
     * The angle stays text, so it must be parsed before any rotation math, and a malformed value
     * only fails at that parse.
     */
    public String clockwiseAngle;
    /**
     * The getter hands back the list itself, so a caller's changes show here; it is null until
     * set.
     */
    public List<Ret> ret;
    public String templateSign;
    public String scores;
    public String templateMatchDegree;
    /**
     * A String rather than a boolean, so a flag test needs equals against the expected text.
     */
    public String isStructured;

    public String getClockwiseAngle() {
        return clockwiseAngle;
    }

    public String getIsStructured() {
        return isStructured;
    }

    public String getLogId() {
        return logId;
    }

    public List<Ret> getRet() {
        return ret;
    }

    public String getScores() {
        return scores;
    }

    public String getTemplateMatchDegree() {
        return templateMatchDegree;
    }

    public void setClockwiseAngle(String clockwiseAngle) {
        this.clockwiseAngle = clockwiseAngle;
    }

    public void setIsStructured(String isStructured) {
        this.isStructured = isStructured;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setRet(List<Ret> ret) {
        this.ret = ret;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setTemplateMatchDegree(String templateMatchDegree) {
        this.templateMatchDegree = templateMatchDegree;
    }

    public void setTemplateSign(String templateSign) {
        this.templateSign = templateSign;
    }

    public String getTemplateSign() {
        return templateSign;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
