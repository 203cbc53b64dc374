/*
 * Inflates its layout in the constructor and finds its child views, but attaches no click or touch
 * handlers until init runs, so the buttons do nothing before then. Taps become calls on one
 * ChatInputMenuListener, which is read at event time, so it may be set before or after init and
 * may be null. The face and more buttons share toggle so that at most one of the two panels is
 * open, and switching input mode, back presses and hideMenu close both.
 */
package com.briteza.siss.message.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.briteza.siss.R;
import com.briteza.siss.im.domain.EmojiconItem;
import com.briteza.siss.message.widget.emojicon.EaseEmojiconMenu;

import java.util.List;

/**
 * The chat's input: a text field with its send button, a press-to-speak button (switched with the
 * voice/keyboard button), and the expression and "more" panels below it.
 */
public class EaseChatInputMenu extends LinearLayout {

    private EditText editText;
    private Button sendButton;
    private Button voiceModeButton;
    private View pressToSpeakButton;
    private EaseEmojiconMenu emojiconMenu;
    private EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the layout to this view; every findViewById below expects its id in that
        // layout, and a missing view fails on first use while a view of another type fails its
        // cast here.
        inflate(context, R.layout.ease_widget_chat_input_menu, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        sendButton = (Button) findViewById(R.id.btn_send);
        voiceModeButton = (Button) findViewById(R.id.btn_set_mode_voice);
        pressToSpeakButton = findViewById(R.id.btn_press_to_speak);
        emojiconMenu = (EaseEmojiconMenu) findViewById(R.id.emojicon_menu);
        extendMenu = (EaseChatExtendMenu) findViewById(R.id.extend_menu);
    }

    /** Wires the buttons; the expressions given here (may be null) join the expression panel. */
    public void init(List<EmojiconItem> emojicons) {
        emojiconMenu.addEmojiconGroup(emojicons);
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EmojiconItem emojicon) {
                if (listener != null) {
                    listener.onEmojiconClick(emojicon);
                }
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before the field is cleared, and only a zero-length field is
                // skipped, so a message of spaces is still sent.
                String text = editText.getText().toString();
                // Nothing is sent for an empty field.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                editText.setText("");
                if (listener != null) {
                    listener.onSendMessage(text);
                }
            }
        });
        voiceModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE counts as voice mode, so a press-to-speak button that starts GONE
                // or INVISIBLE makes the first tap switch to voice; the text field always gets the
                // opposite visibility.
                boolean toVoice = pressToSpeakButton.getVisibility() != VISIBLE;
                pressToSpeakButton.setVisibility(toVoice ? VISIBLE : GONE);
                editText.setVisibility(toVoice ? GONE : VISIBLE);
                voiceModeButton.setText(toVoice ? R.string.input_mode_keyboard : R.string.input_mode_voice);
                hideMenu();
            }
        });
        pressToSpeakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a listener the touch is not consumed, so the button gets no further
                // events of that gesture.
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }
        });
        findViewById(R.id.btn_face).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(emojiconMenu, extendMenu);
            }
        });
        findViewById(R.id.btn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(extendMenu, emojiconMenu);
            }
        });
    }

    /**
     * Hiding the other panel first keeps at most one open: with the expression panel open, tapping
     * more hides it and shows the extend panel, and a second tap on more hides that too.
     */
    private void toggle(View show, View other) {
        other.setVisibility(GONE);
        show.setVisibility(show.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void addMenuItem(int titleRes, int iconRes, int itemId, EaseChatExtendMenu.ExtendMenuListener listener) {
        extendMenu.registerMenuItem(titleRes, iconRes, itemId, listener);
    }

    public EaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }

    /** Inserts the text at the cursor of the text field. */
    public void insertText(String text) {
        // getSelectionStart gives -1 when the field has no cursor, so the text then goes at the
        // start; a selected range is not replaced, and the text is inserted before it.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getEditableText().insert(start, text);
    }

    public void hideMenu() {
        emojiconMenu.setVisibility(GONE);
        extendMenu.setVisibility(GONE);
    }

    /** Closes an open panel and returns false; true when none was open (the screen may close). */
    public boolean onBackPressed() {
        if (emojiconMenu.getVisibility() == VISIBLE || extendMenu.getVisibility() == VISIBLE) {
            hideMenu();
            return false;
        }
        return true;
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onEmojiconClick(EmojiconItem emojicon);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }
}
