/*
 * A four-column grid that the chat screen fills at run time: each registerMenuItem call appends
 * one cell with its icon above its text, and tapping that cell reports the item id it was
 * registered with to the listener given for it.
 */
package com.briteza.siss.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * The "more" panel under the chat input: one item (icon over title) per action; a click tells the
 * item's listener its id.
 */
public class EaseChatExtendMenu extends GridLayout {

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    /**
     * Cells are only appended, so registering the same id twice shows two cells that report the
     * same id.
     */
    public void registerMenuItem(int titleRes, int iconRes, final int itemId, final ExtendMenuListener listener) {
        TextView item = new TextView(getContext());
        item.setText(titleRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(itemId, v);
                }
            }
        });
        addView(item);
    }

    public interface ExtendMenuListener {
        void onItemClick(int itemId, View view);
    }
}
