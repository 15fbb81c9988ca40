/*
 * Nested holders mirror a paged answer: data holds the campaign type, its countdown, the total and
 * this page's list, and each packet carries its ids, texts, pictures, status and an explanation.
 * Nothing has a setter, and any level is null, or 0 for numbers, when the answer leaves it out.
 */
package com.zendarel.lib_concert.entity;

import com.zendarel.android.entity.NetResult;

import java.util.List;

/**
 * A page of the user's red packets ("福袋") of a concert, of the statuses asked for (1 unopened,
 * 2 opened, 4 opened and used), with the total and the concert's campaign type (1 timed, 2 sent by
 * the star, 0 none) and, for a timed one, the seconds until it drops.
 */
public class RedPacketBean extends NetResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        /**
         * An int, so it reads 0 when absent, which cannot be told apart from a drop due now.
         */
        private int countdown;
        /**
         * Counts every matching packet, not just this page: a total of 25 with 10 packets in list
         * means more pages remain.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String desc;
            private String iconUrl;
            private String bgUrl;
            private String concertId;
            private String packetId;
            private int status;
            /**
             * Null when the packet has no explanation, so check it before reading its three texts.
             */
            private ExplainBean explain;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getBgUrl() {
                return bgUrl;
            }

            public String getConcertId() {
                return concertId;
            }

            public String getPacketId() {
                return packetId;
            }

            public int getStatus() {
                return status;
            }

            public ExplainBean getExplain() {
                return explain;
            }

            public static class ExplainBean {
                private String copyText;
                private String explainTitle;
                private String explainContent;

                public String getCopyText() {
                    return copyText;
                }

                public String getExplainTitle() {
                    return explainTitle;
                }

                public String getExplainContent() {
                    return explainContent;
                }
            }
        }
    }
}
