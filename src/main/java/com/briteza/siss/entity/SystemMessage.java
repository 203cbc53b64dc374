/*
 * Data holder for a system message whose four fields are all strings with no checks;
 * BaseChatFragment receives it from the presenter through showSystemMessage and
 * showSystemMessageDetail.
 */
package com.briteza.siss.entity;

/**
 * A system message: title, content and release time.
 */
public class SystemMessage {

    private String id;
    private String title;
    private String content;
    private String release_time;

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

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }
}
