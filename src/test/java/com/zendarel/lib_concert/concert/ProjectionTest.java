/*
 * Drives the concert play screen under Robolectric to check casting to a DLNA device. Each test
 * starts the concert server, stops the first device the search returns, goes on Wi-Fi logged out,
 * opens column 1001 and waits until the local video view is playing. castToTheTv taps the cast
 * button, picks the first device in the chooser dialog and waits until that device reports a
 * playing URL. chooseQuality opens the quality list and clicks a rate by its label. The tests then
 * check the cast panel's texts, exiting, choosing another device, changing the rate, and a
 * completion callback that arrives after the panel has closed.
 */
package com.zendarel.lib_concert.concert;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.widget.ListView;
import android.widget.TextView;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.baseplayer.QualitySelFragment;
import com.zendarel.lib_concert.concert.videoprojection.IProjectionPlayer;
import com.zendarel.lib_concert.concert.videoprojection.ProjectioConnectListener;
import com.zendarel.lib_concert.concert.videoprojection.ProjectionCastFragment;
import com.zendarel.lib_concert.concert.videoprojection.ProjectionPlayListener;
import com.zendarel.lib_concert.concert.videoprojection.TVDeviceInfo;
import com.zendarel.server.ConcertServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import com.zendarel.user.UserServiceManager;
import pelmezo.mobilemusic.dlna.DlnaDevice;

