package com.briteza.siss.chat.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.briteza.siss.R;
import com.briteza.siss.entity.EmojiconExampleGroupData;
import com.briteza.siss.im.domain.EmojiconItem;

/**
 * The text of a message as a list row shows it: each expression ("[name]", as the emoji menu sends
 * it) stands out in colour.
 */
public class MessageTextFormatter {

    private MessageTextFormatter() {
    }

    public static Spannable format(Context context, String text) {
        // Null text gives an empty result.
        Spannable spannable = new SpannableString(text == null ? "" : text);
        String plain = spannable.toString();
        int colour = ContextCompat.getColor(context, R.color.holo_orange_light);
        for (EmojiconItem item : EmojiconExampleGroupData.getData()) {
            String code = "[" + item.getName() + "]";
            // Each search resumes after the last match, so matches never overlap; "[a][a]" gets
            // spans 0–3 and 3–6.
            for (int i = plain.indexOf(code); i >= 0; i = plain.indexOf(code, i + code.length())) {
                // A fresh span per match: setting one span object again moves it rather than
                // adding a range.
                spannable.setSpan(new ForegroundColorSpan(colour), i, i + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
