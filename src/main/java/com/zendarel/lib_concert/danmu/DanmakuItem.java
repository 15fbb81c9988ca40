/*
 * One message from the danmu stream, kept as plain fields filled in from outside; only type and
 * content can be changed after it arrives.
 */
package com.zendarel.lib_concert.danmu;

/**
 * A received danmu or gift message, as the danmu stream delivers it: type "1" text, "2" a gift,
 * "5" a user's entry; id is its place in the concert's stream, time its moment in a replay (ms).
 */
public class DanmakuItem {
    private long id;
    private long time;
    private String uId;
    private String uName;
    private String type;
    /**
     * The price stays the string that arrived and is never turned into a number here.
     */
    private String price;
    private String content;
    /**
     * The colour stays an unparsed string; whoever draws the message must read it.
     */
    private String rgb;

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getuId() {
        return uId;
    }

    public String getuName() {
        return uName;
    }

    public String getType() {
        return type;
    }

    /**
     * Lets a receiver rewrite the kind of message in place.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    /**
     * Lets a receiver replace the text in place before it is shown.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getRgb() {
        return rgb;
    }
}
