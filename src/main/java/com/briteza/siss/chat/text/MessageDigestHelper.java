/*
 * Turns chat SDK messages into the short text a conversation row shows, and builds the message
 * that sends a big expression. getDigest branches on message type and hands custom messages to
 * customDigest, which reads recommendType from the body params and builds a label plus that card's
 * details. toEMConversationType maps the app's int chat type to the SDK enum. All members are
 * static and share no state.
 */
package com.briteza.siss.chat.text;

import android.content.Context;

import com.briteza.siss.R;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Map;

/**
 * Chat message helpers: the one-line digest of a message (text, or a label for pictures, voice,
 * cards and the other kinds), the expression message, and the SDK conversation type of a chat type
 * code (1 single, 2 group, 3 room).
 */
public class MessageDigestHelper {

    /**
     * Attribute keys written by createEmojiconMessage; any code that reads big expressions from a
     * message must use these same keys.
     */
    public static final String ATTR_BIG_EXPRESSION = "em_is_big_expression";
    public static final String ATTR_EXPRESSION_ID = "em_expression_id";

    /**
     * A private constructor keeps the class from being instantiated, so it serves only as a holder
     * of static helpers.
     */
    private MessageDigestHelper() {
    }

    public static EMConversation.EMConversationType toEMConversationType(int chatType) {
        if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == 3) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        // Any code other than 2 or 3 reaches this line, including 1, 0 or an unknown value, so an
        // unexpected code silently becomes a single chat.
        return EMConversation.EMConversationType.Chat;
    }

    /** A text message carrying an expression: its name as the text, its code as an attribute. */
    public static EMMessage createEmojiconMessage(String toChatUsername, String name, String identityCode) {
        // Wraps the name in square brackets; for example, name smile gives the text [smile], which
        // is the form MessageTextFormatter searches for to colour.
        EMMessage message = EMMessage.createTxtSendMessage("[" + name + "]", toChatUsername);
        message.setAttribute(ATTR_BIG_EXPRESSION, true);
        // The expression id is set only when a code is given, but the big-expression flag is set
        // in every case.
        if (identityCode != null) {
            message.setAttribute(ATTR_EXPRESSION_ID, identityCode);
        }
        return message;
    }

    public static String getDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                // Casts the body without a check, so this branch depends on a TXT message carrying
                // an EMTextMessageBody.
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.digest_picture);
            case VOICE:
                return context.getString(R.string.digest_voice);
            case VIDEO:
                return context.getString(R.string.digest_video);
            case LOCATION:
                return context.getString(R.string.digest_location);
            case FILE:
                return context.getString(R.string.digest_file);
            case CUSTOM:
                return customDigest((EMCustomMessageBody) message.getBody(), context);
            // Types not listed above yield an empty string, never null, so callers can show the
            // result directly.
            default:
                return "";
        }
    }

    /** Cards by recommendType: 1 house, 2 demand, 3 business card, 4 and 5 phone numbers. */
    private static String customDigest(EMCustomMessageBody body, Context context) {
        // When recommendType is absent, type is null, no branch matches, and the generic custom
        // label is returned.
        Map<String, String> params = body.getParams();
        String type = params.get("recommendType");
        if ("1".equals(type)) {
            // If neighbourhood is missing, nonNull makes it empty, so the digest is the house
            // label followed by a trailing space.
            return context.getString(R.string.digest_house) + " " + nonNull(params.get("neighbourhood"));
        } else if ("2".equals(type)) {
            return context.getString(R.string.digest_demand) + " " + nonNull(params.get("name"));
        } else if ("3".equals(type)) {
            return context.getString(R.string.digest_card) + " " + nonNull(params.get("name")) + " " + nonNull(params.get("mobile"));
        } else if ("4".equals(type)) {
            return context.getString(R.string.digest_mobile_request);
        } else if ("5".equals(type)) {
            // Only isAgree exactly "1" counts as agreement and appends the mobile; any other
            // value, or none, gives the rejection label without a number.
            return "1".equals(params.get("isAgree"))
                    ? context.getString(R.string.digest_mobile_agree) + " " + nonNull(params.get("mobile"))
                    : context.getString(R.string.digest_mobile_reject);
        }
        return context.getString(R.string.digest_custom);
    }

    /**
     * Keeps a missing param from appearing as the word null inside a digest.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
