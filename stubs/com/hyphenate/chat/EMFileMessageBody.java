// Stand-in for Hyphenate chat (com.hyphenate.chat.EMFileMessageBody): content of a message that
// carries a local file (image, voice, video, file); nothing is uploaded.
package com.hyphenate.chat;

public class EMFileMessageBody extends EMMessageBody {

    private final String localUrl;

    public EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
