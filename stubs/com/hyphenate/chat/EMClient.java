// Stand-in for Hyphenate chat (com.hyphenate.chat.EMClient), whose SDK loads native libraries: an
// in-memory chat client. login succeeds for any non-empty user and password (unless a test asked
// the next one to fail), logout really ends the session, and connection listeners are called.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static EMClient instance;

    /** Set by a test to make the next login fail with this EMError code (0: no failure). */
    private static int nextLoginError;
    private static String nextLoginMessage;

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();

    private String currentUser;
    private String currentUserNick;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    /** Makes the next login call fail with the given EMError code and message. */
    public static void failNextLogin(int errorCode, String message) {
        nextLoginError = errorCode;
        nextLoginMessage = message;
    }

    /** Drops the session, the listeners and any pending failure (between tests). */
    public static synchronized void reset() {
        instance = null;
        nextLoginError = 0;
        nextLoginMessage = null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * Calls back at once on the calling thread; the Hyphenate SDK calls back later from its own
     * thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        int error;
        String message;
        if (nextLoginError != 0) {
            error = nextLoginError;
            message = nextLoginMessage;
            nextLoginError = 0;
            nextLoginMessage = null;
        } else if (username == null || username.isEmpty()) {
            error = EMError.INVALID_USER_NAME;
            message = "invalid user name";
        } else if (password == null || password.isEmpty()) {
            error = EMError.INVALID_PASSWORD;
            message = "invalid password";
        } else {
            error = EMError.EM_NO_ERROR;
            message = null;
        }
        if (error != EMError.EM_NO_ERROR) {
            if (callback != null) {
                callback.onError(error, message);
            }
            return;
        }
        currentUser = username;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Ends the session; returns EMError.EM_NO_ERROR. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        currentUserNick = null;
        chatManager.reset();
        groupManager.reset();
        chatRoomManager.reset();
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The server ended the connection with an EMError code (e.g. a login on another device). */
    public void disconnect(int error) {
        if (error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.USER_REMOVED) {
            currentUser = null;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * True whenever signed in, as isLoggedInBefore is; in the SDK it follows the live connection,
     * which can drop while signed in.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean updateCurrentUserNick(String nick) throws HyphenateException {
        if (currentUser == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        currentUserNick = nick;
        return true;
    }

    public String getCurrentUserNick() {
        return currentUserNick;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }
}
