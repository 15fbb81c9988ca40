/*
 * Name and image URL of a badge, fixed at construction and sent with a danmu as badgeName and
 * badgeImg.
 */
package com.zendarel.lib_concert.danmu;

/** The badge shown beside a sent danmu. */
public class DanMuBadgeBean {
    private final String name;
    private final String imageUrl;

    public DanMuBadgeBean(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
