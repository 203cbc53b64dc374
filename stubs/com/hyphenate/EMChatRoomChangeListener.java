// Stand-in for Hyphenate chat (com.hyphenate.EMChatRoomChangeListener): listener of chat room
// events; the app only removes one from EMChatRoomManager and calls none of its members.
package com.hyphenate;

public interface EMChatRoomChangeListener {
}
