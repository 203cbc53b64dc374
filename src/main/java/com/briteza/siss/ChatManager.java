package com.briteza.siss;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The app's entry to the chat service: whether the user's IM session is up, and signing out of it.
 */
public class ChatManager {

    private static ChatManager instance;

    private ChatManager() {
    }

    /**
     * Lazily creates the single instance; synchronized so two threads calling first at the same
     * moment still get one shared object.
     */
    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /** True when an IM session exists (a previous login that was not logged out). */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * Signs out of the IM service; unbindDeviceToken also stops push messages to this device.
     * The callback gets onSuccess or onError.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
