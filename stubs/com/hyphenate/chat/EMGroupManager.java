// Stand-in for Hyphenate chat (com.hyphenate.chat.EMGroupManager): the signed-in user's groups, in memory.
// joinedGroup(...) is the server telling of a group the user is in (the app makes no groups itself).
package com.hyphenate.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMGroupManager {

    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private boolean groupsLoaded;

    EMGroupManager() {
    }

    /** Loads the signed-in user's groups (kept in memory here). */
    public void loadAllGroups() {
        groupsLoaded = EMClient.getInstance().isLoggedInBefore();
    }

    /** The group with this id among the user's groups, or null. */
    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public boolean isGroupsLoaded() {
        return groupsLoaded;
    }

    /** The user is in this group (as the server reports it); returns the group held. */
    public EMGroup joinedGroup(String groupId, String groupName, String owner) {
        EMGroup group = new EMGroup(groupId, groupName, owner);
        groups.put(groupId, group);
        return group;
    }

    void reset() {
        groupsLoaded = false;
        groups.clear();
    }
}
