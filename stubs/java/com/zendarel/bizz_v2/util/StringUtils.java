/*
 * Stand-in for the maker's string helpers (com.zendarel.bizz_v2.util.StringUtils): a working
 * replacement.
 */
package com.zendarel.bizz_v2.util;

public class StringUtils {
    /** True when the text holds at least one Chinese (CJK) character. */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }
}
