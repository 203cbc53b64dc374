package com.briteza.siss.bean.result;

import java.util.List;

/**
 * The VIP service's reply envelope {result, msg, data} whose data is a list; result 200 means success.
 */
public class BaseVIPResult<T> {

    /**
     * Named after the VIP service's keys, not code and message.
     */
    private int result;
    private String msg;
    /**
     * Null when omitted; check result == 200 and null before iterating.
     */
    private List<T> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
