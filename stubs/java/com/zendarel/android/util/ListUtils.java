/*
 * Stand-in for the maker's list helper (com.zendarel.android.util.ListUtils): a working
 * replacement.
 */
package com.zendarel.android.util;

import java.util.List;

public class ListUtils {
    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
