/*
 * Keeps one controller per open concert screen, reached through getInstance, holding the campaign
 * info, the unopened count and a main-thread countdown. requestRedPacketInfo registers the
 * controller on the bus and fills that state from the server. The count event updates the state
 * later, and the countdown runnable ticks once a second on the main Handler. The getters give the
 * current state, with 1342177315 posted after each change. destroyRedPacketController undoes the
 * registration, the request and the countdown, and drops the singleton.
 */
package com.zendarel.lib_concert.redpackets;

import android.os.Handler;
import android.os.Looper;

import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.entity.RedPacketBean;
import com.zendarel.lib_concert.entity.RedPacketInfo;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The red-packet state of the open concert screen. It lives until the screen closes or opens
 * another concert, which destroys it; the next getInstance starts afresh.
 * <p>
 * The screen asks it to load the concert's campaign (requestRedPacketInfo). A concert has red
 * packets when the server names a campaign type for it (1 timed, 2 sent by the star). The count of
 * unopened ones is kept up to date from the open dialog (1342177323: a count, or "000000" for one
 * opened); while some are unopened the data has changed for the user. A timed campaign counts down
 * to its drop: 1342177317 with the seconds left at 30 s, 1342177316 when it drops. Every change is
 * announced with 1342177315 so that the entries refresh.
 */
public class RedPacketController {
    private static final String SUCCESS = "000000";
    private static final int TIMED = 1;
    private static final long WARN_SECONDS = 30;

    /**
     * Shared by every caller until destroyRedPacketController clears it; getInstance and that
     * method both lock on the class.
     */
    private static RedPacketController sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RedPacketInfo mRedPacketInfo;
    /**
     * The decrement path never takes this below zero; a parsed count is stored as given.
     */
    private int mUnopened;
    private boolean mISCountdowning;
    private boolean mIsRecording;
    /**
     * Goes down by one on each run of mTick.
     */
    private long mSecondsLeft;
    private Disposable mRequest;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A countdown of 32 becomes 31 on the first tick, 30 on the second, which posts the
            // warning, and 0 on the thirty-second tick, which posts the drop and stops. A
            // countdown of 30 or less never lands exactly on WARN_SECONDS after a decrement, so no
            // warning is posted.
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                mISCountdowning = false;
                RxBus.getInstance().post(1342177316L, "");
            } else {
                if (mSecondsLeft == WARN_SECONDS) {
                    RxBus.getInstance().post(1342177317L, mSecondsLeft);
                }
                // The runnable reposts itself only while time is left, so the chain ends at zero
                // without removeCallbacks.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public static synchronized RedPacketController getInstance() {
        if (sInstance == null) {
            sInstance = new RedPacketController();
        }
        return sInstance;
    }

    /** Loads the campaign of the concert: its type, the user's unopened count and, if timed, its countdown. */
    public void requestRedPacketInfo(final ConcertInfo concert) {
        // Registered on each call so that onUnopenedCount receives the count events.
        RxBus.getInstance().init(this);
        if (mRequest != null) {
            // An earlier request is dropped, so a slower answer for a previous concert cannot
            // overwrite this one.
            mRequest.dispose();
        }
        mRequest = ConcertHttp.requestRedPacketList(concert.getConcertId(), null, "1", "1", false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    RedPacketBean.DataBean data = answer.getData();
                    // A failed answer, missing data or type 0 leaves every field as it was and
                    // posts nothing.
                    if (!SUCCESS.equals(answer.getCode()) || data == null || data.getType() == 0) {
                        return;
                    }
                    mRedPacketInfo = new RedPacketInfo(new RedPacketInfo.DataBean(concert.getConcertId(), data.getType()),
                            new RedPacketInfo.ShareData(concert.getConcertId(), concert.getConcertTitle(),
                                    concert.getColumnId(), concert.getSharePic()));
                    // The server's total count replaces the unopened count.
                    mUnopened = data.getTotalCount();
                    // Only a timed campaign with time left starts counting. Any running countdown
                    // is removed first, so two chains never tick at once and count two seconds per
                    // second.
                    if (data.getType() == TIMED && data.getCountdown() > 0) {
                        mISCountdowning = true;
                        mSecondsLeft = data.getCountdown();
                        mHandler.removeCallbacks(mTick);
                        mHandler.postDelayed(mTick, 1000);
                    }
                    RxBus.getInstance().post(1342177315L, "");
                }, e -> LogUtils.e("RedPacketController", "red packets: " + e.getMessage()));
    }

    @Subscribe(code = 1342177323L, thread = EventThread.MAIN_THREAD)
    public void onUnopenedCount(String count) {
        // The success code stands for one opened packet, so 2 becomes 1 and 0 stays 0. Any other
        // text is read as the new count, so "3" sets 3; text that is not a number is ignored and
        // nothing is posted.
        if (SUCCESS.equals(count)) {
            mUnopened = Math.max(0, mUnopened - 1);
        } else {
            try {
                mUnopened = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                return;
            }
        }
        RxBus.getInstance().post(1342177315L, "");
    }

    public boolean isHasRedPacket() {
        // True once a successful answer named a campaign type, until destroy clears it.
        return mRedPacketInfo != null;
    }

    public RedPacketInfo getRedPacketInfo() {
        return mRedPacketInfo;
    }

    public boolean ismISCountdowning() {
        return mISCountdowning;
    }

    /** Whether the user has red packets still to open. */
    public boolean ismDataVersionChange() {
        return mUnopened > 0;
    }

    /** Whether the user is recording the live (the record screen tells it when it opens and closes). */
    public boolean isIsRecording() {
        return mIsRecording;
    }

    public void setIsRecording(boolean isRecording) {
        mIsRecording = isRecording;
    }

    public void destroyRedPacketController() {
        synchronized (RedPacketController.class) {
            // Clears the singleton only if it is still this object, so an old controller destroyed
            // late leaves a newer one in place.
            if (sInstance == this) {
                sInstance = null;
            }
        }
        RxBus.getInstance().destroy(this);
        if (mRequest != null) {
            mRequest.dispose();
        }
        // Stops any countdown; mUnopened, mISCountdowning and mIsRecording keep their values on
        // this object.
        mHandler.removeCallbacks(mTick);
        mRedPacketInfo = null;
    }
}
