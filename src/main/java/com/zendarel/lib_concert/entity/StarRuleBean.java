/*
 * Holds the rule text and its period as the server sent them; rule is one string with the lines
 * and their "-" marks inside it, not a list, and either may be null.
 */
package com.zendarel.lib_concert.entity;

import com.zendarel.android.entity.NetResult;

/**
 * The rules of the concert's star ranking: the period they count for and the rules, one per
 * line, each line after the first starting with "-".
 */
public class StarRuleBean extends NetResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rule;
        private String period;

        public String getRule() {
            return rule;
        }

        public String getPeriod() {
            return period;
        }
    }
}
