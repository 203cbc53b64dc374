// Stand-in for Hyphenate chat (com.hyphenate.chat.EMChatRoomManager): the rooms the signed-in user
// is in, in memory. Joining succeeds while signed in (the room is named by its id).
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {

    private final Map<String, EMChatRoom> joined = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    /**
     * Unlike the Hyphenate SDK, which asks the server first, this stub answers at once and names
     * each room by its id.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        EMChatRoom room = new EMChatRoom(roomId, roomId);
        joined.put(roomId, room);
        callback.onSuccess(room);
    }

    public EMChatRoom getChatRoom(String roomId) {
        return roomId == null ? null : joined.get(roomId);
    }

    public void leaveChatRoom(String roomId) {
        if (roomId != null) {
            joined.remove(roomId);
        }
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        changeListeners.remove(listener);
    }

    void reset() {
        joined.clear();
    }
}
