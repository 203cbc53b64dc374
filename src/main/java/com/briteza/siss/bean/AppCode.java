/*
 * Holds two Strings, cookie and image, in package-private fields with plain getters and setters.
 */
package com.briteza.siss.bean;

public class AppCode {
    String cookie;
    String image;

    public String getCookie() {
        return cookie;
    }

    public String getImage() {
        return image;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
