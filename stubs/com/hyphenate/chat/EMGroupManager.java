// Stand-in for Hyphenate chat (com.hyphenate.chat.EMGroupManager): the signed-in user's groups, in memory.
package com.hyphenate.chat;

public class EMGroupManager {

    private boolean groupsLoaded;

    EMGroupManager() {
    }

    /** Loads the signed-in user's groups (kept in memory here). */
    public void loadAllGroups() {
        groupsLoaded = EMClient.getInstance().isLoggedInBefore();
    }

    public boolean isGroupsLoaded() {
        return groupsLoaded;
    }

    void reset() {
        groupsLoaded = false;
    }
}
