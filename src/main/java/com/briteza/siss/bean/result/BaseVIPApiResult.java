package com.briteza.siss.bean.result;

/**
 * The VIP service's reply envelope {result, msg, data} whose data is one object; result 200 means success.
 */
public class BaseVIPApiResult<T> {

    /**
     * The VIP service names these result and msg; parsing its reply as BaseApiResult would leave
     * code at 0.
     */
    private int result;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
