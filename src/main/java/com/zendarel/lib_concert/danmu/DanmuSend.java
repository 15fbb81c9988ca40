/*
 * A fixed record built once for each send. For a gift, the presenter fills only propId, the "送出"
 * text and propPicUrl, and leaves style and badge null.
 */
package com.zendarel.lib_concert.danmu;

/**
 * A danmu or gift the user has just sent: the text danmu goes over the bus to the danmu controller,
 * which sends it; a gift goes over the bus (5016) to be shown at once.
 */
public class DanmuSend {
    private final String propId;
    private final String content;
    /**
     * Null for gifts, so readers must check it before they style a message.
     */
    private final DanmakuTextStyle style;
    private final String propPicUrl;
    private final DanMuBadgeBean badge;

    public DanmuSend(String propId, String content, DanmakuTextStyle style, String propPicUrl, DanMuBadgeBean badge) {
        this.propId = propId;
        this.content = content;
        this.style = style;
        this.propPicUrl = propPicUrl;
        this.badge = badge;
    }

    public String getContent() {
        return content;
    }

    public DanmakuTextStyle getStyle() {
        return style;
    }

    public DanMuBadgeBean getBadge() {
        return badge;
    }
}
