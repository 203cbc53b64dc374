// Stand-in for Hyphenate chat (com.hyphenate.chat.EMVideoMessageBody): a video file, its thumbnail
// and its length in seconds.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {

    private final String thumbnailPath;
    private final int duration;

    public EMVideoMessageBody(String localUrl, String thumbnailPath, int duration) {
        super(localUrl);
        this.thumbnailPath = thumbnailPath;
        this.duration = duration;
    }

    public String getLocalThumb() {
        return thumbnailPath;
    }

    public int getDuration() {
        return duration;
    }
}
