/*
 * Holds the badges as the data of a NetResult; the list is null when the answer has none.
 */
package com.zendarel.lib_concert.entity;

import com.zendarel.android.entity.NetResult;

import java.util.List;

/** The badge-list answer. */
public class BadgeBean extends NetResult {
    private List<BadgeItem> data;

    public List<BadgeItem> getData() {
        return data;
    }
}
