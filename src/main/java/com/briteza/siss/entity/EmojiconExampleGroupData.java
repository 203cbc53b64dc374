/*
 * Builds the emoji menu's items from a fixed list of names, making a new list on every call, so a
 * caller may change its copy freely.
 */
package com.briteza.siss.entity;

import com.briteza.siss.im.domain.EmojiconItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The expressions offered in the chat's emoji menu.
 */
public class EmojiconExampleGroupData {

    private static final String[] NAMES = {"微笑", "大笑", "点赞", "握手", "谢谢", "再见", "加油", "OK"};

    private EmojiconExampleGroupData() {
    }

    public static List<EmojiconItem> getData() {
        List<EmojiconItem> items = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            // Codes run from "em1001" for the first name to "em1008" for the eighth.
            items.add(new EmojiconItem("em" + (1001 + i), NAMES[i]));
        }
        return items;
    }
}
