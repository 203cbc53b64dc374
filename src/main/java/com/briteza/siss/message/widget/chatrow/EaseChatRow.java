package com.briteza.siss.message.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.message.widget.EaseChatMessageList;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

/**
 * One drawn message of EaseChatMessageList that a ChatRowProvider supplies (cards, phone number
 * requests and the like). The constructor inflates the row's layout (inflateView) and finds its
 * views (findViews); setUpView(listener, callback) binds the message (setUpView) and keeps the row
 * told of the message's send status (updateView).
 */
public abstract class EaseChatRow extends LinearLayout {

    protected final Context rowContext;
    protected final LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected EaseChatMessageList.MessageItemClickListener itemClickListener;
    protected MessageCallback messageCallback;
    /** The read count of a sent message, where the layout has one (R.id.tv_ack). */
    protected TextView ackedView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.rowContext = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        // Runs before the view lookups because findViewById and findViews search the layout it
        // inflates. These hooks run inside the superclass constructor, so subclass field
        // initialisers have not run yet.
        inflateView();
        // Stays null when the layout has no R.id.tv_ack. The cast throws if that id is not a
        // TextView.
        ackedView = (TextView) findViewById(R.id.tv_ack);
        findViews();
    }

    /** Binds the row's message; the list's listener hears the row's clicks. */
    public void setUpView(EaseChatMessageList.MessageItemClickListener itemClickListener, MessageCallback messageCallback) {
        this.itemClickListener = itemClickListener;
        this.messageCallback = messageCallback;
        setUpView();
        // Set after setUpView() so that status events only ever update content that is already
        // bound. Every event just schedules a redraw.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                postUpdate();
            }

            @Override
            public void onError(int code, String error) {
                postUpdate();
            }

            @Override
            public void onProgress(int progress, String status) {
                postUpdate();
            }
        });
    }

    /**
     * updateView runs on this view's UI thread, whichever thread reported the status. It reads the
     * message field when it runs, not when the event was posted.
     */
    private void postUpdate() {
        post(new Runnable() {
            @Override
            public void run() {
                updateView(message);
            }
        });
    }

    /** Inflates the row's layout into this view. */
    protected abstract void inflateView();

    protected abstract void findViews();

    /** Shows the message's content. */
    protected abstract void setUpView();

    /** The message's send status changed. */
    protected abstract void updateView(EMMessage msg);

    /** What a row tells its list about its message. */
    public interface MessageCallback {
        /** The message was shown to the user. */
        void onMessageShown(EMMessage message);
    }
}
