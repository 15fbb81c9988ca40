/*
 * Built by injection with the activity, the content fragment, the state machine and the concert.
 * init must come once the activity's views exist, since it finds them by id. init attaches the
 * content fragment, sizes the areas, starts the state machine with the first hosts and starts the
 * summary poll. destroy undoes these in reverse order. The key, back and configuration callbacks
 * only route to the player fragment or resize.
 */
package com.zendarel.lib_concert.concert;

import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.baseplayer.VideoPlayFragment;
import com.zendarel.lib_concert.concert.state.ConcertStateMachine;
import com.zendarel.lib_concert.dagger.PreActivity;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.rx.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * What the concert screen shows: the content fragment below the player, the player area sized
 * for the orientation (16:9 above the content in portrait, the whole screen in landscape), and
 * the back and key presses the player may take. While it is up, the concert is asked for every
 * POLL_INTERVAL ms: a status other than the screen's goes out on the bus (1342177289), and so
 * does the reservation count (1342177292).
 */
@PreActivity
public class ConcertPlayActivityPresenter {
    /**
     * The delay between asks in ms. It counts from the end of the previous ask, not at a fixed
     * rate.
     */
    static final long POLL_INTERVAL = 30000;
    private final FragmentActivity mActivity;
    private final ConcertContentFragmentNew mContentFragment;
    private final ConcertStateMachine mStateMachine;
    private final ConcertInfo mConcertInfo;
    /**
     * Holds the poll's subscription so destroy can stop it; clear leaves the container usable
     * afterwards.
     */
    private final CompositeDisposable mPoll = new CompositeDisposable();

    @Inject
    public ConcertPlayActivityPresenter(FragmentActivity activity, ConcertContentFragmentNew contentFragment,
            ConcertStateMachine stateMachine, ConcertInfo concertInfo) {
        mActivity = activity;
        mContentFragment = contentFragment;
        mStateMachine = stateMachine;
        mConcertInfo = concertInfo;
    }

    public void init(LiveServerHosts liveServerHosts) {
        // commitNowAllowingStateLoss attaches the fragment synchronously, before layout runs, and
        // doesn't throw if the activity's state was already saved.
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.concert_content_pager_view, mContentFragment)
                .commitNowAllowingStateLoss();
        // Sizes the areas for the orientation current at init; later changes come through
        // onConfigurationChanged.
        layout(mActivity.getResources().getConfiguration().orientation);
        // The concert's state machine decides what the player area shows, from the hosts.
        mStateMachine.start(liveServerHosts);
        // Timed on the main looper; a failed ask waits for the next one.
        mPoll.add(Observable.timer(POLL_INTERVAL, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .flatMap(tick -> ConcertHttp.queryConcertSummary(mConcertInfo.getColumnId())
                        .onErrorResumeNext(Observable.<ConcertInfo>empty()))
                .repeat()
                .subscribe(concert -> {
                    // The timer fires once, and repeat resubscribes only when the ask completes.
                    // With 2 s answers, asks go out at 30 s, 62 s, 94 s. The new status is
                    // compared with mConcertInfo's, which this class never sets, so it is posted
                    // on every poll for as long as the two differ.
                    if (concert.getConcertStatus() != mConcertInfo.getConcertStatus()) {
                        RxBus.getInstance().post(1342177289L, concert.getConcertStatus());
                    }
                    // The count is posted on every answer, whether it changed or not.
                    RxBus.getInstance().post(1342177292L, concert.getConcertNumber());
                }));
    }

    /**
     * Key and back presses go first to the video fragment that plays in the player area; it takes
     * no key down.
     */
    public boolean onKeyDown(int keyCode) {
        return false;
    }

    public boolean onKeyUp(int keyCode) {
        // Looked up on each press, so it follows whatever fragment is in the player area now.
        VideoPlayFragment player = playing();
        return player != null && player.onKeyUp(keyCode);
    }

    /** True when the player area took the back press (a full-screen player turns back to portrait). */
    public boolean onBackPressed() {
        VideoPlayFragment player = playing();
        return player != null && player.onBackPress();
    }

    private VideoPlayFragment playing() {
        // If there is no fragment, or it isn't a VideoPlayFragment, playing returns null and the
        // press is not taken.
        Fragment player = mActivity.getSupportFragmentManager().findFragmentById(R.id.player_view);
        return player instanceof VideoPlayFragment ? (VideoPlayFragment) player : null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        layout(newConfig.orientation);
    }

    public void destroy() {
        // Stops the poll first, so no answer posts to the bus while the rest is torn down.
        mPoll.clear();
        mStateMachine.destroy();
        // Skips removal when the fragment isn't attached, e.g. when init never ran.
        if (mContentFragment.isAdded()) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(mContentFragment)
                    .commitNowAllowingStateLoss();
        }
    }

    private void layout(int orientation) {
        // Views are found on every call, so the activity's content must be set and the player view
        // must already have layout params.
        View player = mActivity.findViewById(R.id.player_view);
        View content = mActivity.findViewById(R.id.concert_content_pager_view);
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = player.getLayoutParams();
        // Integer math: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px, with the fraction
        // dropped.
        params.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT
                : mActivity.getResources().getDisplayMetrics().widthPixels * 9 / 16;
        player.setLayoutParams(params);
        // GONE rather than INVISIBLE, so the content takes no space and the player can fill the
        // screen.
        content.setVisibility(landscape ? View.GONE : View.VISIBLE);
    }
}
