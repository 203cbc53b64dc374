/*
 * Keeps one process-wide holder for the chat SDK. Contacts live in a concurrent map that
 * saveContact fills and the ContactProvider reads. The set of resumed chat activities, plus the
 * application context taken from them, decide whether the Notifier posts anything. onResume must
 * run at least once before any notification can appear. onStop takes an activity out of the set,
 * and the Notifier posts only while the set is empty.
 */
package com.briteza.siss.im.sdk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.briteza.siss.R;
import com.briteza.siss.chat.text.MessageDigestHelper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's side of the chat SDK: the contacts known by IM account (nickname), the chat screens in
 * the foreground, and the notifier that tells about messages arriving while no chat screen is in
 * the foreground.
 */
public class ChatSdkHolder {

    /**
     * On Android O and later the channel is created under this id, and the builder posts to it.
     */
    private static final String CHANNEL_ID = "chat";
    /**
     * A single fixed id, so each new message's notification replaces the one still shown rather
     * than adding another.
     */
    private static final int NOTIFICATION_ID = 341;
    private static ChatSdkHolder instance;

    /**
     * Concurrent, so saveContact and lookups from other threads need no lock on the holder.
     */
    private final Map<String, EaseUser> contacts = new ConcurrentHashMap<>();
    /**
     * A plain HashSet, so it is read and written only inside the synchronized onResume, onStop and
     * inForeground.
     */
    private final Set<Activity> foreground = new HashSet<>();
    private final ContactProvider contactProvider = new ContactProvider() {
        @Override
        public EaseUser getUser(String username) {
            // ConcurrentHashMap throws on a null key, so a null account is answered with null
            // here.
            return username == null ? null : contacts.get(username);
        }
    };
    private final Notifier notifier = new Notifier();
    /**
     * Stays null until the first onResume, and until then notifyNewMessage returns without
     * posting.
     */
    private Context appContext;

    private ChatSdkHolder() {
    }

    /**
     * Created lazily under the class lock, so two threads cannot build two holders.
     */
    public static synchronized ChatSdkHolder getInstance() {
        if (instance == null) {
            instance = new ChatSdkHolder();
        }
        return instance;
    }

    public ContactProvider getContactProvider() {
        return contactProvider;
    }

    /** Remembers the chat partner's nickname under the IM account. */
    public void saveContact(String username, String nickname) {
        // A null key would throw in the map. A null nickname is stored as given, and the notifier
        // then falls back to the account.
        if (username == null) {
            return;
        }
        // A fresh EaseUser replaces any earlier entry for the same account, so the last nickname
        // saved wins.
        EaseUser user = new EaseUser(username);
        user.setNickname(nickname);
        contacts.put(username, user);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** A chat screen came to the foreground. */
    public synchronized void onResume(Activity activity) {
        // Takes the application context, not the activity, so the notifier keeps no screen alive
        // after it closes.
        appContext = activity.getApplicationContext();
        // A set, so the same activity resumed twice counts once, and a single onStop removes it.
        foreground.add(activity);
    }

    /** A chat screen left the foreground. */
    public synchronized void onStop(Activity activity) {
        foreground.remove(activity);
    }

    private synchronized boolean inForeground() {
        return !foreground.isEmpty();
    }

    /** Looks up chat contacts by IM account. */
    public interface ContactProvider {
        EaseUser getUser(String username);
    }

    /** Posts a notification for a message that arrives while no chat screen is in the foreground. */
    public class Notifier {

        public void notifyNewMessage(EMMessage message) {
            Context context = appContext;
            // Nothing is posted before any screen has resumed, or while at least one chat screen
            // is in the foreground.
            if (context == null || inForeground()) {
                return;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            EaseUser user = contactProvider.getUser(message.getFrom());
            // The title is the sender's saved nickname if there is one, else the sender's raw
            // account, e.g. "u42" when no contact was saved.
            String title = user != null && user.getNickname() != null ? user.getNickname() : message.getFrom();
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists with the same values does nothing, so
                // this runs on every message.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.chat_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            // Auto-cancel removes the notification once the user taps it.
            builder.setSmallIcon(R.drawable.default_avatar)
                    .setContentTitle(title)
                    .setContentText(MessageDigestHelper.getDigest(message, context))
                    .setAutoCancel(true);
            manager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
