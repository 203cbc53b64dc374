// Stand-in for Hyphenate chat (com.hyphenate.chat.adapter.EMAConversation): the native SDK's
// conversation handle, which the app only constructs.
package com.hyphenate.chat.adapter;

public class EMAConversation {
}
