/*
 * Shared helpers for the concert tests, plus tests of the start flow. openFromHost starts a
 * concert from a bare Activity through ConcertPlayActivity.startPlayConcert and polls until an
 * activity intent or a toast appears. waitFor and waitForLater poll a condition while draining the
 * main looper, since server answers arrive on other threads; tap and close drive and end screens.
 * The tests check the started intent's extras and the paths that start nothing: a config router
 * answering null, an unreachable hosts address, an empty or unknown id. They also check an ad
 * player that cannot fetch its stream.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.server.ConcertServer;
import com.robot.core.RobotSdk;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConcertStartFlowTest {

    /** Opens a concert from a plain host activity the way the app does; the intent it starts, or null. */
    public static Intent openFromHost(String columnId) {
        // A start within 500 ms of the one before (another test's, on the same clock) is dropped
        // as a double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Any Activity can host the start; its shadow records the intent the start produces.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConcertPlayActivity.startPlayConcert(host, columnId);
        // Up to 200 rounds of 25 ms, about five seconds of real time; each round drains the looper
        // and stops at the first started intent or at any toast, which is how the failures in
        // these tests surface.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(host).getNextStartedActivity();
            if (started != null || ShadowToast.getTextOfLatestToast() != null) {
                return started;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Neither arrived in time, so the result is null, as for a failed start.
        return null;
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // 200 rounds of 20 ms, about four seconds; the condition is checked before each round and
        // once more in the assertion, so it may still turn true during the last sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The same, the clock running on a second a round (the screen asks the server for its concert now and then). */
    public static void waitForLater(BooleanSupplier condition) {
        // Each check first advances the looper clock by one second so that delayed work fires;
        // over 200 rounds that is up to 200 seconds of looper time.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    /** The device on Wi-Fi, so that no mobile-data tip holds the player. */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported connected and of type Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Ends a screen a test opened, so that it hears the bus no more in later tests. */
    static void close(ActivityController<?> screen) {
        // Skips a null controller, for a test that opened nothing, and one the test already
        // destroyed itself.
        if (screen != null && !screen.get().isDestroyed()) {
            screen.destroy();
        }
    }

    /**
     * Taps a button of the screen a second after what came before (taps within 500 ms count as a
     * double tap). A player controller that has hidden itself (10 s without a touch, and running
     * animations move the clock) is first shown by a tap on the video, as a viewer would.
     */
    static void tap(Activity screen, int id) {
        // The extra second keeps this tap clear of whatever was tapped before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (screen.findViewById(id) == null) {
            View video = screen.findViewById(R.id.video_view);
            long time = SystemClock.uptimeMillis();
            // The down and up share one down time, 50 ms apart at point 1,1, which reads as a
            // single tap; another second then passes so the real click falls outside the
            // double-tap window.
            video.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
            video.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        screen.findViewById(id).performClick();
        // Runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConcertOfTheDataFileStartsTheScreenWithItsInfoAndHosts() {
        // Column 1001 is expected to give concert C1001 with the title the server holds, hosts
        // answer code 000000, the level-2 live stream and use_big_data set.
        Intent intent = openFromHost("1001");

        assertNotNull(intent);
        assertEquals(ConcertPlayActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        ConcertInfo info = extras.getParcelable("CONCERT_INFO");
        assertEquals("C1001", info.getConcertId());
        assertEquals("1001", info.getColumnId());
        assertEquals("星光现场 夏夜巡演 北京站", info.getConcertTitle());
        LiveServerHosts hosts = (LiveServerHosts) extras.getSerializable("LiveServerHosts");
        assertEquals("000000", hosts.getCode());
        assertTrue(hosts.getHosts().getLiveHostAddr().endsWith("/media/L1001/2.m3u8"));
        assertTrue(extras.getBoolean("use_big_data"));
    }

    @Test
    public void aConfigRouterWithoutAnAnswerStillStartsTheConcert() {
        String config = "migu://com.zendarel.config:auto/config/sync";
        // The config router is replaced with one that answers null, and the start must still
        // produce an intent; null is registered in finally so the replacement does not outlive
        // this test.
        RobotSdk.getInstance().register(config, (context, uri, extra) -> null);
        try {
            assertNotNull(openFromHost("1001"));
        } finally {
            RobotSdk.getInstance().register(config, null);
        }
    }

    @Test
    public void aFailedHostsRequestShowsTheConcertErrorAndStartsNothing() {
        // The clock is moved past the double-click window by hand, because this test does not go
        // through openFromHost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String server = ConcertServer.start();
        // the summary is asked of the server; the hosts, asked once it answers, of a port where none listens
        ConcertPlayActivity.startPlayConcert(host, "1001");
        // The property is swapped only after startPlayConcert returns and is restored in finally,
        // so later tests reach the server again.
        System.setProperty(ConcertServer.HOST_PROPERTY, "http://127.0.0.1:1");
        try {
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.setProperty(ConcertServer.HOST_PROPERTY, server);
        }
        assertEquals("获取演唱会信息失败", ShadowToast.getTextOfLatestToast());
        // After the failure notice, no activity was started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anEmptyIdShowsItsNoticeAndStartsNothing() {
        // An empty id gives null and a notice that ends at the colon, with no id after it.
        assertNull(openFromHost(""));
        assertEquals("演唱会itemId:", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownIdShowsTheServersNoticeAndStartsNothing() {
        assertNull(openFromHost("9999"));
        assertEquals("演唱会不存在", ShadowToast.getTextOfLatestToast());
    }

    /** A pre-roll of one 15 s ad at an address the server does not have. */
    public static class UnknownAdFragment extends AdVideoPlayerFragment {
        @Override
        protected void setCounter() {
            reportMiddlePoints = new int[] {7};
            replacePoints = new int[] {0};
        }

        @Override
        protected long getCanClosePeriods() {
            return 15;
        }

        @Override
        protected long getNowADPeriods() {
            return 15;
        }

        @Override
        protected void getPlayUrlList(List<String> playList) {
            // start returns the base address that the other tests also put in front of media
            // paths.
            playList.add(ConcertServer.start() + "/media/none.mp4");
        }

        /**
         * Left empty, so the fragment sends no ad reports during the test.
         */
        @Override
        void reportAD(int position) {
        }
    }

    @Test
    public void anAdThePlayerCannotFetchEndsWithoutAListenerToTell() {
        onWifi();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        UnknownAdFragment ad = new UnknownAdFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ad).commitNow();
        ViewGroup root = (ViewGroup) ad.getView();
        // While the stream is being fetched, the last child of the fragment's root is the loading
        // view.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof VideoLoadingView);

        // the player's error takes the loading view away
        waitFor(() -> !(root.getChildAt(root.getChildCount() - 1) instanceof VideoLoadingView));
        // Destroying the host also ends the ad fragment before later tests run.
        close(host);
    }
}
