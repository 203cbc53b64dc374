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

    /** The group with this id among the user's groups; the app makes none and the stand-in's server holds none. */
    public EMGroup getGroup(String groupId) {
        return null;
    }

    public boolean isGroupsLoaded() {
        return groupsLoaded;
    }

    void reset() {
        groupsLoaded = false;
    }
}
