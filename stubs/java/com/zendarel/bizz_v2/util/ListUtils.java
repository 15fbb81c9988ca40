/*
 * Stand-in for the maker's list helper (com.zendarel.bizz_v2.util.ListUtils): a working
 * replacement.
 */
package com.zendarel.bizz_v2.util;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
