package com.briteza.siss.bean;

/**
 * A picture taken during a viewing (path of the uploaded file).
 */
public class TakeLookPic {

    /**
     * A path to the uploaded file, not the image data.
     */
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
