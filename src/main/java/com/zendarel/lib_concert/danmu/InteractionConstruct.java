/*
 * Pairs the view and presenter contracts of the interaction tab. InteractionPresenter implements
 * Presenter and drives a View, and the View calls back into the Presenter it receives through
 * setPresenter. The presenter's constructor makes that call, so the view has its presenter before
 * start runs.
 */
package com.zendarel.lib_concert.danmu;

import android.view.ViewGroup;

import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.lib_concert.entity.ShowRuleBean;

import java.util.List;

/** The interaction tab: the danmu list, the gifts shown, the notice, the badge and the input bar. */
public interface InteractionConstruct {
    interface View {
        /**
         * Called from the presenter's constructor, before any other View method.
         */
        void setPresenter(Presenter presenter);

        void setContentText(String text);

        void setContentTextColor(int color);

        void addGifts(List<DanmakuItem> gifts);

        void addGifts(DanmakuItem giftItem);

        void loadConcertContributionData(String concertId);

        void loadConcertStarData(String concertId);

        void loadConcertMarketingData(String concertId);

        void showBadge(List<BadgeItem> badgeItemList);

        void sendGiftQueue();

        void destroy();

        float getHeight();

        void onResume();

        void updateDanmuList(List<DanmakuItem> danmakuItems);

        void updateDanmuList(DanmakuItem item);

        void updateDanMuSwitchVisible(boolean isVisible);

        void initData(ConcertInfo info, String concertId);

        void setNotifyContent(UIInteractionNotifyBean notifyText);

        /**
         * Receives both successful pages and failures; the response's isError, isHistoryResponse
         * and isZiBoHistory flags tell them apart.
         */
        void updateHistoryDanmuList(GsonInteractResponse response);

        void hideGift(boolean isHide);

        void showStarAndContribution(ShowRuleBean showRuleBean);

        void onChangeConfiguration();
    }

    interface Presenter {
        /**
         * A page of -1 asks for the newest live messages, and any other value asks for a history
         * page, as GsonInteractResponse.of records.
         */
        void loadDanmuHisListPage(int page);

        void sendGift(boolean isFromBadge, String targetId);

        void showHotWord(ViewGroup parent);

        void sendDanmu(String text);

        void wearBadge();

        void updateDanmuList(DanmakuItem item);

        void loadConcertContributionData(String concertId);
    }
}
