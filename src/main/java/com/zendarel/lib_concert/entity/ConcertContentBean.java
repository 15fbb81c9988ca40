/*
 * Nested holders mirror the answer: data holds hotOn and the item list, and each item holds its
 * type, title and web address. Nothing has a setter, and each level is null when the answer leaves
 * it out, so callers check data and the list before use.
 */
package com.zendarel.lib_concert.entity;

import com.zendarel.android.entity.NetResult;

import java.util.List;

/**
 * The concert's content tabs: the show items in their order and the type of the one opened
 * first (hotOn). An item with a web address is a web page; otherwise its type names the page.
 */
public class ConcertContentBean extends NetResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int hotOn;
        private List<ShowItemListBean> showItemList;

        public int getHotOn() {
            return hotOn;
        }

        public List<ShowItemListBean> getShowItemList() {
            return showItemList;
        }

        public static class ShowItemListBean {
            private int type;
            private String title;
            private String weburl;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getWeburl() {
                return weburl;
            }
        }
    }
}
