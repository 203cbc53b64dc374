/*
 * Holds one complaint record as plain strings behind getter and setter pairs, with no parsing or
 * checks. Any field the reply leaves out stays null.
 */
package com.briteza.siss.bean;

/**
 * A complaint record.
 */
public class TousuResult {

    private String id;
    private String title;
    private String content;
    /**
     * The mobile number is text, so leading zeros or a plus sign survive; nothing here checks its
     * format.
     */
    private String mobile;
    /**
     * Status and insert time stay as raw strings; nothing here parses them or limits them to known
     * values.
     */
    private String status;
    private String insertTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
}
