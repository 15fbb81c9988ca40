package com.zendarel.lib_concert.danmu;

/**
 * A received danmu or gift message, as the danmu stream delivers it.
 */
public class DanmakuItem {
    private String uId;
    private String price;
    private String content;

    public String getuId() {
        return uId;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }
}
