package com.briteza.siss.message.widget;

import com.hyphenate.chat.EMMessage;

/**
 * EaseUI's conversation list; the app's conversation adapters take only its row hook.
 */
public class EaseConversationList {

    /**
     * Never instantiated; the class only holds the ConversationHelper interface.
     */
    private EaseConversationList() {
    }

    /** Lets a host put its own second line under a conversation's name. */
    public interface ConversationHelper {
        /** The text shown instead of the last message's digest, or null. */
        String getSecondaryText(EMMessage lastMessage);
    }
}
