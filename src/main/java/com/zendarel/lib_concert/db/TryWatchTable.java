/*
 * An immutable key-and-time pair, set once by the constructor, that TryWatchDao.add writes as one
 * row; time is in milliseconds, since TryWatchDao subtracts a day in milliseconds from it.
 */
package com.zendarel.lib_concert.db;

/**
 * One trial-watch record: the concert (column id) or angle (request URL) that was tried, and when.
 */
public class TryWatchTable {
    private final String key;
    private final long time;

    public TryWatchTable(String key, long time) {
        this.key = key;
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public long getTime() {
        return time;
    }
}
