/*
 * A mutable holder for one system message with six string fields. Each getter returns its field
 * exactly as stored, null until set, and no method validates or transforms anything.
 */
package com.briteza.siss.bean;

/**
 * A system message: title, content, image, link and release time.
 */
public class AppSystemMessage {

    private String id;
    private String title;
    /**
     * content is the one field AppNoticeRecord lacks; the other five have the same names there.
     */
    private String content;
    private String image;
    private String url;
    /**
     * releaseTime stays text; no code here parses it or compares it.
     */
    private String releaseTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
