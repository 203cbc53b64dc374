/*
 * Static helpers for showing chat users. findUser asks the contact provider taken from
 * ChatSdkHolder for an EaseUser. showNickname uses that lookup to show a nickname, falling back to
 * the raw user name. loadAvatar loads an avatar URL into an ImageView with Glide.
 */
package com.briteza.siss.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.domain.EaseUser;
import com.briteza.siss.R;
import com.briteza.siss.im.sdk.ChatSdkHolder;

public class UserAvatarHelper {

    /**
     * Captured once at class load; ChatSdkHolder keeps the same provider for its lifetime.
     */
    static ChatSdkHolder.ContactProvider userProvider = ChatSdkHolder.getInstance().getContactProvider();

    public static EaseUser findUser(String userName) {
        // If the holder had no provider when this class loaded, every lookup returns null and
        // showNickname always shows the user name.
        if (userProvider != null)
            return userProvider.getUser(userName);
        return null;
    }

    public static void loadAvatar(Context mContext, String url, ImageView imageView) {
        // A null URL leaves the ImageView showing whatever it already had.
        if (url != null) {
            try {
                Glide.with(mContext).load(url)
                        .error(R.drawable.default_avatar)
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
                // If the first request throws, the URL is requested again with full disk caching
                // and a placeholder, but without centerCrop or an error drawable.
                Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_avatar).into(imageView);
            }
        }
    }

    public static void showNickname(String userName, TextView textView) {
        if (textView != null) {
            EaseUser easeUser = findUser(userName);
            if (easeUser != null) {
                // A null nickname falls back to the user name, but an empty nickname is shown as
                // is.
                if (easeUser.getNickname() != null) textView.setText(easeUser.getNickname());
                else textView.setText(userName);
            } else textView.setText(userName);
        }
    }
}
