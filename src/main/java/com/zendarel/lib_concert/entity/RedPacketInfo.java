/*
 * Built once by its constructors and never changed: every field is final and there are no setters.
 * DataBean says which campaign runs and ShareData what a share shows; the getters keep an m in
 * their names, such as getmConcertId.
 */
package com.zendarel.lib_concert.entity;

/**
 * The red-packet ("福袋") campaign of the open concert: its concert and type (1 timed, 2 sent by
 * the star), and what a share of it shows.
 */
public class RedPacketInfo {
    private final DataBean data;
    private final ShareData mShareData;

    /**
     * Either part may be null, and the concert id is held in both parts, with nothing here making
     * the two equal.
     */
    public RedPacketInfo(DataBean data, ShareData shareData) {
        this.data = data;
        this.mShareData = shareData;
    }

    public DataBean getData() {
        return data;
    }

    public ShareData getmShareData() {
        return mShareData;
    }

    public static class DataBean {
        private final String mConcertId;
        private final int type;

        public DataBean(String concertId, int type) {
            this.mConcertId = concertId;
            this.type = type;
        }

        public String getmConcertId() {
            return mConcertId;
        }

        public int getType() {
            return type;
        }
    }

    public static class ShareData {
        private final String mConcertId;
        private final String mConcertTitle;
        private final String mColumnId;
        private final String mSharePic;

        /**
         * All four parameters are strings, so passing two in the wrong order still compiles; keep
         * the order id, title, column id, picture.
         */
        public ShareData(String concertId, String concertTitle, String columnId, String sharePic) {
            this.mConcertId = concertId;
            this.mConcertTitle = concertTitle;
            this.mColumnId = columnId;
            this.mSharePic = sharePic;
        }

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
