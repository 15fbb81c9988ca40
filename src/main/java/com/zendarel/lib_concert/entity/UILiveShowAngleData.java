/*
 * Most fields have both a getter and a setter, but requestUrl and needPay have only getters, so
 * they come from whatever filled the object. The last four methods reach into payAuth behind a
 * null check, so before the pay-auth answer is set they read null, false or 0, the same as an
 * answer without data.
 */
package com.zendarel.lib_concert.entity;

import java.io.Serializable;

/**
 * One camera angle of a concert, or the whole concert as a ticket (resourceType "2022"), with
 * what watching it needs: requieUserLevel 2 a membership, 3 a payment; the trial seconds; and,
 * once fetched, its pay-auth answer.
 */
public class UILiveShowAngleData implements Serializable {
    private String title;
    private String concertId;
    private String liveId;
    private String viewId;
    /**
     * The key under which a trial of this angle is recorded in TryWatchTable.
     */
    private String requestUrl;
    private String invalidTime;
    private String resourceType;
    private int requieUserLevel;
    private int needPay;
    private int trySee;
    private boolean currentTryPlay;
    /**
     * Null until the pay-auth answer is set through setPayAuth.
     */
    private PayAuth payAuth;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public int getRequieUserLevel() {
        return requieUserLevel;
    }

    public void setRequieUserLevel(int requieUserLevel) {
        this.requieUserLevel = requieUserLevel;
    }

    public int getNeedPay() {
        return needPay;
    }

    public int getTrySee() {
        return trySee;
    }

    public void setTrySee(int trySee) {
        this.trySee = trySee;
    }

    public boolean isCurrentTryPlay() {
        return currentTryPlay;
    }

    public void setCurrentTryPlay(boolean currentTryPlay) {
        this.currentTryPlay = currentTryPlay;
    }

    public PayAuth getPayAuth() {
        return payAuth;
    }

    public void setPayAuth(PayAuth payAuth) {
        this.payAuth = payAuth;
    }

    /**
     * Two guards in a row: a null payAuth here, then a null data inside PayAuth; either gives
     * null.
     */
    public String getPayInfo() {
        return payAuth != null ? payAuth.getPayInfo() : null;
    }

    public boolean isPayLevel() {
        return payAuth != null && payAuth.isPayLevel();
    }

    /**
     * Example: a payAuth whose data is absent reads 0, and so does no payAuth at all, so 0 alone
     * does not show whether pay-auth was fetched.
     */
    public float getAngleOriginalPrice() {
        return payAuth != null ? payAuth.getAngleOriginalPrice() : 0;
    }

    public float getAngleVipPrice() {
        return payAuth != null ? payAuth.getAngleVipPrice() : 0;
    }
}
