package com.zendarel.lib_concert.entity;

/**
 * A red packet ("福袋") of a concert, as far as sharing it goes: the concert it belongs to and
 * its share picture.
 */
public class RedPacketInfo {
    public static class ShareData {
        private String mConcertId;
        private String mConcertTitle;
        private String mColumnId;
        private String mSharePic;

        public String getmConcertId() {
            return mConcertId;
        }

        public String getmConcertTitle() {
            return mConcertTitle;
        }

        public String getmColumnId() {
            return mColumnId;
        }

        public String getmSharePic() {
            return mSharePic;
        }
    }
}
