// Stand-in for Easemob EaseUI (com.hyphenate.easeui.domain.EaseUser): a chat contact's user name and
// nickname. The served ease-im-kit's EaseUser extends the native chat SDK's EMContact,
// so it cannot be used without that SDK.
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String username;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
