/*
 * Holds the server's record id in a package-private Data, which only toString reads here.
 */
package com.zendarel.lib_concert.entity;

import android.support.annotation.NonNull;

import com.zendarel.android.entity.NetResult;

/** The answer to a recording upload: its code and the id the server gave the clip. */
public class ConcertRecordBean extends NetResult {
    private Data data;

    @NonNull
    @Override
    public String toString() {
        // An answer without data prints "--recordId--null" rather than failing.
        return "code--" + getCode() + "--info--" + getInfo() + "--recordId--" + (data == null ? null : data.recordId);
    }

    static class Data {
        String recordId;
    }
}
