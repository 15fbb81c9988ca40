/*
 * Stand-in for the maker's list card entity (com.zendarel.bizz_v2.uicard.entity.UICard): a plain
 * data class with the fields the code reads and writes.
 */
package com.zendarel.bizz_v2.uicard.entity;

public class UICard {
    private String columnId;
    private String concertId;
    private String title;
    private String subTitle;
    private String imageUrl;
    private int concertStatus;
    private long concertNumber;
    private Object logContext;
    private String actionUrl;
    private String showChargeButton;
    private String ticketActionUrl;
    private String subscribeStatus;
    private Long concertDate;
    private String concertLocation;
    private String concertDetail;
    private boolean push;

    public String getColumnId() {
        return columnId;
    }

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getConcertStatus() {
        return concertStatus;
    }

    public void setConcertStatus(int concertStatus) {
        this.concertStatus = concertStatus;
    }

    public long getConcertNumber() {
        return concertNumber;
    }

    public void setConcertNumber(long concertNumber) {
        this.concertNumber = concertNumber;
    }

    public Object getLogContext() {
        return logContext;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getShowChargeButton() {
        return showChargeButton;
    }

    public String getTicketActionUrl() {
        return ticketActionUrl;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public Long getConcertDate() {
        return concertDate;
    }

    public String getConcertLocation() {
        return concertLocation;
    }

    public String getConcertDetail() {
        return concertDetail;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }
}
