/*
 * A four-column grid of text cells, one per expression given to addEmojiconGroup, each showing the
 * expression's name; a tapped cell hands its EmojiconItem to the listener from
 * setEmojiconMenuListener, which is read at tap time.
 */
package com.briteza.siss.message.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.briteza.siss.im.domain.EmojiconItem;

import java.util.List;

/**
 * The expression panel under the chat input: one cell per expression; a click tells the listener.
 */
public class EaseEmojiconMenu extends GridLayout {

    private EmojiconMenuListener listener;

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void setEmojiconMenuListener(EmojiconMenuListener listener) {
        this.listener = listener;
    }

    /**
     * A null list adds nothing, and each call appends after earlier cells rather than replacing
     * them, so the same list given twice shows every expression twice.
     */
    public void addEmojiconGroup(List<EmojiconItem> emojicons) {
        if (emojicons == null) {
            return;
        }
        for (final EmojiconItem emojicon : emojicons) {
            TextView cell = new TextView(getContext());
            cell.setText(emojicon.getName());
            cell.setGravity(Gravity.CENTER);
            // setPadding takes pixels, so cell spacing varies with screen density.
            cell.setPadding(16, 16, 16, 16);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExpressionClicked(emojicon);
                    }
                }
            });
            addView(cell);
        }
    }

    public interface EmojiconMenuListener {
        void onExpressionClicked(EmojiconItem emojicon);
    }
}
