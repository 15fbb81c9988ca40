/*
 * Opens real concerts through ConcertStartFlowTest's host flow and exercises
 * ConcertPlayVideoFragment. It covers live and replay playback, the play/pause controls and the
 * states they post on the RxBus, rate switching with its toasts and member gate, recording, error
 * and retry, screenshots, full screen and the VR entry. setUp starts the server, puts the device
 * on Wi-Fi, logs out a non-member and registers this test on the bus before any screen opens, so
 * every posted play state lands in mStates. open must run first in every test: it fills mScreen,
 * mActivity, mVideo and mHosts and waits until the video plays.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.miguplayer.player.view.MGBaseVideoView;
import com.robot.core.RobotSdk;
import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.baseplayer.QualitySelFragment;
import com.zendarel.lib_concert.concert.vr.ConcertVRActivity;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.view.VideoRingPlayCompleteView;
import com.zendarel.music.share.ShareServiceManager;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.server.ConcertServer;
import com.zendarel.user.UserServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.zendarel.lib_concert.concert.ConcertStartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The concert player as the screen runs it: the screen is opened from a host the way the app
 * does, on Wi-Fi, against the stand-in server, and the player is driven through its controller.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcertPlayVideoFragmentTest {
    /**
     * Play states received by onPlayState, in arrival order; a test clears it to count only what
     * its own actions post.
     */
    private final List<String> mStates = new ArrayList<>();
    private ActivityController<ConcertPlayActivity> mScreen;
    private ConcertPlayActivity mActivity;
    private MGBaseVideoView mVideo;
    private LiveServerHosts mHosts;

    /**
     * Registered in setUp, so states posted while the screen opens are recorded too.
     */
    @Subscribe(code = 1610612753L, thread = EventThread.MAIN_THREAD)
    public void onPlayState(String state) {
        mStates.add(state);
    }

    @Before
    public void setUp() throws Exception {
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
        UserServiceManager.logOut();
        // Every test starts logged out and without membership, which the rate-4 and VR tests rely
        // on to reach the login prompt.
        UserServiceManager.setSuperMember(false);
        RxBus.getInstance().init(this);
    }

    @After
    public void tearDown() {
        RxBus.getInstance().destroy(this);
        ConcertStartFlowTest.close(mScreen);
    }

    /** Opens the concert of the column and waits until its player renders. */
    private void open(String columnId) {
        Intent intent = ConcertStartFlowTest.openFromHost(columnId);
        // The hosts are read from the intent before the activity is built, so tests can compare
        // the player's path with the address the server gave.
        mHosts = (LiveServerHosts) intent.getSerializableExtra("LiveServerHosts");
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, intent).setup();
        mActivity = mScreen.get();
        // The player fragment is attached asynchronously, so the test polls for it before checking
        // its class, then polls again until the video view reports playing.
        waitFor(() -> mActivity.getSupportFragmentManager().findFragmentById(R.id.player_view) != null);
        assertTrue(mActivity.getSupportFragmentManager().findFragmentById(R.id.player_view) instanceof ConcertPlayVideoFragment);
        mVideo = mActivity.findViewById(R.id.video_view);
        waitFor(() -> mVideo.isPlaying());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        ConcertStartFlowTest.tap(mActivity, id);
    }

    /**
     * Tapping the definition button is expected to add a fragment tagged qualitySelFragment whose
     * first child fragment is the rate list.
     */
    private QualitySelFragment openQualityList() {
        click(R.id.bt_switch_definition);
        QualitySelFragment list = (QualitySelFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag("qualitySelFragment").getChildFragmentManager().getFragments().get(0);
        assertNotNull(list.getView());
        return list;
    }

    /**
     * Finds the row whose adapter item equals the label and clicks it as a user would, building
     * the row view through the adapter; a label not in the list fails the test instead of doing
     * nothing.
     */
    private void choose(QualitySelFragment list, String label) {
        ListView rates = (ListView) list.getView();
        for (int i = 0; i < rates.getAdapter().getCount(); i++) {
            if (label.equals(rates.getAdapter().getItem(i))) {
                rates.performItemClick(rates.getAdapter().getView(i, null, rates), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no rate " + label);
    }

    @Test
    public void aFreeLiveConcertPlaysItsDefaultRateWithTitleAndNoSeekBar() {
        open("1001");

        // A live concert plays the live host address exactly as given, reports duration 0 and
        // hides the seek bar.
        assertEquals(mHosts.getHosts().getLiveHostAddr(), mVideo.getVideoPath());
        assertEquals(0, mVideo.getDuration());
        assertEquals(mActivity.getmConcertInfo().getConcertTitle(),
                ((TextView) mActivity.findViewById(R.id.concert_live_title)).getText().toString());
        assertFalse(mActivity.findViewById(R.id.play_seekbar).isShown());
        // ConcertRxBusAction is created here only to read the state strings it defines.
        assertTrue(mStates.contains(new ConcertRxBusAction().getPlayingState()));
    }

    @Test
    public void aReplayShowsTheSeekBarEndsInTheReplayViewAndReplaysFromTheStart() {
        // Column 1002 is a replay, so it has a positive duration and a visible seek bar.
        open("1002");
        assertTrue(mActivity.findViewById(R.id.play_seekbar).isShown());
        int duration = mVideo.getDuration();
        assertTrue(duration > 0);

        // Advancing the looper clock by the whole duration runs playback to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duration));
        idle();
        assertFalse(mVideo.isPlaying());
        // The end shows as a play button whose parent is VideoRingPlayCompleteView, and as a
        // record request with playType=10 logged by RobotSdk.
        View complete = mActivity.findViewById(R.id.player_view).findViewById(R.id.imgBtn_play);
        assertTrue(complete.getParent() instanceof VideoRingPlayCompleteView);
        assertTrue(RobotSdk.getInstance().getRequests().stream()
                .anyMatch(r -> r.contains("upLoadVideoRecore") && r.contains("playType=10")));

        // Clicking that button restarts from the start: the position is under one second and the
        // button is gone.
        complete.performClick();
        waitFor(() -> mVideo.isPlaying());
        assertTrue(mVideo.getCurrentPosition() < 1000);
        assertTrue(mActivity.findViewById(R.id.player_view).findViewById(R.id.imgBtn_play) == null);
    }

    @Test
    public void pauseAndPlayFromTheControllerDriveThePlayerAndPostTheState() {
        open("1001");
        // Cleared after open so that only the two toggles below are counted.
        mStates.clear();

        click(R.id.bt_play_pause);
        assertFalse(mVideo.isPlaying());
        // Pausing also logs a record request for C1001 with playType=2.
        assertTrue(RobotSdk.getInstance().getRequests().stream()
                .anyMatch(r -> r.contains("upLoadVideoRecore") && r.contains("contentId=C1001") && r.contains("playType=2")));
        click(R.id.bt_play_pause);
        assertTrue(mVideo.isPlaying());

        ConcertRxBusAction action = new ConcertRxBusAction();
        // Exactly two states arrive, pause then playing, in that order.
        assertEquals(2, mStates.size());
        assertEquals(action.getPauseState(), mStates.get(0));
        assertEquals(action.getPlayingState(), mStates.get(1));

        // A double tap on the video is a second way to pause.
        doubleTap(mVideo);
        assertFalse(mVideo.isPlaying());
    }

    /**
     * Sends down, up, down, up at the centre of the view with event times t, t+60, t+120 and
     * t+180, so a gesture detector sees two taps close enough to count as a double tap; the looper
     * is then drained so the work the gesture posted runs.
     */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, actions[i], x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRingingCallPauses() {
        open("1001");
        TelephonyManager phone = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the shadow telephony state to ringing tells the listeners the screen registered;
        // after draining the looper, the video must be paused.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertFalse(mVideo.isPlaying());
    }

    @Test
    public void anotherRatePlaysThatRatesAddressAndTheCurrentOneSaysSo() {
        open("1001");
        String defaultAddress = mVideo.getVideoPath();

        // The rate labelled 高清 is level 3, whose address ends in /media/L1001/3.m3u8, while the
        // default address ends in 2.m3u8.
        choose(openQualityList(), "高清");
        waitFor(() -> !defaultAddress.equals(mVideo.getVideoPath()));
        assertTrue(mVideo.getVideoPath().endsWith("/media/L1001/3.m3u8"));
        // The loading text view is removed once the new stream starts.
        waitFor(() -> mActivity.findViewById(R.id.loading_text) == null);
        assertTrue(mVideo.isPlaying());

        // Choosing the rate that is already playing does not reload; it only shows a toast naming
        // that rate.
        choose(openQualityList(), "高清");
        assertEquals("当前播放的已经是高清", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordingUploadsTheRateThatPlaysAndTellsTheUser() {
        open("1001");
        String defaultAddress = mVideo.getVideoPath();
        choose(openQualityList(), "高清");
        waitFor(() -> !defaultAddress.equals(mVideo.getVideoPath()));
        // Counts the recordings already received, so the assertion reads only the new one at index
        // before.
        int before = ConcertServer.received(ConcertServer.RECORDING).size();

        click(R.id.iv_concert_record);
        // Recording asks for confirmation in an alert, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ConcertServer.received(ConcertServer.RECORDING).size() > before);
        // The upload carries rateLevel 3, the rate switched to, not the default.
        assertEquals("3", ConcertServer.received(ConcertServer.RECORDING).get(before).get("rateLevel"));
        waitFor(() -> "录制的片段已上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRecordButtonFollowsTheRateAtOnce() {
        open("1001");
        // The record container follows the rate straight after the path switches: visible at level
        // 3 (高清), gone at level 2 (标清).
        View record = mActivity.findViewById(R.id.player_record);
        choose(openQualityList(), "高清");
        waitFor(() -> mVideo.getVideoPath().endsWith("/3.m3u8"));
        assertEquals(View.VISIBLE, record.getVisibility());

        choose(openQualityList(), "标清");
        waitFor(() -> mVideo.getVideoPath().endsWith("/2.m3u8"));
        assertEquals(View.GONE, record.getVisibility());
    }

    @Test
    public void rate4LoggedOutAsksForLoginAndTheMembershipThenPlaysWhenBackAMember() {
        open("1001");
        String address = mVideo.getVideoPath();

        // 1080P is rate 4, which is gated on membership. Logged out, choosing it shows the login
        // toast, login is then reported successful and an openMember request is sent, while the
        // player keeps its old address and the rate label stays 标清.
        choose(openQualityList(), "1080P");
        assertEquals("您正在点播高品质资源，先登录哦", ShadowToast.getTextOfLatestToast());
        assertTrue(UserServiceManager.isLoginSuccess());
        assertTrue(RobotSdk.getInstance().getRequests().stream().anyMatch(r -> r.contains("openMember")));
        idle();
        assertEquals(address, mVideo.getVideoPath());
        assertEquals("标清", ((TextView) mActivity.findViewById(R.id.mute_concert_submit)).getText().toString());

        // back from the membership page a member: the live concert plays on, at rate 4
        UserServiceManager.setSuperMember(true);
        // Running the lifecycle from pause to resume acts as the return from the membership page;
        // now that the user is a member, resume is expected to switch to the level-4 address and
        // play.
        mScreen.pause().stop().restart().start().resume();
        waitFor(() -> mVideo.getVideoPath().endsWith("/media/L1001/4.m3u8") && mVideo.isPlaying());
    }

    @Test
    public void aFailedStreamShowsTheErrorViewReportsItAndRetries() {
        open("1001");
        // The component's address controller holds one URL per rate; replacing the current one
        // with a path the server lacks makes the next play fail.
        IVideoAddressController addresses = mActivity.getComponent().videoAddressController();
        String good = mVideo.getVideoPath();
        addresses.setVideoUrlByRate(addresses.getCurRateLevel(), good.replace("/2.m3u8", "/none.m3u8"));

        // Posting the replay action makes the player reload the current rate's address, which is
        // now the broken one.
        RxBus.getInstance().post(1610612752L, new ConcertRxBusAction().getRePlayAction());
        waitFor(() -> mActivity.findViewById(R.id.concert_error_view) != null);
        // The failure is reported to the server's playVideoFail endpoint, with the failing URL in
        // playUrl.
        waitFor(() -> !ConcertServer.received("/MIGUM2.0/v1.0/playVideoFail.do").isEmpty());
        assertTrue(ConcertServer.received("/MIGUM2.0/v1.0/playVideoFail.do").get(0).get("playUrl").endsWith("/none.m3u8"));

        // Putting the good address back before tapping retry lets the retry succeed and removes
        // the error view.
        addresses.setVideoUrlByRate(addresses.getCurRateLevel(), good);
        mActivity.findViewById(R.id.error_retry).performClick();
        waitFor(() -> mVideo.isPlaying());
        assertTrue(mActivity.findViewById(R.id.concert_error_view) == null);
    }

    @Test
    public void aScreenshotIsSavedAndHandedToTheShareSheet() {
        open("1001");
        // Kept by identity, so the wait below sees any new share bundle, even one equal in
        // content.
        Object before = ShareServiceManager.getLastShare();
        click(R.id.iv_screenshot);
        waitFor(() -> ShareServiceManager.getLastShare() != before);
        // Exactly one non-empty file with the screenshot prefix must be in the picture directory.
        File[] shots = SdcardUtils.getSavePictureDir().listFiles((dir, name) -> name.startsWith("演唱会截图-"));
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);
        assertNotNull(ShareServiceManager.getLastShare().getParcelable("mShareContent"));
    }

    @Test
    public void fullScreenByTheButtonAndRotationAndBackToPortrait() {
        open("1001");
        // The full-screen button only requests landscape; the layout changes only when the
        // configuration changes, which the test drives by switching qualifiers and calling
        // configurationChange.
        click(R.id.bt_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mActivity.getRequestedOrientation());

        RuntimeEnvironment.setQualifiers("+land");
        mScreen.configurationChange();
        idle();
        // In landscape the title and the VR button show, and the pop-back button is gone.
        assertTrue(mActivity.findViewById(R.id.concert_live_title).isShown());
        assertTrue(mActivity.findViewById(R.id.vr_image).isShown());
        assertEquals(View.GONE, mActivity.findViewById(R.id.btn_popback).getVisibility());

        // Back in landscape requests portrait instead of finishing.
        mActivity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void aConcertWithoutVrShowsNoVrButtonInLandscape() {
        // Column 1002's concert has no VR, so the VR button stays hidden even in landscape.
        open("1002");
        RuntimeEnvironment.setQualifiers("+land");
        mScreen.configurationChange();
        idle();
        assertTrue(mActivity.findViewById(R.id.concert_live_title).isShown());
        assertFalse(mActivity.findViewById(R.id.vr_image).isShown());
    }

    @Test
    public void theVrButtonAsksForLoginThenPlaysTheVrStream() {
        open("1001");
        // Logged out, the VR button shows a login toast; after the looper runs, login succeeds and
        // a ConcertVRActivity intent is started.
        click(R.id.vr_image);
        assertEquals("观看该VR视频请先登录哦", ShadowToast.getTextOfLatestToast());
        idle();

        Intent vr = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ConcertVRActivity.class.getName(), vr.getComponent().getClassName());
        ActivityController<ConcertVRActivity> player = Robolectric.buildActivity(ConcertVRActivity.class, vr).setup();
        // The VR screen's video view is the first child of its content frame.
        MGBaseVideoView video = (MGBaseVideoView) ((ViewGroup) player.get().findViewById(android.R.id.content)).getChildAt(0);
        try {
            waitFor(video::isPlaying);
            assertTrue(video.getVideoPath().endsWith("/media/VR1001/4.m3u8"));
        } finally {
            player.destroy();
        }
    }
}
