/*
 * Checks TryWatchDao's validity window: a record added with time t counts for its own key only,
 * and only for query times below t + RECORD_VALID_TIME. delOlderRecord(now) deletes the records
 * that have left that window and keeps the rest.
 */
package com.zendarel.lib_concert.db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TryWatchDaoTest {
    private static final long DAY = TryWatchDao.RECORD_VALID_TIME;
    private final TryWatchDao mDao = new TryWatchDao(RuntimeEnvironment.getApplication());

    @Test
    public void aRecordUsesUpTheTrialOfItsKeyForADay() {
        long time = 1_700_000_000_000L;
        mDao.add(new TryWatchTable("1003", time));

        // With t = 1_700_000_000_000, t + DAY - 1 is the last moment that counts and t + DAY the
        // first that does not, so the window is [t, t + DAY).
        assertTrue(mDao.hasRecord("1003", time + DAY - 1));
        assertFalse(mDao.hasRecord("1002", time + 1));
        assertFalse(mDao.hasRecord("1003", time + DAY));
    }

    @Test
    public void purgingDropsOnlyTheRecordsThatNoLongerCount() {
        long time = 1_700_000_000_000L;
        mDao.add(new TryWatchTable("old", time));
        mDao.add(new TryWatchTable("new", time + DAY / 2));

        // At now = t + DAY, "old" is exactly DAY old and falls out, while "new" is only DAY / 2
        // old.
        mDao.delOlderRecord(time + DAY);

        // Queried at its own add time, where a stored "old" record would still count, so false
        // here shows the purge deleted it rather than the time check rejecting it.
        assertFalse(mDao.hasRecord("old", time));
        assertTrue(mDao.hasRecord("new", time + DAY));
    }
}