import static com.zendarel.lib_concert.concert.ConcertStartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Casting from the concert screen's cast button to the stand-in TV.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectionTest {
    private ActivityController<ConcertPlayActivity> mScreen;
    private ConcertPlayActivity mActivity;
    private MGBaseVideoView mVideo;
    /**
     * Taken from the first search result when the test instance is built, before setUp runs. That
     * is why tearDown must clear the devices property: a search made while it is empty would leave
     * get(0) nothing to return.
     */
    private final DlnaDevice mTv = DlnaDevice.search().get(0);

    @Before
    public void setUp() throws Exception {
        ConcertServer.start();
        // Stops the device so each test starts with no URL playing on it; the wait in castToTheTv
        // would otherwise pass before any cast happened.
        mTv.stop();
        ConcertStartFlowTest.onWifi();
        UserServiceManager.logOut();
        // Column 1001 is opened with the host's intent; setup() takes the activity through create,
        // start and resume.
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, ConcertStartFlowTest.openFromHost("1001")).setup();
        mActivity = mScreen.get();
        // the player's fragment may come a moment after the screen
        waitFor(() -> (mVideo = mActivity.findViewById(R.id.video_view)) != null && mVideo.isPlaying());
    }

    @After
    public void tearDown() {
        // Undoes the empty list set by noTvFoundSaysSo, so the next instance's field initializer
        // finds a device again.
        System.clearProperty(DlnaDevice.DEVICES_PROPERTY);
        ConcertStartFlowTest.close(mScreen);
    }

    private void click(int id) {
        ConcertStartFlowTest.tap(mActivity, id);
    }

    /** Taps the cast button and chooses the first TV the dialog lists. */
    private void castToTheTv() {
        click(R.id.ib_wimo_printscreen);
        // The latest dialog is taken to be the device chooser. Its first row must carry the same
        // name as mTv, so the click below casts to the device the assertions inspect.
        ListView tvs = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(mTv.getName(), tvs.getAdapter().getItem(0));
        tvs.performItemClick(tvs.getChildAt(0), 0, 0);
        // Casting completes off the main thread, so the test polls until the device has recorded
        // an address.
        waitFor(() -> mTv.getPlayingUrl() != null);
    }

    private FragmentManager fm() {
        return mActivity.getSupportFragmentManager();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenTvPlaysTheCurrentAddressAndExitStopsIt() {
        castToTheTv();
        // The device gets the exact path the local view was playing, and the local view stops
        // playing while the cast lasts.
        assertEquals(mVideo.getVideoPath(), mTv.getPlayingUrl());
        assertEquals(mTv.getName(), text(R.id.proj_eq_name));
        assertEquals("投屏中", text(R.id.projection_state));
        assertEquals("标清", text(R.id.change_quality_btn));
        assertFalse(mVideo.isPlaying());

        // Exit has to do three things: stop the device (its URL becomes null), remove the panel
        // fragment, and let local playback resume.
        click(R.id.exit_btn);
        assertNull(mTv.getPlayingUrl());
        assertNull(fm().findFragmentByTag("ProjectionCastFragment"));
        waitFor(() -> mVideo.isPlaying());
    }

    @Test
    public void noTvFoundSaysSo() {
        // An empty device list makes the search find nothing. The button then shows only a toast
        // and opens no chooser dialog.
        System.setProperty(DlnaDevice.DEVICES_PROPERTY, "");
        click(R.id.ib_wimo_printscreen);
        assertEquals("未发现可投屏的设备", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anotherTvCanBeChosenFromThePanel() {
        castToTheTv();
        // Clears the chooser dialog from castToTheTv, so the later assertion can only see a dialog
        // opened by the down selector.
        ShadowDialog.reset();
        click(R.id.down_selector);
        // Choosing another device first ends the current cast and closes the panel.
        assertNull(mTv.getPlayingUrl());
        assertNull(fm().findFragmentByTag("ProjectionCastFragment"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anotherQualityRecastsAtItsRateAndAVipRateAsksForLogin() {
        castToTheTv();
        chooseQuality("高清");
        // The recast stops and then plays again, so the URL can be null in between. String.valueOf
        // turns that null into the text "null", which lets the wait keep polling instead of
        // throwing.
        waitFor(() -> String.valueOf(mTv.getPlayingUrl()).endsWith("/3.m3u8"));
        assertEquals("高清", text(R.id.change_quality_btn));

        // While logged out, a VIP rate shows the login toast only. The device stays on the /3.m3u8
        // address from the step before.
        chooseQuality("1080P");
        assertEquals("您正在点播高品质资源，先登录哦", ShadowToast.getTextOfLatestToast());
        assertTrue(mTv.getPlayingUrl().endsWith("/3.m3u8"));
    }

    @Test
    public void theTvFinishingAfterThePanelClosedIsLeftAlone() {
        castToTheTv();
        ProjectionCastFragment panel = (ProjectionCastFragment) fm().findFragmentByTag("ProjectionCastFragment");
        final IProjectionPlayer tv = panel.getmProjection();
        final ProjectionPlayListener[] playing = new ProjectionPlayListener[1];
        // Wraps the panel's projection player so every call still reaches the real one. play also
        // keeps its listener, which lets the test fire a completion by hand.
        panel.setmProjection(new IProjectionPlayer() {
            @Override
            public void stop() {
                tv.stop();
            }

            @Override
            public void connectDevice(TVDeviceInfo device, ProjectioConnectListener listener) {
                tv.connectDevice(device, listener);
            }

            @Override
            public void play(String url, boolean autoPlay, ProjectionPlayListener listener) {
                playing[0] = listener;
                tv.play(url, autoPlay, listener);
            }
        });
        chooseQuality("高清");
        // The quality change above goes through play, so the listener is captured once that call
        // has happened.
        waitFor(() -> playing[0] != null);

        click(R.id.exit_btn);
        assertNull(fm().findFragmentByTag("ProjectionCastFragment"));
        // Completion is reported after exit has removed the panel. Idling runs whatever that
        // callback posted, and the panel must stay detached.
        playing[0].onCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isAdded());
    }

    private void chooseQuality(String label) {
        click(R.id.change_quality_btn);
        // The quality list is taken as the first child fragment of the fragment tagged "show".
        QualitySelFragment list = (QualitySelFragment) fm().findFragmentByTag("show").getChildFragmentManager().getFragments().get(0);
        ListView rates = (ListView) list.getView();
        for (int i = 0; i < rates.getAdapter().getCount(); i++) {
            if (label.equals(rates.getAdapter().getItem(i))) {
                // The list is never laid out, so the adapter builds a fresh row for the click. The
                // same index is passed as both position and id.
                rates.performItemClick(rates.getAdapter().getView(i, null, rates), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The label matched no row, so the test fails and names the missing rate.
        throw new AssertionError("no rate " + label);
    }
}
