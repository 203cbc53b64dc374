/*
 * Every public method funnels into the private span, which copies the current text with its
 * existing spans into a SpannableStringBuilder, adds new spans over the first match and sets the
 * result back as spannable text. Because getText then returns that spanned text, later calls add
 * to the earlier spans rather than replacing them. Each call marks only one occurrence, so
 * repeated wording needs a fromIndex past the earlier match.
 */
package com.briteza.siss.widget.csstextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that colours, styles or makes clickable parts of its text, found by their wording.
 * highlight, highlightText, setHighlightText and setTextColor(String, int) colour a part, from
 * the given index on when one is given; setSpanColor and appendText also give it a typeface style
 * (Typeface.BOLD...), appendText adding the part at the end when the text lacks it;
 * setClickableText makes a part a coloured link.
 */
public class CSSTextView extends TextView {

    /**
     * Receives the matched wording itself, not the clicked view.
     */
    public interface ClickSpanListener {
        void onClick(String text);
    }

    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void highlight(String part, int color) {
        highlight(part, color, 0);
    }

    public void highlight(String part, int color, int fromIndex) {
        span(part, fromIndex, new ForegroundColorSpan(color));
    }

    public void highlightText(String part, int color, int fromIndex) {
        highlight(part, color, fromIndex);
    }

    public void setHighlightText(String part, int color) {
        highlight(part, color, 0);
    }

    public void setHighlightText(String part, int color, int fromIndex) {
        highlight(part, color, fromIndex);
    }

    public void setTextColor(String part, int color) {
        highlight(part, color, 0);
    }

    public void setSpanColor(String part, int color, int style) {
        // Both spans come from one span call, so they always cover the same characters.
        span(part, 0, new ForegroundColorSpan(color), new StyleSpan(style));
    }

    public void appendText(String part, int color, int style) {
        if (part == null) {
            return;
        }
        // The part is appended only when it appears nowhere in the text; otherwise the first
        // existing occurrence is styled, which may sit before the end (text "ab", part "b":
        // nothing is appended and index 1 is styled).
        if (getText().toString().indexOf(part) < 0) {
            append(part);
        }
        setSpanColor(part, color, style);
    }

    public void setClickableText(final String part, final int color, final ClickSpanListener listener) {
        span(part, 0, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    // The listener is given the part as passed in, so every link made from the
                    // same wording reports the same string.
                    listener.onClick(part);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState replaces the default link look: the given colour
                // instead of the theme's link colour, and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        });
        // Taps reach a ClickableSpan only through LinkMovementMethod; without it onClick never
        // fires.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the background that would otherwise flash over the link while it is pressed.
        setHighlightColor(Color.TRANSPARENT);
    }

    /** Puts the spans on the first occurrence of part at or after fromIndex; no occurrence, no change. */
    private void span(String part, int fromIndex, Object... spans) {
        // An empty part would match at every index with zero length, so it is ignored along with
        // null.
        if (part == null || part.isEmpty()) {
            return;
        }
        CharSequence text = getText();
        // A negative fromIndex is treated as 0; a fromIndex past the end makes indexOf return -1,
        // so nothing changes.
        int start = text.toString().indexOf(part, Math.max(0, fromIndex));
        if (start < 0) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Object span : spans) {
            // Exclusive at both ends, so text later inserted right before or after the part does
            // not take on its style.
            builder.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // SPANNABLE keeps the stored text mutable as a Spannable, which later calls build on.
        setText(builder, BufferType.SPANNABLE);
    }
}
