// Stand-in for Hyphenate chat (com.hyphenate.chat.EMImageMessageBody): an image message's content;
// no thumbnail is made, so the thumbnail path is the image's own path.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {

    private final boolean sendOriginalImage;

    public EMImageMessageBody(String localUrl, boolean sendOriginalImage) {
        super(localUrl);
        this.sendOriginalImage = sendOriginalImage;
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }
}
