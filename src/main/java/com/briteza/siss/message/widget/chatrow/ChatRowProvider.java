package com.briteza.siss.message.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Lets a chat host draw some messages itself (cards and the like) in EaseChatMessageList.
 */
public interface ChatRowProvider {

    /** The row for this message, or null for the list's own row. */
    EaseChatRow getChatRow(EMMessage message, int position, BaseAdapter adapter);
}
