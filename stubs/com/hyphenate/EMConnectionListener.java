// Stand-in for Hyphenate chat (com.hyphenate.EMConnectionListener): connection state changes.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /** error is an EMError code, e.g. USER_LOGIN_ANOTHER_DEVICE. */
    void onDisconnected(int error);
}
