/*
 * Holds the token set the login reply carries, using the field names of the standard OAuth 2.0
 * token response. Each field is a plain getter and setter pair with no checks, so any key missing
 * from the reply leaves its field null.
 */
package com.briteza.siss.bean;

/**
 * What the login endpoint returns: an OAuth-style token set.
 */
public class LoginResult {

    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * Kept as text exactly as received; nothing here turns it into a number of seconds.
     */
    private String expires_in;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
