package com.briteza.siss.im.helper;

import com.briteza.siss.util.UserAvatarHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The "@" mentions of group chats: the users picked while typing in the open group, found again
 * in the text by user name or by the contact's nickname (which the input menu inserts).
 */
public class MentionHelper {

    /**
     * Plain text match: a message containing this anywhere counts as mentioning everyone.
     */
    private static final String AT_ALL = "@所有人";
    private static MentionHelper instance;

    /**
     * Null until setConversationId; HashMap accepts that null key, so calls made before it share
     * one entry.
     */
    private String conversationId;
    /** Picked user names per group. */
    private final Map<String, Set<String>> atUsers = new HashMap<>();
    /** Ids of received mentions that the user dismissed. */
    private final Set<String> clearedMentions = new HashSet<>();

    private MentionHelper() {
    }

    public static synchronized MentionHelper getInstance() {
        if (instance == null) {
            instance = new MentionHelper();
        }
        return instance;
    }

    /** The group that the following calls work on. */
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void addAtUser(String username) {
        Set<String> users = atUsers.get(conversationId);
        if (users == null) {
            // LinkedHashSet keeps pick order and ignores a second pick of the same user, so
            // parseMentions reports each user once, in pick order.
            users = new LinkedHashSet<>();
            atUsers.put(conversationId, users);
        }
        users.add(username);
    }

    /** Forgets the users picked in the current group. */
    public void clear() {
        atUsers.remove(conversationId);
    }

    /** True when the text mentions one of the users picked in the current group, or everyone. */
    public boolean containsMention(String content) {
        if (content == null) {
            return false;
        }
        // A mention of everyone counts even when no user was picked in this group.
        if (isAtAll(content)) {
            return true;
        }
        return !parseMentions(content).isEmpty();
    }

    public boolean isAtAll(String content) {
        return content != null && content.contains(AT_ALL);
    }

    /** The picked users of the current group whose "@name" or "@nickname" stands in the text. */
    public List<String> parseMentions(String content) {
        List<String> found = new ArrayList<>();
        Set<String> users = atUsers.get(conversationId);
        if (users != null && content != null) {
            for (String user : users) {
                EaseUser contact = UserAvatarHelper.findUser(user);
                String nickname = contact != null ? contact.getNickname() : null;
                // Either form counts; the result holds user names, never nicknames.
                if (content.contains("@" + user) || (nickname != null && content.contains("@" + nickname))) {
                    found.add(user);
                }
            }
        }
        return found;
    }

    /** The message attribute's value for the mentioned users: a JSON array of their names. */
    public String buildAtList(List<String> users) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < users.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            // Only double quotes are escaped. Example: ann and bo give ["ann","bo"]; an empty list
            // gives [].
            json.append('"').append(users.get(i).replace("\"", "\\\"")).append('"');
        }
        return json.append(']').toString();
    }

    /** True when an unread message of the group mentions the signed-in user or everyone. */
    public synchronized boolean hasMention(String groupId) {
        return !unreadMentions(groupId).isEmpty();
    }

    /** The group's mentions no longer count. */
    public synchronized void clearMentions(String groupId) {
        // Marks only the unread mentions present now; mentions that arrive later count until
        // cleared again.
        clearedMentions.addAll(unreadMentions(groupId));
    }

    private List<String> unreadMentions(String groupId) {
        List<String> ids = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        String me = EMClient.getInstance().getCurrentUser();
        // With no conversation or no signed-in user, nothing counts as a mention.
        if (conversation == null || me == null) {
            return ids;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            // Defaults to an empty string, so the checks below never see null and match nothing.
            String atList = message.getStringAttribute("em_at_list", "");
            if (message.isUnread() && !clearedMentions.contains(message.getMsgId())
                    && ("ALL".equals(atList) || atList.contains("\"" + me + "\""))) {
                ids.add(message.getMsgId());
            }
        }
        return ids;
    }
}
