/*
 * Keeps the polling state (mRolling, mAsking, mSeq, mShownId) and the replay track, and drives
 * polling and the replay clock through a main-looper handler, with network answers feeding deliver
 * and roll. enterVideoPlayer must run before anything shows: it creates the layer that roll draws
 * on and stores the video view that the replay clock and sent-danmu time read. onPause and
 * onResume carry the roll across the screen's pauses. destroy removes the layer, cancels pending
 * callbacks and requests, and unregisters from the bus.
 */
package com.zendarel.lib_concert.danmu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.DanMuAdController;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.user.UserServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The danmu of one concert screen. While the concert is live and the roll is on, it asks the
 * server every ROLL_INTERVAL ms for the messages sent since; each batch goes out on the bus
 * (DANMU_RECEIVED, and each gift by itself for the player's gift layer) and its texts roll over
 * the video on the layer the player shows or hides. On a replay the layer shows the concert's
 * danmu history at the moments of the video they were sent at. A text danmu the input panel
 * posts (DanmuSend) is sent from here. Once destroyed it stays off.
 */
public class DanMuController implements IDanMuController {
    /** A batch of received messages (List of DanmakuItem), oldest first. */
    public static final long DANMU_RECEIVED = 1610612756L;
    /**
     * Delay between two asks. poll schedules its next run before asking, so a slow or failed
     * answer does not stop the loop.
     */
    static final long ROLL_INTERVAL = 3000;
    /**
     * Time a text takes to cross, and the delay before it is removed. For example, on a 1080 px
     * layer it moves 2160 px in 6000 ms.
     */
    static final long ROLL_TIME = 6000;
    /** The server's danmu pages hold this many messages. */
    static final int PAGE_SIZE = 20;
    /**
     * Texts cycle through four rows spaced 28 dp from the top.
     */
    private static final int LANES = 4;
    private final ConcertInfo mConcertInfo;
    private final DanMuStore mDanMuStore;
    /**
     * Posts poll and the replay tick to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds every request, so destroy can dispose of them all at once.
     */
    private final CompositeDisposable mRequests = new CompositeDisposable();
    /**
     * The replay's danmu history, filled page by page and read by showReplayUpTo.
     */
    private final List<DanmakuItem> mReplayTrack = new ArrayList<>();
    private FrameLayout mLayer;
    private MGBaseVideoView mVideoView;
    private DanMuAdController mDanMuAdController;
    /**
     * Volatile because startDanmuRollMsg may be called from any thread.
     */
    private volatile boolean mRolling;
    /**
     * True while a roll request is out, so poll never has two of them out at once.
     */
    private boolean mAsking;
    /** A sent danmu shown at once, which a roll answer on its way may bring again. */
    private long mShownId = -1;
    /**
     * Whether the roll was on at onPause, so onResume restarts it only in that case.
     */
    private boolean mPausedRolling;
    /**
     * Set by destroy; startDanmuRollMsg refuses to start after that.
     */
    private boolean mDestroyed;
    /**
     * Position of the last roll answer; it stays -1 until the first answer, whose items are not
     * shown.
     */
    private long mSeq = -1;
    /**
     * Video time in ms up to which replay texts have been rolled.
     */
    private long mReplayPosition;
    /**
     * Counts every rolled text; taken modulo LANES, it picks the row.
     */
    private int mLane;
    private final Runnable mPoll = this::poll;
    /**
     * Every 500 ms, rolls the replay texts due up to the video's current position.
     */
    private final Runnable mReplayTick = new Runnable() {
        @Override
        public void run() {
            // mVideoView is set whenever this runs, because leaveVideoPlayer removes the tick
            // before clearing it.
            showReplayUpTo(mVideoView.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };

    @Inject
    public DanMuController(ConcertInfo concertInfo, DanMuStore danMuStore) {
        mConcertInfo = concertInfo;
        mDanMuStore = danMuStore;
        // Starts receiving DanmuSend posts as soon as it is built; destroy unregisters it.
        RxBus.getInstance().init(this);
    }

    /** May be called from any thread; the roll runs on the main thread. */
    @Override
    public void startDanmuRollMsg() {
        // A second call while rolling posts nothing, so only one poll chain exists.
        if (!mDestroyed && !mRolling) {
            mRolling = true;
            // Posting, rather than calling, moves the first poll onto the main thread.
            mHandler.post(mPoll);
        }
    }

    @Override
    public void stopDanmuRollMsg() {
        mRolling = false;
        // An answer already on its way is still handled and still advances mSeq.
        mHandler.removeCallbacks(mPoll);
    }

    /** Asks for the messages since the last answer, unless an ask is still on its way. */
    private void poll() {
        // Removing first keeps one pending poll even when onDanmuSend calls poll directly.
        mHandler.removeCallbacks(mPoll);
        if (!mRolling) {
            return;
        }
        // The next round is scheduled before the checks, so the loop keeps running while an ask is
        // out or the status is not 0.
        mHandler.postDelayed(mPoll, ROLL_INTERVAL);
        if (mAsking || mConcertInfo.getConcertStatus() != 0) {
            return;
        }
        // Cleared on an answer and on an error alike, so one failed request does not block later
        // asks.
        mAsking = true;
        // Asks with the last seq; the answer's seq becomes the next one.
        mRequests.add(ConcertHttp.rollDanmu(mConcertInfo.getConcertId(), mSeq).subscribe(roll -> {
            mAsking = false;
            List<DanmakuItem> fresh = new ArrayList<>();
            for (DanmakuItem item : roll.list) {
                // An item counts only when a seq is known, the item is newer than that seq, and it
                // is not the danmu already shown after sending. For example, with mSeq 100, items
                // 99, 101 and 102, and mShownId 102, only 101 is kept.
                if (mSeq >= 0 && item.getId() > mSeq && item.getId() != mShownId) {
                    fresh.add(item);
                }
            }
            if (!fresh.isEmpty()) {
                deliver(fresh);
            }
            // max keeps mSeq from moving back if an answer carries an older seq; the first answer
            // moves it from -1 to the server's seq.
            mSeq = Math.max(mSeq, roll.seq);
        }, e -> mAsking = false));
    }

    /** Hands received messages on and rolls their texts over the video. */
    private void deliver(List<DanmakuItem> items) {
        // The whole batch goes out first; then type "2" items are posted one by one and type "1"
        // items roll on the layer. Other types appear only in the batch.
        RxBus.getInstance().post(DANMU_RECEIVED, items);
        for (DanmakuItem item : items) {
            if ("2".equals(item.getType())) {
                RxBus.getInstance().post(item);
            } else if ("1".equals(item.getType())) {
                roll(item);
            }
        }
    }

    /** One text crossing the layer from right to left, in the next of its lanes. */
    private void roll(DanmakuItem item) {
        // Nothing is drawn before enterVideoPlayer or while the layer is hidden; such texts are
        // dropped, not queued.
        if (mLayer == null || mLayer.getVisibility() != View.VISIBLE) {
            return;
        }
        final TextView text = new TextView(mLayer.getContext());
        text.setText(item.getContent());
        text.setTextSize(16);
        text.setSingleLine(true);
        text.setShadowLayer(2, 1, 1, Color.BLACK);
        // A colour that parseColor rejects falls back to white instead of failing the roll.
        try {
            text.setTextColor(Color.parseColor(item.getRgb()));
        } catch (RuntimeException e) {
            text.setTextColor(Color.WHITE);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row is the count modulo 4, times 28 dp. For example, the sixth text (mLane 5) goes
        // to row 1, which is 28 dp down, or 56 px at density 2.
        params.topMargin = (int) (mLane++ % LANES * 28 * mLayer.getResources().getDisplayMetrics().density);
        mLayer.addView(text, params);
        // Starts one layer width to the right and ends one width to the left, so the text fully
        // crosses.
        text.setTranslationX(mLayer.getWidth());
        text.animate().translationX(-mLayer.getWidth()).setDuration(ROLL_TIME).start();
        // The layer is captured, so the removal reaches the view the text was added to even after
        // mLayer is replaced or cleared.
        final ViewGroup layer = mLayer;
        layer.postDelayed(() -> layer.removeView(text), ROLL_TIME);
    }

    @Override
    public void showDanMu() {
        if (mLayer != null) {
            mLayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDanMu() {
        if (mLayer != null) {
            mLayer.setVisibility(View.GONE);
            // Hiding also drops the texts already on screen.
            mLayer.removeAllViews();
        }
    }

    /** Puts the layer over the video; a replay's layer gets the danmu history on the video's clock. */
    @Override
    public void enterVideoPlayer(RelativeLayout root, MGBaseVideoView videoView, IVideoRxBusAction busAction, boolean isReplay) {
        // Drops any earlier layer and replay tick first, so only one layer exists.
        leaveVideoPlayer();
        mLayer = new FrameLayout(root.getContext());
        mLayer.setId(R.id.danmu_layer);
        // Inserted just above the video view in drawing order, and below the views added after it.
        root.addView(mLayer, root.indexOfChild(videoView) + 1,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoView = videoView;
        if (isReplay) {
            // Each entry restarts the history from page 1 at position 0.
            mReplayTrack.clear();
            mReplayPosition = 0;
            loadReplayTrack(1);
        }
    }

    private void loadReplayTrack(final int page) {
        mRequests.add(ConcertHttp.getDanmuHistory(mConcertInfo.getConcertId(), page, null, null).subscribe(answer -> {
            mReplayTrack.addAll(answer.getList());
            // A full page of 20 means there may be more. For example, pages of 20, 20 and then 7
            // items load three pages, and the tick starts after the third.
            if (answer.getList().size() == PAGE_SIZE) {
                loadReplayTrack(page + 1);
            } else if (mVideoView != null) {
                mHandler.post(mReplayTick);
            }
        }, e -> { }));
    }

    /** Rolls the texts sent between the last moment shown and this one; a seek back starts over there. */
    private void showReplayUpTo(long position) {
        // A seek backwards moves the mark back, so texts after the new position roll again as the
        // video moves on.
        if (position < mReplayPosition) {
            mReplayPosition = position;
        }
        for (DanmakuItem item : mReplayTrack) {
            // Times in (mark, position] are rolled, so each text rolls once per pass. For example,
            // with mark 1000 and position 1500, items at 1200 and 1500 roll but the one at 1000
            // does not.
            if (item.getTime() > mReplayPosition && item.getTime() <= position && "1".equals(item.getType())) {
                roll(item);
            }
        }
        mReplayPosition = position;
    }

    @Override
    public void leaveVideoPlayer() {
        // The tick is removed first, so it cannot run after the view is cleared below.
        mHandler.removeCallbacks(mReplayTick);
        if (mDanMuAdController != null) {
            mDanMuAdController.destroyRollAndView();
        }
        // Removed only while it still has a parent.
        if (mLayer != null && mLayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
        }
        mLayer = null;
        mVideoView = null;
    }

    @Override
    public void onResume() {
        if (mPausedRolling) {
            mPausedRolling = false;
            startDanmuRollMsg();
        }
    }

    @Override
    public void onPause() {
        // Stored before stopping, because stopDanmuRollMsg clears mRolling.
        mPausedRolling = mRolling;
        stopDanmuRollMsg();
    }

    @Override
    public void destroy() {
        leaveVideoPlayer();
        mRolling = false;
        mDestroyed = true;
        // Passing null removes every callback and message on this handler, both poll and the
        // replay tick.
        mHandler.removeCallbacksAndMessages(null);
        // A disposed CompositeDisposable also disposes requests added later, so sends made after
        // destroy are cancelled at once.
        mRequests.dispose();
        RxBus.getInstance().destroy(this);
    }

    /** The ad that rolls with the danmu; it leaves with the layer. */
    public void setDanMuAdController(DanMuAdController controller) {
        mDanMuAdController = controller;
    }

    /** Sends a text danmu of the input panel; it shows with the next roll, or at once when nothing rolls. */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onDanmuSend(DanmuSend send) {
        DanmakuTextStyle style = send.getStyle();
        DanMuBadgeBean badge = send.getBadge();
        // The video position is used only when the status is 2 and a video is attached, and 0
        // otherwise; for example, 95000 ms into the video sends time 95000.
        long time = mVideoView != null && mConcertInfo.getConcertStatus() == 2 ? mVideoView.getCurrentPosition() : 0;
        // Parameters go as name/value pairs; a missing style or badge sends nulls for its fields.
        mRequests.add(ConcertHttp.sendDanmu("concertId", mConcertInfo.getConcertId(), "uid", UserServiceManager.getUid(),
                "uName", UserServiceManager.getNickName(), "content", send.getContent(),
                "rgb", style == null ? null : style.getRgb(), "img", style == null ? null : style.getImg(),
                "badgeName", badge == null ? null : badge.getName(), "badgeImg", badge == null ? null : badge.getImageUrl(),
                "time", String.valueOf(time)).subscribe(item -> {
            // While rolling at status 0 with a known seq and no ask out, an immediate poll fetches
            // the sent danmu together with the others. Otherwise it is delivered at once, and its
            // id is kept so the next roll answer skips it.
            if (mRolling && mConcertInfo.getConcertStatus() == 0 && mSeq >= 0 && !mAsking) {
                poll();
            } else {
                mShownId = item.getId();
                deliver(Collections.singletonList(item));
            }
        }, e -> MiguToast.showFailNotice(e.getMessage())));
    }

    /** The hot words of the concert; one chosen is sent as a danmu with the worn badge. */
    @Override
    public void openHotWord(BadgeItem badge) {
        // The layer supplies the context, so before enterVideoPlayer nothing opens.
        if (mLayer != null) {
            showHotWords(mLayer.getContext(), mConcertInfo.getConcertId(), badge);
        }
    }

    static void showHotWords(final Context context, String concertId, final BadgeItem badge) {
        ConcertHttp.getHotWords(concertId).subscribe(words -> new AlertDialog.Builder(context)
                .setTitle(R.string.interact_hot_words)
                .setItems(words.toArray(new String[0]), (dialog, which) -> {
                    // A tap while not logged in sends nothing.
                    if (UserServiceManager.checkIsLogin()) {
                        // Posted on the bus, so the registered controller's onDanmuSend sends it
                        // with no style.
                        RxBus.getInstance().post(new DanmuSend("", words.get(which), null, "",
                                badge == null ? null : new DanMuBadgeBean(badge.getName(), badge.getImageUrl())));
                    }
                }).show(), e -> MiguToast.showFailNotice(e.getMessage()));
    }

    /** The text danmu input with a draft and the user's badges; full screen in landscape. */
    @Override
    public void showTextDanmuSendPannel(FragmentManager manager, String text, List<BadgeItem> badges) {
        InteractInputBottom input = new InteractInputBottom();
        Bundle args = new Bundle();
        args.putParcelable("DanMuStore", mDanMuStore);
        args.putString("content", text);
        // Full screen only in landscape, read from the layer's resources; with no layer it is
        // never full screen.
        args.putBoolean("fullscreen", mLayer != null
                && mLayer.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // The list is copied into an ArrayList, which is Serializable; a null list stays null.
        args.putSerializable("BadgeList", badges == null ? null : new ArrayList<>(badges));
        input.setArguments(args);
        input.show(manager, "InteractInputBottom");
    }
}
