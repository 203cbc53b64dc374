/*
 * Maps the top-level reply of a template-recognition interface: a log id, an error code with its
 * message, and the recognized data. Fields are public as well as exposed through accessors, and
 * the setters do no checks, so writing a field directly has the same effect.
 */
package com.briteza.siss.bean;

/**
 * 百度接口实体类
 */

public class BaiduTemplate {
    public String log_id;
    /**
     * The error code is a String, so compare it with equals rather than ==, because two equal
     * codes can be different String objects.
     */
    public String error_code;
    public String error_msg;
    public BaiduTemplateData data;

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public BaiduTemplateData getData() {
        return data;
    }

    public void setData(BaiduTemplateData data) {
        this.data = data;
    }



}
