package com.briteza.siss.bean.result;

/**
 * The backend's reply envelope {code, message, data} whose data is one object (or a string); code 200 means success.
 */
public class BaseApiResult<T> {

    /**
     * Check code == 200 before using data; a reply without code leaves it 0, which reads as
     * failure.
     */
    private int code;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
