/*
 * Records, per message id, the users reported to have read it, and keeps at most one weakly held
 * listener for that message. addListener stores the listener, registers this manager with the
 * SDK's chat manager and replays the current readers at once. onMessageRead then adds each
 * message's receiver and pushes a fresh copy to that message's listener, if the listener is still
 * reachable. Both maps are read and written only under the instance lock. The other SDK callbacks
 * are left empty.
 */
package com.briteza.siss.manager.ack;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Who has read the messages this user sent: a chat row asks to hear a message's readers and hears
 * them at once and again on each read receipt that the chat SDK reports (onMessageRead).
 */
public class ReadAckManager implements EMMessageListener {

    private static ReadAckManager instance;

    /**
     * Keyed by message id. readersOf adds an empty list on first lookup, so each message asked
     * about gets an entry.
     */
    private final Map<String, List<String>> readers = new HashMap<>();
    // Held weakly, so a closed chat's rows (and their views) are not kept.
    private final Map<String, WeakReference<ReadAckListener>> listeners = new HashMap<>();

    private ReadAckManager() {
    }

    public static synchronized ReadAckManager getInstance() {
        if (instance == null) {
            instance = new ReadAckManager();
        }
        return instance;
    }

    /** The listener hears the users that have read the message (one listener a message). */
    public synchronized void addListener(EMMessage message, ReadAckListener listener) {
        // Keyed by message id, so a second listener for the same message replaces the first.
        listeners.put(message.getMsgId(), new WeakReference<>(listener));
        // Registration happens here, so read receipts reach onMessageRead only after the first
        // addListener.
        EMClient.getInstance().chatManager().addMessageListener(this);
        // The listener gets a copy, so it cannot change the stored list, e.g. an empty list for a
        // message with no receipts yet.
        listener.onUpdate(new ArrayList<>(readersOf(message.getMsgId())));
    }

    /**
     * Gets the message's list, creating and storing an empty one if there is none, so callers can
     * add to it in place.
     */
    private List<String> readersOf(String msgId) {
        List<String> users = readers.get(msgId);
        if (users == null) {
            users = new ArrayList<>();
            readers.put(msgId, users);
        }
        return users;
    }

    /** Read receipts: each message was read by its receiver. */
    @Override
    public synchronized void onMessageRead(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            List<String> users = readersOf(message.getMsgId());
            // Receipts for the same message are not counted twice: if "bob" reads m1 twice, the
            // list stays ["bob"] and both updates carry it.
            if (!users.contains(message.getTo())) {
                users.add(message.getTo());
            }
            WeakReference<ReadAckListener> ref = listeners.get(message.getMsgId());
            // The reference is cleared once its row is collected, so the update is skipped, but
            // the reader stays recorded for a later addListener.
            ReadAckListener listener = ref == null ? null : ref.get();
            if (listener != null) {
                listener.onUpdate(new ArrayList<>(users));
            }
        }
    }

    /**
     * Only read receipts change state here, so these callbacks have empty bodies.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    public interface ReadAckListener {
        void onUpdate(List<String> unreadAckUserIds);
    }
}
