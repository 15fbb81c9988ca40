/*
 * Opens the multi-screen page the way the player does: concert 1001 plays, the multi-screen button
 * is tapped, and the MultiScreenActivity the player started is built from the captured intent. The
 * tests then check the page's tiles: which stream each plays, which one has sound, how switching
 * and replaying work, and who holds audio focus. Both activities are destroyed afterwards, the
 * page first.
 */
package com.zendarel.lib_concert.concert;

import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.multi.MultiPlayerView;
import com.zendarel.lib_concert.multi.MultiScreenActivity;
import com.zendarel.server.ConcertServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;


import static com.zendarel.lib_concert.concert.ConcertStartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The multi-screen page as the player opens it: the concert's stream and its free angle play side
 * by side, one with sound.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiScreenActivityTest {
    private ActivityController<ConcertPlayActivity> mScreen;
    private ActivityController<MultiScreenActivity> mPage;

    @Before
    public void setUp() {
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
    }

    /** Opens concert 1001, waits for its player, then taps the multi-screen button and opens the page it starts. */
    private void openFromPlayer() {
        // The player must be playing before the tap, since the test only taps the button once the
        // video is playing.
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, ConcertStartFlowTest.openFromHost("1001")).setup();
        ConcertPlayActivity screen = mScreen.get();
        waitFor(() -> screen.findViewById(R.id.video_view) != null
                && ((MGBaseVideoView) screen.findViewById(R.id.video_view)).isPlaying());
        ConcertStartFlowTest.tap(screen, R.id.iv_multiscreen);
        // Robolectric does not start the activity itself, so the intent the player sent is taken
        // from the shadow and used to build the page.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiScreenActivity.class.getName(), intent.getComponent().getClassName());
        mPage = Robolectric.buildActivity(MultiScreenActivity.class, intent).setup();
    }

    private MGBaseVideoView video(int tile) {
        // Each tile is a child of multi_tiles, and its video view is found inside it.
        return tiles().getChildAt(tile).findViewById(R.id.multi_video_view);
    }

    private ViewGroup tiles() {
        return mPage.get().findViewById(R.id.multi_tiles);
    }

    @After
    public void tearDown() {
        // The controllers can still be null when a test fails inside openFromPlayer, hence the
        // checks.
        if (mPage != null) {
            mPage.pause().stop().destroy();
        }
        if (mScreen != null) {
            mScreen.pause().stop().destroy();
        }
    }

    @Test
    public void playsTheStreamAndTheFreeAngleAndSwitchesTheMainOne() {
        openFromPlayer();
        // Both tiles must exist and be playing before their paths and sound are compared.
        waitFor(() -> tiles().getChildCount() == 2 && video(0).isPlaying() && video(1).isPlaying());
        String main = video(0).getVideoPath();
        assertTrue(main, main.endsWith("/media/L1001/2.m3u8"));
        assertTrue(video(1).getVideoPath().endsWith("/media/L10011/2.m3u8"));
        assertFalse(video(0).isMutePlay());
        // The main tile, index 0, plays the concert's stream with sound, and the angle in tile 1
        // plays muted.
        assertTrue(video(1).isMutePlay());

        MGBaseVideoView angle = video(1);
        ((ViewGroup) angle.getParent()).findViewById(R.id.bt_multi_switch).performClick();
        waitFor(() -> video(0) == angle);
        assertFalse(angle.isMutePlay());
        assertTrue(video(1).isMutePlay());
        // After the swap the same view object is in tile 0 with sound, and the old main stream
        // plays muted in tile 1.
        assertEquals(main, video(1).getVideoPath());
    }

    @Test
    public void theMutedAngleLeavesTheAudioFocusToTheTileWithSound() {
        openFromPlayer();
        waitFor(() -> tiles().getChildCount() == 2 && video(0).isPlaying() && video(1).isPlaying());
        ShadowAudioManager audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        // the angle let the focus go when it joined muted, and takes it no more when its address comes
        assertNotEquals(audio.getLastAbandonedAudioFocusListener(), audio.getLastAudioFocusRequest().listener);
    }

    @Test
    public void aReplayFromAPositionGoesOnFromThere() {
        openFromPlayer();
        waitFor(() -> video(0).isPlaying());
        ((MultiPlayerView) tiles().getChildAt(0)).rePlay(20000);
        waitFor(() -> video(0).isPlaying());
        assertTrue(String.valueOf(video(0).getCurrentPosition()), video(0).getCurrentPosition() >= 20000);
    }
}
