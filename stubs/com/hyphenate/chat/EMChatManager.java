// Stand-in for Hyphenate chat (com.hyphenate.chat.EMChatManager): the signed-in user's conversations,
// held in memory.
package com.hyphenate.chat;

public class EMChatManager {

    private boolean conversationsLoaded;

    EMChatManager() {
    }

    /** Loads the signed-in user's conversations (kept in memory here). */
    public void loadAllConversations() {
        conversationsLoaded = EMClient.getInstance().isLoggedInBefore();
    }

    public boolean isConversationsLoaded() {
        return conversationsLoaded;
    }

    void reset() {
        conversationsLoaded = false;
    }
}
