/*
 * A mutable holder for one banner with six string fields. Each getter returns what was stored,
 * null until set, and there are no checks.
 */
package com.briteza.siss.bean;

/**
 * A banner of the boss home screen.
 */
public class BossBanner {

    private String id;
    private String title;
    private String subtitle;
    /**
     * banner, pictureUrl and url are separate fields; nothing here chooses between them or checks
     * that any of them holds a valid address.
     */
    private String banner;
    private String pictureUrl;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
