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

import javax.inject.Inject;

/**
 * What the concert screen shows: the content fragment below the player, the player area sized
 * for the orientation (16:9 above the content in portrait, the whole screen in landscape), and
 * the back and key presses the player may take.
 */
@PreActivity
public class ConcertPlayActivityPresenter {
    private final FragmentActivity mActivity;
    private final ConcertContentFragmentNew mContentFragment;
    private final ConcertStateMachine mStateMachine;

    @Inject
    public ConcertPlayActivityPresenter(FragmentActivity activity, ConcertContentFragmentNew contentFragment,
            ConcertStateMachine stateMachine) {
        mActivity = activity;
        mContentFragment = contentFragment;
        mStateMachine = stateMachine;
    }

    public void init(LiveServerHosts liveServerHosts) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.concert_content_pager_view, mContentFragment)
                .commitNowAllowingStateLoss();
        layout(mActivity.getResources().getConfiguration().orientation);
        // The concert's state machine decides what the player area shows, from the hosts.
        mStateMachine.start(liveServerHosts);
    }

    /**
     * Key and back presses go first to the video fragment that plays in the player area; it takes
     * no key down.
     */
    public boolean onKeyDown(int keyCode) {
        return false;
    }

    public boolean onKeyUp(int keyCode) {
        VideoPlayFragment player = playing();
        return player != null && player.onKeyUp(keyCode);
    }

    /** True when the player area took the back press (a full-screen player turns back to portrait). */
    public boolean onBackPressed() {
        VideoPlayFragment player = playing();
        return player != null && player.onBackPress();
    }

    private VideoPlayFragment playing() {
        Fragment player = mActivity.getSupportFragmentManager().findFragmentById(R.id.player_view);
        return player instanceof VideoPlayFragment ? (VideoPlayFragment) player : null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        layout(newConfig.orientation);
    }

    public void destroy() {
        mStateMachine.destroy();
        if (mContentFragment.isAdded()) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(mContentFragment)
                    .commitNowAllowingStateLoss();
        }
    }

    private void layout(int orientation) {
        View player = mActivity.findViewById(R.id.player_view);
        View content = mActivity.findViewById(R.id.concert_content_pager_view);
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = player.getLayoutParams();
        params.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT
                : mActivity.getResources().getDisplayMetrics().widthPixels * 9 / 16;
        player.setLayoutParams(params);
        content.setVisibility(landscape ? View.GONE : View.VISIBLE);
    }
}
