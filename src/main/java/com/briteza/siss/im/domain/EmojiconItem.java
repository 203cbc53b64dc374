package com.briteza.siss.im.domain;

/**
 * One expression of the chat's emoji menu: the name shown and sent as the message text, and the
 * code that identifies the expression to the receiver.
 */
public class EmojiconItem {

    /**
     * Both fields are final and set only in the constructor, so an item never changes after it is
     * built.
     */
    private final String identityCode;
    private final String name;

    public EmojiconItem(String identityCode, String name) {
        this.identityCode = identityCode;
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public String getName() {
        return name;
    }
}
