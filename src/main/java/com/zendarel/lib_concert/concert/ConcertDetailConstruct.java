/*
 * Pairs the detail tab's view with the presenter that loads its card page. The view builds group
 * views on showContent and rebinds them in place on updateContent and order. It also shows or
 * hides the concert's pay view.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.lib_concert.entity.PayAuth;

/**
 * The contract of the concert's detail page (the content tab of type 0): its cards, the empty
 * view that stands for them while they load or fail, and the concert's pay view.
 */
public interface ConcertDetailConstruct {
    interface View {
        /**
         * True once showContent has been called at least once.
         */
        boolean hasContent();

        /** An EmptyLayout type: 1 no network, 2 loading, 5 nothing, 6 failed. */
        void showEmpty(int type);

        void hideEmpty();

        /** The server's own text in place of the cards. */
        void showEmptyLosecontrol(String info);

        void showContent(UIRecommendationPage page);

        /**
         * Rebinds only groups already built by showContent; adds no views.
         */
        void updateContent(UIRecommendationPage page);

        /** The reservation count of the group at that index changed (to count, when given). */
        void order(int groupIndex, Long count);

        void showConcertPayView(PayAuth payAuth);

        void hideConcertPayView();
    }

    interface Presenter {
        /**
         * May be called again to retry, for example from a tap on the empty view.
         */
        void loadContent();

        boolean hasContent();
    }
}
