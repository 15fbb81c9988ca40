/*
 * Checks which fragment ends up in the player area of ConcertPlayActivity for different hosts,
 * server statuses, membership and bus events. Each test opens the screen through open(), which may
 * put parsed hosts into the intent, then reads the fragment in R.id.player_view and its arguments.
 * Bus posts and server changes reach the screen on other threads, so idle() or the
 * ConcertStartFlowTest waits must run before each check. The server statuses and the membership
 * flag that tests change are put back in closeTheScreen.
 */
package com.zendarel.lib_concert.concert;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.audiolive.AudioLiveFragment;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.db.TryWatchDao;
import com.zendarel.lib_concert.db.TryWatchTable;
import com.zendarel.rx.rxbus.RxBus;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the player area shows, as the screen's presenter starts the state machine with the hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcertStateMachineTest {
    /**
     * Set by open(); closeTheScreen drives it through pause, stop and destroy, so every test must
     * call open() first.
     */
    private ActivityController<ConcertPlayActivity> mController;
    private ConcertPlayActivity mActivity;

    /** Opens the concert the way the app does; with hostsJson, the screen gets those hosts instead. */
    private void open(String columnId, String hostsJson) {
        // The intent is built the same way ConcertStartFlowTest opens a concert, so only the hosts
        // extra differs between tests.
        Intent intent = ConcertStartFlowTest.openFromHost(columnId);
        if (hostsJson != null) {
            // Gson's fromJson(String) reads leniently, which is why the tests can pass JSON with
            // single quotes and unquoted names.
            intent.putExtra("LiveServerHosts", new Gson().fromJson(hostsJson, LiveServerHosts.class));
        }
        mController = Robolectric.buildActivity(ConcertPlayActivity.class, intent).setup();
        mActivity = mController.get();
        // setup() alone does not wait for the presenter's work on other threads, so the first
        // fragment is only there after idle().
        idle();
    }

    @Before
    public void onWifi() {
        ConcertStartFlowTest.onWifi();
    }

    @After
    public void closeTheScreen() {
        // The server statuses and the membership flag are set through static calls, so they are
        // restored here and the next test starts from the same state.
        mController.pause().stop().destroy();
        // The statuses of the data file again.
        ConcertServer.setStatus("C1002", 2);
        ConcertServer.setStatus("C1003", 1);
        UserServiceManager.setSuperMember(false);
    }

    private Fragment player() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.player_view);
    }

    /** Lets the bus's other threads deliver, then the main looper run. */
    private static void idle() {
        // Eight rounds of a 50 ms sleep followed by a main-looper idle give at least 400 ms. Each
        // sleep lets a delivery from another thread post to the main looper, and the idle then
        // runs that post.
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Wrapping the interrupt as an AssertionError fails the test instead of carrying
                // on with a fragment that may be stale.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertNotice(String pic, int notice) {
        Fragment fragment = player();
        // The fragment itself is the failure message, so a mismatch shows what was shown instead.
        assertTrue(String.valueOf(fragment), fragment instanceof ConcertNoticeFragment);
        assertEquals(pic, fragment.getArguments().getString("pic"));
        assertEquals(notice, fragment.getArguments().getInt("notice"));
    }

    @Test
    public void aFreeLiveConcertPlaysItsVideoFromTheStart() {
        open("1001", null);

        Fragment fragment = player();
        assertTrue(String.valueOf(fragment), fragment instanceof ConcertPlayVideoFragment);
        // The default of -1 means a missing START_POS argument fails the check rather than reading
        // as 0.
        assertEquals(0, fragment.getArguments().getInt("START_POS", -1));
        assertEquals("星光现场 夏夜巡演 北京站", fragment.getArguments().getString("title"));
    }

    @Test
    public void hostsOfType02ShowThePictureAtTheirAddress() {
        open("1001", "{code:'000000',hosts:{liveHostType:'02',liveHostAddr:'http://127.0.0.1/poster.jpg'}}");
        assertNotice("http://127.0.0.1/poster.jpg", 0);
    }

    @Test
    public void hostsOfType06OpenTheH5Page() {
        open("1001", "{code:'000000',hosts:{liveHostType:'06',liveHostAddr:'http://127.0.0.1/page.html'}}");
        assertTrue(player() instanceof ConcertH5Fragment);
        assertEquals("http://127.0.0.1/page.html", player().getArguments().getString("URL"));
    }

    @Test
    public void hostsWithoutATypeShowNothing() {
        open("1001", "{code:'000000',hosts:{liveHostType:'',liveHostAddr:'http://127.0.0.1/x'}}");
        // With an empty host type, nothing is added to player_view, so findFragmentById returns
        // null.
        assertNull(player());
    }

    @Test
    public void code200004ShowsTheRegionNoticeWhateverFollows() {
        open("1001", "{code:'200004',info:'no copyright here'}");
        // The region notice carries no picture, so "pic" is expected to be null while the notice
        // id is the string resource.
        assertNotice(null, R.string.oversea_copyright);
        assertEquals("星光现场 夏夜巡演 北京站", player().getArguments().getString("title"));
    }

    @Test
    public void aStatusChangeRunsTheChecksAgain() {
        open("1003", null);
        assertTrue(player() instanceof ConcertNoticeFragment);

        // The members-only concert goes live; its trial was used today.
        long now = System.currentTimeMillis();
        // Adding a trial record for today means the check that runs after the event finds the
        // trial already used.
        new TryWatchDao(RuntimeEnvironment.getApplication()).add(new TryWatchTable("1003", now));
        // Posting this code with 0L is how these tests start a new check. The ticket-wall test
        // posts the same pair.
        RxBus.getInstance().post(1342177289L, 0L);
        idle();

        assertTrue(String.valueOf(player()), player() instanceof AngleVIPFragment);
    }

    @Test
    public void aPreviewThatGoesLiveOnTheServerPlaysForAMember() {
        UserServiceManager.setSuperMember(true);
        open("1003", null);
        assertTrue(player() instanceof ConcertNoticeFragment);

        ConcertServer.setStatus("C1003", 0);
        // No bus event is posted here; waitForLater relies on the screen asking the server again
        // and seeing status 0.
        ConcertStartFlowTest.waitForLater(() -> player() instanceof ConcertPlayVideoFragment);
    }

    @Test
    public void aTicketTrialIsUsedOnceAndEndsInTheTicketWall() {
        // The paid replay is live (on the server, which the screen asks now and then): the price
        // counts now, and its trial (five minutes) is not used yet.
        ConcertServer.setStatus("C1002", 0);
        open("1002", null);
        assertTrue(String.valueOf(player()), player() instanceof ConcertPlayVideoFragment);
        // Opening the screen must already have stored today's trial record for 1002.
        assertTrue(new TryWatchDao(RuntimeEnvironment.getApplication()).hasRecord("1002", System.currentTimeMillis()));
        // at the rate the server answered, the one the quality button names
        IVideoAddressController addresses = mActivity.getComponent().videoAddressController();
        // The wall is only checked after the rate level reaches 3, so the playback that the trial
        // runs from has started.
        ConcertStartFlowTest.waitFor(() -> addresses.getCurRateLevel() == 3);

        // The trial runs from the moment the video is prepared; then the ticket wall shows its prices.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        idle();
        assertTicketWall("试看结束，观看完整直播请购买支持");

        // Used: the next check goes straight to a new wall.
        Fragment wall = player();
        RxBus.getInstance().post(1342177289L, 0L);
        idle();
        // A new fragment instance shows that the second check built the wall again rather than
        // keeping the old one.
        assertNotSame(wall, player());
        assertTicketWall("试看结束，观看完整直播请购买支持");
    }

    private void assertTicketWall(String title) {
        assertTrue(String.valueOf(player()), player() instanceof ConcertPayFragment);
        View wall = player().getView();
        assertEquals(title, ((TextView) wall.findViewById(R.id.title)).getText().toString());
        // Both prices are read from the views of the wall itself, not from its arguments.
        assertEquals("¥ 30 购买支持", ((TextView) wall.findViewById(R.id.original)).getText().toString());
        assertEquals("¥ 20 开通会员优惠购买", ((TextView) wall.findViewById(R.id.vip)).getText().toString());
    }

    @Test
    public void anAddressChangeFetchesTheHostsAgainAndPlaysThem() {
        open("1001", "{code:'000000',hosts:{liveHostType:'',liveHostAddr:''}}");
        assertNull(player());

        // Posting this code with an empty string makes the screen fetch the hosts again. This time
        // no hosts extra overrides them, so the video plays.
        RxBus.getInstance().post(1342177294L, "");
        idle();

        assertTrue(String.valueOf(player()), player() instanceof ConcertPlayVideoFragment);
    }

    @Test
    public void audioLiveSwitchesToTheAudioStreamAndBack() {
        open("1001", null);

        // The event is told apart by its string, and the two strings in this test switch the
        // player in each direction.
        RxBus.getInstance().post(new AudioLiveRxEvent("play_audio_live"));
        idle();
        assertTrue(String.valueOf(player()), player() instanceof AudioLiveFragment);

        RxBus.getInstance().post(new AudioLiveRxEvent("back_to_video_live"));
        idle();
        assertTrue(String.valueOf(player()), player() instanceof ConcertPlayVideoFragment);
    }

    @Test
    public void anEmergencyAddressSwitchStartsAgainFromTheLastHosts() {
        open("1001", null);
        RxBus.getInstance().post(new AudioLiveRxEvent("play_audio_live"));
        idle();

        // The event comes while the audio stream is showing, and afterwards the video fragment is
        // back, built from the hosts the screen last had.
        RxBus.getInstance().post(1342177314L, "");
        idle();

        assertTrue(String.valueOf(player()), player() instanceof ConcertPlayVideoFragment);
    }
}
