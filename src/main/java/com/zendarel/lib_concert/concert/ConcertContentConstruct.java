/*
 * Pairs the content area's view with the presenter that loads its tabs. The view shows tabs,
 * loading or failure cover and an interaction count.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.lib_concert.entity.ConcertContentBean;

import java.util.List;

/**
 * The contract of the content area below the player: its tabs (the concert's show items) and
 * the empty view that covers it while they load or when they fail.
 */
public interface ConcertContentConstruct {
    interface View {
        void bindData(ConcertContentBean concertContentBean);

        /** An EmptyLayout type: 1 no network, 2 loading, 4 hidden, 5 nothing, 6 failed. */
        void showEmptyLayout(int error);

        /** The server's own text; the empty view then no longer reloads. */
        void showEmptyLayoutLoseControl(String msg);

        void destroyView();

        void updateInteractNum(String userNum);

        /**
         * True while the hosting fragment is stopped, false once it starts again.
         */
        void setHasStop(boolean hasStop);

        List<ConcertContentBean.DataBean.ShowItemListBean> getListData();

        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        /**
         * Starts a load; the view hears about progress and outcome through showEmptyLayout.
         */
        void loadData();
    }
}
