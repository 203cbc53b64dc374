package com.briteza.siss.message.widget.chatrow;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;

/**
 * Lets a chat host draw some messages itself (cards and the like) in EaseChatMessageList.
 */
public interface ChatRowProvider {

    /** The row for this message, or null for the list's own row. */
    View getChatRow(EMMessage message, ViewGroup parent);
}
