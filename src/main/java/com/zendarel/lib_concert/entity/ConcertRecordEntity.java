/*
 * A plain mutable holder filled field by field through setters: the concert, live and resource the
 * clip came from, its rate level, and its start and length as longs. Unset ids read null and unset
 * numbers read 0, so a clip whose start or length was never set looks like one starting at 0 or
 * lasting 0.
 */
package com.zendarel.lib_concert.entity;

/** A clip recorded from a live concert: where it starts (PTS), how long it runs, at which rate. */
public class ConcertRecordEntity {
    private String concertId;
    private String liveId;
    private String resourceId;
    private String rateLevel;
    private long beginPts;
    private long timeCount;

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getRateLevel() {
        return rateLevel;
    }

    public void setRateLevel(String rateLevel) {
        this.rateLevel = rateLevel;
    }

    public long getBeginPts() {
        return beginPts;
    }

    public void setBeginPts(long beginPts) {
        this.beginPts = beginPts;
    }

    public long getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(long timeCount) {
        this.timeCount = timeCount;
    }
}
