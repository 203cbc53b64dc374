/*
 * Inflates its layout and keeps the left area, the title text and the right area so the chat
 * screen can set the title and give each side area its own click handler.
 */
package com.briteza.siss.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteza.siss.R;

/**
 * The chat screen's title bar: back on the left, the title, and an action on the right.
 */
public class EaseTitleBar extends LinearLayout {

    private final View leftLayout;
    private final TextView titleView;
    private final View rightLayout;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The three views must exist in this layout with these ids, and the title view must be a
        // TextView or the cast fails.
        inflate(context, R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        titleView = (TextView) findViewById(R.id.title);
        rightLayout = findViewById(R.id.right_layout);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
