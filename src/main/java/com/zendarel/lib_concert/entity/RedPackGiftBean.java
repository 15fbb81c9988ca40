package com.zendarel.lib_concert.entity;

/**
 * The gift configuration of a red packet, as far as sharing it goes: the share title and image.
 */
public class RedPackGiftBean {
    public static class DataBean {
        private String shareTitle;
        private String shareImg;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImg() {
            return shareImg;
        }
    }
}
