/*
 * Stand-in for the router's text helpers (com.zendarel.router.utils.TextUtils): a working
 * replacement.
 */
package com.zendarel.router.utils;

public class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
