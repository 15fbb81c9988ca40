/*
 * Unlike the answer classes here, it does not extend NetResult, so it carries no code or info of
 * its own; data holds the list of modules, each with a code and an order.
 */
package com.zendarel.lib_concert.entity;

import java.util.List;

/**
 * The concert's module list: which modules the landscape player shows, by code ("2" contribution,
 * "3" star ranking) and order.
 */
public class ConcertModuleListBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<HorizontalScreen> horizontalScreen;

        public List<HorizontalScreen> getHorizontalScreen() {
            return horizontalScreen;
        }

        public static class HorizontalScreen {
            private String moduleCode;
            /**
             * Kept as text, so "10" sorts before "2" when compared as strings; parse it to order
             * the modules by number.
             */
            private String moduleOrder;

            public String getModuleCode() {
                return moduleCode;
            }

            public String getModuleOrder() {
                return moduleOrder;
            }
        }
    }
}
