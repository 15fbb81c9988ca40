/*
 * Carries one notice as the data of a server answer, read through getters only; data is null when
 * the answer has no notice, and any of its three texts is null when absent.
 */
package com.zendarel.lib_concert.danmu;

import com.zendarel.android.entity.NetResult;

/** The notice bar of the interaction tab: its head, its text and where a tap leads. */
public class UIInteractionNotifyBean extends NetResult {
    private Notice data;

    public Notice getData() {
        return data;
    }

    public static class Notice {
        private String textHead;
        private String text;
        private String actionUrl;

        public String getTextHead() {
            return textHead;
        }

        public String getText() {
            return text;
        }

        public String getActionUrl() {
            return actionUrl;
        }
    }
}
