/*
 * Called by the record dialog's stop button, which stamps the returned entity with the elapsed
 * time and then uploads it.
 */
package com.zendarel.lib_concert.concertrecord;

import com.zendarel.lib_concert.entity.ConcertRecordEntity;

/**
 * The player a live clip is recorded from: when the recording stops it tells what was recorded
 * (concert, stream, start PTS, rate).
 */
public interface ConcertRecordListener {
    ConcertRecordEntity stopRecord();
}
