/*
 * Holds one page of HD picture results from the server reply, on top of NetResult. data carries
 * the total count and this page's list, and each entry is a picture with its links, size and like
 * state. The total count is what the grid compares against to stop paging. Only the like fields
 * have setters, so a like can change an entry in place.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.android.entity.NetResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer with one page of a concert's HD pictures.
 */
public class HdPicturesPageInfo extends NetResult {
    private HdPictureImgInfo data;

    public HdPictureImgInfo getData() {
        return data;
    }

    /** The concert's pictures: how many there are in all, the tab they belong to, and this page. */
    public static class HdPictureImgInfo {
        private String concertId;
        private int tabId;
        private int totalCount;
        private List<HdImageListInfo> list;

        public String getConcertId() {
            return concertId;
        }

        public int getTabId() {
            return tabId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<HdImageListInfo> getList() {
            // A missing list becomes a new empty list on each call, so appending it adds nothing
            // rather than failing.
            return list == null ? new ArrayList<HdImageListInfo>() : list;
        }
    }

    /** One picture: its small and big addresses, the big one's size in K, and its likes. */
    public static class HdImageListInfo {
        private String linkId;
        private String smallPic;
        private String bigPic;
        private String bigPicSize;
        /**
         * Count of likes; changed through setThumbNum together with setLike.
         */
        private int thumbNum;
        private boolean like;

        public String getLinkId() {
            return linkId;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public String getBigPic() {
            return bigPic;
        }

        public String getBigPicSize() {
            return bigPicSize;
        }

        public int getThumbNum() {
            return thumbNum;
        }

        public void setThumbNum(int thumbNum) {
            this.thumbNum = thumbNum;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
