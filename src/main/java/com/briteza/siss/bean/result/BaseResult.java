package com.briteza.siss.bean.result;

import java.util.List;

/**
 * The backend's reply envelope {code, message, data} whose data is a list; code 200 means success.
 */
public class BaseResult<T> {

    private int code;
    private String message;
    /**
     * Null, not empty, when the reply omits data; check code == 200 and null before iterating.
     */
    private List<T> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
