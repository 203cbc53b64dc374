/*
 * Keeps a clear icon in the right compound-drawable slot while the field has focus and holds text,
 * and empties the field when a release lands on that icon. Both the focus listener and the text
 * watcher update the icon. The focused flag lets the watcher ignore text that is set while the
 * field is unfocused.
 */
package com.briteza.siss.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear icon at its right end: the icon shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A right drawable given in XML is reused; otherwise a grey oval serves as the icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            GradientDrawable icon = new GradientDrawable();
            icon.setShape(GradientDrawable.OVAL);
            icon.setColor(0xFFBBBBBB);
            clearDrawable = icon;
        }
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        // Bounds are needed because setCompoundDrawables uses each drawable's own bounds, and
        // every icon, from XML or not, is sized to 16dp square.
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (focused) setClearIconVisible(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> {
            focused = hasFocus;
            setClearIconVisible(hasFocus && length() > 0);
        });
    }

    /** Shows or hides the clear icon at the right end. */
    public void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone is the icon's width to the left of the right padding. With width 300,
            // right padding 20 and a 48 px icon, a release at x from 232 to 280 clears the text.
            int right = getWidth() - getPaddingRight();
            int left = right - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // Clearing fires the text watcher, which hides the icon while the field is focused
                // because the length is now 0.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
