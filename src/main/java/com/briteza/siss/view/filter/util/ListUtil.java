/*
 * True for a null or empty collection, so callers need no separate null check.
 */
package com.briteza.siss.view.filter.util;

import java.util.Collection;

public class ListUtil {
    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
