/*
 * Holds a token response. Under Gson's default field naming, each field reads the JSON key with
 * exactly its own spelling, underscores included, so renaming a field changes which key it reads.
 */
package com.briteza.siss.bean;

/**
 * The access token of the OCR service.
 */
public class BaiduToken {

    private String access_token;
    /**
     * expires_in is a primitive long, so when it is absent from the input it stays 0 rather than
     * null.
     */
    private long expires_in;
    private String scope;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
