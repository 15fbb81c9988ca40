/*
 * Connects the interaction view to the network and the bus. start registers on RxBus, fills the
 * view from the concert info, and adds the notice and badge requests to one CompositeDisposable,
 * which destroy disposes together with any history page requests. Danmu arrive on the bus under
 * DanMuController.DANMU_RECEIVED and go to the list, and gift items also go to the gift display.
 * The badge list kept here is reused when the gift, hot-word, text and badge panels open, and a
 * single LiveShowDialogController shows those panels one at a time. start must be called once
 * before use, and destroy once at the end.
 */
package com.zendarel.lib_concert.danmu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.zendarel.lib_concert.concert.BadgeChoseFragment;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.entity.BadgeBean;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.lib_concert.entity.ShowRuleBean;
import com.zendarel.rx.lifecycle.ILifeCycle;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.user.UserServiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The interaction tab's data and actions: the danmu history and the live danmu the controller
 * receives, the notice, the user's badges, and the panels it opens (text input, hot words, gifts,
 * badges).
 */
public class InteractionPresenter implements InteractionConstruct.Presenter {
    private final InteractionConstruct.View mView;
    private final FragmentActivity mActivity;
    private final ConcertInfo mConcertInfo;
    private final IDanMuController mDanMuController;
    /**
     * Every request subscription is added here, so destroy cancels those still running and no
     * answer reaches a destroyed view.
     */
    private final CompositeDisposable mRequests = new CompositeDisposable();
    private final LiveShowDialogController mPanels = new LiveShowDialogController();
    /**
     * Never null: it starts empty, and onBadges replaces a null list with an empty one.
     */
    private List<BadgeItem> mBadges = new ArrayList<>();

    public InteractionPresenter(InteractionConstruct.View view, FragmentActivity activity, ConcertInfo concertInfo,
            IDanMuController danMuController) {
        mView = view;
        mActivity = activity;
        mConcertInfo = concertInfo;
        mDanMuController = danMuController;
        view.setPresenter(this);
    }

    public void start() {
        RxBus.getInstance().init(this);
        String concertId = mConcertInfo.getConcertId();
        mView.initData(mConcertInfo, concertId);
        mView.showStarAndContribution(mConcertInfo.getmShowRuleBean());
        // A missing danmu switch counts the same as a switch with receiving turned off, and hides
        // the switch.
        mView.updateDanMuSwitchVisible(mConcertInfo.getDanmuSwitch() != null && mConcertInfo.getDanmuSwitch().isDanMuReceiveEnable());
        mView.loadConcertMarketingData(concertId);
        // A failed notice request still calls setNotifyContent, with null, so the view can clear
        // the notice.
        mRequests.add(ConcertHttp.getNotice(concertId).subscribe(mView::setNotifyContent, e -> mView.setNotifyContent(null)));
        // The activity must implement ILifeCycle. Badge errors are dropped, and the list then
        // stays as it was.
        mRequests.add(ConcertHttp.getBadgeList(concertId, (ILifeCycle) mActivity).subscribe(this::onBadges, e -> { }));
    }

    public void destroy() {
        RxBus.getInstance().destroy(this);
        mRequests.dispose();
        mPanels.destroy();
        mView.destroy();
    }

    @Override
    public void loadDanmuHisListPage(final int page) {
        // of(page) copies the page into the answer's flags. On failure, a failed answer is built
        // with historyResponse true for any page but -1, so the view always hears back.
        mRequests.add(ConcertHttp.getDanmuHistory(mConcertInfo.getConcertId(), page, UserServiceManager.getUid(),
                UserServiceManager.getNickName()).subscribe(answer -> mView.updateHistoryDanmuList(answer.of(page)),
                e -> mView.updateHistoryDanmuList(new GsonInteractResponse(page != -1))));
    }

    @Subscribe(code = DanMuController.DANMU_RECEIVED, thread = EventThread.MAIN_THREAD)
    public void onDanmuReceived(List<DanmakuItem> items) {
        mView.updateDanmuList(items);
        for (DanmakuItem item : items) {
            // Type "2" marks a gift, as in InteractionAdapter. The whole batch is listed first,
            // then each gift is added on its own.
            if ("2".equals(item.getType())) {
                mView.addGifts(item);
            }
        }
    }

    /** The draft the input panel leaves when it closes. */
    @Subscribe(code = 1610612739L, thread = EventThread.MAIN_THREAD)
    public void onDraft(String draft) {
        mView.setContentText(draft);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onRules(ShowRuleBean rules) {
        mView.showStarAndContribution(rules);
    }

    /** The badge list, as loaded or after a badge was worn. */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onBadges(BadgeBean badges) {
        // Called both by the badge request and by bus posts of a BadgeBean, and each call replaces
        // the whole list.
        mBadges = badges.getData() == null ? new ArrayList<BadgeItem>() : badges.getData();
        mView.showBadge(mBadges);
    }

    private BadgeItem wornBadge() {
        for (BadgeItem badge : mBadges) {
            // Returns the first badge with status 3, or null when no badge has it.
            if (badge.getStatus() == 3) {
                return badge;
            }
        }
        return null;
    }

    @Override
    public void sendGift(boolean isFromBadge, String targetId) {
        Bundle args = new Bundle();
        args.putString("concertId", mConcertInfo.getConcertId());
        args.putBoolean("isFromBadge", isFromBadge);
        args.putString("targetId", targetId);
        // Puts null when no badge has status 3, so the gift panel must cope with a missing
        // badgeItem.
        args.putSerializable("badgeItem", wornBadge());
        showPanel(new GiftChooseFragment(), args, "giftChooseFragment", GiftChooseDelegate.GIFT_CHOOSE_DIALOG_HEIGHT);
    }

    @Override
    public void showHotWord(ViewGroup parent) {
        DanMuController.showHotWords(parent.getContext(), mConcertInfo.getConcertId(), wornBadge());
    }

    @Override
    public void sendDanmu(String text) {
        mDanMuController.showTextDanmuSendPannel(mActivity.getSupportFragmentManager(), text, mBadges);
    }

    @Override
    public void wearBadge() {
        // Nothing opens without a login or with an empty badge list.
        if (UserServiceManager.checkIsLogin(true) && !mBadges.isEmpty()) {
            Bundle args = new Bundle();
            args.putSerializable("BadgeList", (Serializable) mBadges);
            // The cast truncates the view's float height to whole units.
            args.putInt("interactionHeight", (int) mView.getHeight());
            showPanel(new BadgeChoseFragment(), args, "badgeChoseFragment", 230);
        }
    }

    private void showPanel(Fragment panel, Bundle args, String tag, int heightDp) {
        panel.setArguments(args);
        // Mode 0 with width 0 makes every panel here a full-width bottom sheet of heightDp, and
        // showing one closes the one before it.
        mPanels.showDialogFragment(mActivity.getSupportFragmentManager(), panel, tag, 0, 0, heightDp);
    }

    @Override
    public void updateDanmuList(DanmakuItem item) {
        mView.updateDanmuList(item);
    }

    @Override
    public void loadConcertContributionData(String concertId) {
        mView.loadConcertContributionData(concertId);
    }
}
