// Stand-in for Hyphenate chat (com.hyphenate.chat.EMChatManager): the signed-in user's
// conversations, held in memory. Sending stores the message in its conversation and tells the
// message listeners; deliver(...) is the server's side, a message arriving for the user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private boolean conversationsLoaded;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** Loads the signed-in user's conversations (kept in memory here). */
    public void loadAllConversations() {
        conversationsLoaded = EMClient.getInstance().isLoggedInBefore();
    }

    public boolean isConversationsLoaded() {
        return conversationsLoaded;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type != null ? type : EMConversation.EMConversationType.Chat);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored here; the Hyphenate SDK keeps the stored messages when it is
        // false.
        return conversations.remove(id) != null;
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Sends the message: it is stored in its conversation (made if needed) and, being delivered at
     * once, turns to SUCCESS, which the message listeners hear through onMessageChanged. A message
     * sent again (status set back to CREATE) is not stored twice.
     */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        EMConversation conversation = conversationOf(message);
        if (conversation != null && conversation.getMessage(message.getMsgId()) == null) {
            conversation.appendMessage(message);
        }
        // This succeeds at once on the calling thread; the SDK sends in the background and can end
        // in FAIL.
        message.setStatus(EMMessage.Status.SUCCESS);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageChanged(message, message.status());
        }
    }

    /** A message arrives for the signed-in user: stored unread in its conversation, listeners told. */
    public void deliver(EMMessage message) {
        EMConversation conversation = conversationOf(message);
        if (conversation != null) {
            conversation.appendMessage(message);
        }
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) {
            if (message.getType() == EMMessage.Type.CMD) {
                listener.onCmdMessageReceived(messages);
            } else {
                listener.onMessageReceived(messages);
            }
        }
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
                break;
        }
        return getConversation(message.conversationId(), type, true);
    }

    synchronized void reset() {
        conversationsLoaded = false;
        conversations.clear();
    }
}
