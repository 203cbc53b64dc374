/*
 * Pairs an image-picker ImageItem with a URL string and an int type in one mutable holder, filled
 * through the three-argument constructor or the setters.
 */
package com.briteza.siss.bean;

import com.lzy.imagepicker.bean.ImageItem;

public class ImageItemPicker {

    ImageItem item;
    String url;
    int type;

    public ImageItemPicker(ImageItem item, String url,int type) {
        this.item = item;
        this.url = url;
        this.type = type;
    }

    public ImageItem getItem() {
        return item;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setItem(ImageItem item) {
        this.item = item;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The no-argument constructor leaves item and url null and type 0 until the setters run.
     */
    public ImageItemPicker() {
    }
}
