/*
 * Each method opens its own helper, runs one query, insert or delete, and closes the helper in a
 * finally, so no connection is kept between calls and a failing call still closes it. hasRecord
 * and delOlderRecord use the same cut-off, the given time minus one day, from opposite sides, so
 * at any time a record is either counted or deletable, never both.
 */
package com.zendarel.lib_concert.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Trial-watch records in a small SQLite database. A record uses up the trial of its key for one
 * day after its time; older records no longer count and are purged by delOlderRecord.
 */
public class TryWatchDao {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long RECORD_VALID_TIME = 24L * 60 * 60 * 1000;
    private static final String TABLE = "try_watch";

    private final Context mContext;

    public TryWatchDao(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Whether the key was tried within the day before the given time. */
    public boolean hasRecord(String key, long time) {
        Helper helper = new Helper(mContext);
        try {
            // Example: a time of 100,000,000 gives a cut-off of 13,600,000. A record at 13,600,001
            // counts, but one at exactly 13,600,000 does not, and delOlderRecord would delete it.
            // The cut-off is bound as text, but SQLite gives it the column's numeric affinity, so
            // the comparison is numeric.
            Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"key"}, "key = ? AND time > ?",
                    new String[]{key, String.valueOf(time - RECORD_VALID_TIME)}, null, null, null);
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
    }

    public void add(TryWatchTable record) {
        ContentValues values = new ContentValues();
        values.put("key", record.getKey());
        values.put("time", record.getTime());
        Helper helper = new Helper(mContext);
        try {
            // There is no unique key, so adding the same key twice keeps two rows; hasRecord only
            // needs one.
            helper.getWritableDatabase().insert(TABLE, null, values);
        } finally {
            helper.close();
        }
    }

    /** Deletes the records that no longer count at the given time. */
    public void delOlderRecord(long time) {
        Helper helper = new Helper(mContext);
        try {
            helper.getWritableDatabase().delete(TABLE, "time <= ?", new String[]{String.valueOf(time - RECORD_VALID_TIME)});
        } finally {
            helper.close();
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "concert_try_watch.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (key TEXT NOT NULL, time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
