package com.briteza.siss.bean;

/**
 * The chat (IM) account of a user: its user name and password.
 */
public class ImAccountResult {

    /**
     * Field names are the JSON keys. Both stay null when the server omits them.
     */
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
