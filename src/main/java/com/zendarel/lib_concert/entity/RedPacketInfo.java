package com.zendarel.lib_concert.entity;

/**
 * A red packet ("福袋") of a concert, as far as sharing it goes: the concert it belongs to and
 * its share picture.
 */
public class RedPacketInfo {
    private DataBean data;
    private ShareData mShareData;

    public DataBean getData() {
        return data;
    }

    public ShareData getmShareData() {
        return mShareData;
    }

    public static class DataBean {
        private String mConcertId;
        private int type;

        public String getmConcertId() {
            return mConcertId;
        }

        public int getType() {
            return type;
        }
    }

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
