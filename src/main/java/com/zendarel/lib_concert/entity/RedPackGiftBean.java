/*
 * Nested holders mirror the answer: data holds the gift's type, its texts and pictures, an
 * optional singer and the share overrides. Nothing has a setter, and each field is null, or 0 for
 * type, when the answer leaves it out.
 */
package com.zendarel.lib_concert.entity;

import com.zendarel.android.entity.NetResult;

/**
 * The answer to opening a red packet: its gift. Type 2 is a picture card (picture, cue word,
 * title); any other type an award text. The singer is optional; the share title and image, when
 * set, replace the concert's in a share.
 */
public class RedPackGiftBean extends NetResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String picUrl;
        private String cueWord;
        private String title;
        private String content;
        /**
         * Null when the gift has no singer, so check it before calling getImageUrl.
         */
        private SingerInfo singerInfo;
        private String shareTitle;
        private String shareImg;

        public int getType() {
            return type;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getCueWord() {
            return cueWord;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public SingerInfo getSingerInfo() {
            return singerInfo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImg() {
            return shareImg;
        }

        /**
         * Keeps only the singer's picture address.
         */
        public static class SingerInfo {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
