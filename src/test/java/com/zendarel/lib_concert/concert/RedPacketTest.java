/*
 * Tests the concert screen's red packets against ConcertServer, which records every request it
 * receives, grouped by endpoint. open builds the screen for a column and waits until a new
 * RED_PACKETS request has been recorded and the entry view exists. openLuckyBags and openOne then
 * drive the open dialog. onAnnounced collects the codes the screen posts on the RxBus, which is
 * how openOne knows the server has answered. setUp clears the user, resets the click debounce and
 * registers the test on the bus; tearDown unregisters it and destroys any screen still open. The
 * final test calls ConcertHttp directly to check the server's rules for opening without any UI.
 */
package com.zendarel.lib_concert.concert;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concertrecord.ConcertRecordUtils;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.lib_concert.entity.RedPackGiftBean;
import com.zendarel.lib_concert.entity.RedPacketInfo;
import com.zendarel.lib_concert.redpackets.MineRedPacketDialog;
import com.zendarel.lib_concert.redpackets.OpenRedPacketDialog;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.music.share.ShareServiceManager;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.server.ConcertServer;
import com.zendarel.user.UserServiceManager;

import pelmezo.mobilemusic.wxapi.share.ShareContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Red packets ("福袋") of the concert screen, against the stand-in server: the entry, opening one,
 * sharing its gift, the list of opened ones, and the login they need.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * Bus announcements in arrival order; openOne compares the size before and after a tap to see
     * that a new one came.
     */
    private final List<String> mAnnounced = new ArrayList<>();
    private ActivityController<ConcertPlayActivity> mScreen;

    @Before
    public void setUp() throws Exception {
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
        setUser(null);
        // Sets the static last-click time to -1 by reflection, so a tap recorded by an earlier
        // test can't make this test's first tap look like a repeat.
        Field lastClick = Utils.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, -1L);
        // Registers last in setUp, so onAnnounced hears every post the screen makes from its first
        // moment.
        RxBus.getInstance().init(this);
    }

    @After
    public void tearDown() {
        RxBus.getInstance().destroy(this);
        if (mScreen != null) {
            // Screens that a test has already closed and nulled are skipped here, so no screen is
            // destroyed twice.
            mScreen.pause().stop().destroy();
        }
    }

    /** Opens the concert screen of the column and waits until its red packets are known. */
    private ConcertPlayActivity open(String columnId) {
        // The server keeps requests across tests, so the count is taken first; only a request made
        // by this new screen can satisfy the wait.
        int asked = ConcertServer.received(ConcertServer.RED_PACKETS).size();
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, ConcertStartFlowTest.openFromHost(columnId)).setup();
        waitFor(() -> ConcertServer.received(ConcertServer.RED_PACKETS).size() > asked
                && mScreen.get().findViewById(R.id.red_packet_entry) != null);
        // Gives the entry one second of looper time so its posted work can settle before the test
        // uses it.
        idle(1);
        return mScreen.get();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the entry and waits for the lucky bags to show what is left to open. */
    private OpenRedPacketDialog openLuckyBags(ConcertPlayActivity screen) {
        screen.findViewById(R.id.red_packet_entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenRedPacketDialog);
        // The empty view turns GONE once the dialog has loaded the bags that are left to open.
        waitFor(() -> dialog.findViewById(R.id.empty).getVisibility() == View.GONE);
        idle(1); // taps within 500 ms count as one
        return (OpenRedPacketDialog) dialog;
    }

    /**
     * Taps open, waits for the server's answer to be announced, then lets the card turn until the
     * condition holds. Robolectric draws only the first turn of a repeating view animation, so the
     * later turns of the card are stepped here as the display would draw them.
     */
    private void openOne(OpenRedPacketDialog dialog, BooleanSupplier shown) {
        int answered = mAnnounced.size();
        dialog.findViewById(R.id.open).performClick();
        waitFor(() -> mAnnounced.size() > answered);
        // The latest announcement must be the success code, the same code the server returns for a
        // first open in aRedPacketOpensOnceAndOnlyWithALogin.
        assertEquals("000000", last(mAnnounced));
        View card = dialog.findViewById(R.id.open);
        waitFor(() -> {
            Animation turning = card.getAnimation();
            if (turning != null && turning.hasStarted()) {
                // Steps the running animation to the current clock, as drawing a frame would, so
                // its repeats and listeners move on while the condition is polled.
                turning.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
            }
            return shown.getAsBoolean();
        });
    }

    @Subscribe(code = 1342177323L, thread = EventThread.MAIN_THREAD)
    public void onAnnounced(String codeOrCount) {
        mAnnounced.add(codeOrCount);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "land")
    public void theEntryShowsOnlyWhenTheConcertHasRedPackets() {
        View first = open("1001").findViewById(R.id.red_packet_entry);
        // the server has had the request; its answer may still be on its way
        waitFor(() -> first.getVisibility() == View.VISIBLE);
        // The first screen is closed and nulled before the second opens, so tearDown only destroys
        // the screen that is still live.
        mScreen.pause().stop().destroy();
        mScreen = null;

        View entry = open("1002").findViewById(R.id.red_packet_entry);
        assertEquals(View.GONE, entry.getVisibility());
        // The singleton controller reflects the last screen opened, so for column 1002 it reports
        // no red packets.
        assertFalse(RedPacketController.getInstance().isHasRedPacket());
    }

    @Test
    public void afterTurningTheEntryShowsOverThePlayerThenInTheContentArea() {
        ConcertPlayActivity screen = open("1001");
        // The entry in the content area, which is shown in portrait; red_packet_entry is the one
        // over the player.
        View content = screen.findViewById(R.id.mRedPacketEntry);
        waitFor(content::isShown);
        turn("+land");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.red_packet_entry).getVisibility());
        turn("+port");
        assertEquals(View.GONE, screen.findViewById(R.id.red_packet_entry).getVisibility());
        assertTrue(content.isShown());
    }

    private void turn(String qualifiers) {
        // Adds the qualifier to the runtime configuration, and configurationChange delivers it to
        // the screen.
        RuntimeEnvironment.setQualifiers(qualifiers);
        mScreen.configurationChange();
        idle(1);
    }

    @Test
    public void aTimedDropPutsNoCountdownOverTheRecorder() throws Exception {
        UserServiceManager.startLogin();
        ConcertPlayActivity screen = open("1001");
        // 1001's red packets are sent by the star; here they drop at a time (type 1)
        Field type = RedPacketInfo.DataBean.class.getDeclaredField("type");
        type.setAccessible(true);
        type.set(RedPacketController.getInstance().getRedPacketInfo().getData(), 1);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Child count of the content view before any post, used as the baseline.
        int views = content.getChildCount();

        ConcertRecordUtils.showConcertRecordFragment(screen, ConcertRecordEntity::new, null);
        Dialog recorder = ShadowDialog.getLatestDialog();
        // With the recorder dialog showing, this bus post must add no view to the content area.
        RxBus.getInstance().post(1342177316L, "");
        idle(1);
        assertEquals(views, content.getChildCount());

        recorder.dismiss();
        // Once the dialog is dismissed, the same post must add exactly one child.
        RxBus.getInstance().post(1342177316L, "");
        waitFor(() -> content.getChildCount() == views + 1);
    }

    @Test
    public void openingOneShowsItsGiftFromTheServerAndSharesIt() {
        UserServiceManager.startLogin();
        ConcertPlayActivity screen = open("1001");
        // the content area's entry too, while bags are left to open
        waitFor(() -> screen.findViewById(R.id.mRedPacketEntry) != null
                && screen.findViewById(R.id.mRedPacketEntry).getVisibility() == View.VISIBLE);
        OpenRedPacketDialog dialog = openLuckyBags(screen);
        assertTrue(text(dialog, R.id.title), text(dialog, R.id.title).startsWith("您共有"));

        openOne(dialog, () -> dialog.findViewById(R.id.rl_gift).getVisibility() == View.VISIBLE);
        // The most recent open request must carry the expected packet id, the logged-in pass id
        // and a non-empty token.
        Map<String, String> request = last(ConcertServer.received(ConcertServer.OPEN_RED_PACKET));
        assertEquals("R10011", request.get("packetId"));
        assertEquals(UserServiceManager.getPassId(), request.get("passId"));
        assertFalse(request.get("token").isEmpty());
        assertEquals("签名海报", text(dialog, R.id.sub));
        assertEquals("分享给好友", text(dialog, R.id.content));

        dialog.findViewById(R.id.share).performClick();
        // The share service keeps the last bundle it was given, and the share content sits under
        // the key mShareContent.
        ShareContent share = ShareServiceManager.getLastShare().getParcelable("mShareContent");
        assertEquals("我在星光现场拆到了签名海报", share.getQqwxFriendTitle());
        assertEquals("星光现场 夏夜巡演 北京站", share.getTitle());
    }

    @Test
    public void theMineListListsTheOpenedOnes() throws Exception {
        UserServiceManager.startLogin();
        // Gives this test its own uid, so the opened count it checks reflects only this user's
        // opens.
        setUser("mine-list-user");
        OpenRedPacketDialog dialog = openLuckyBags(open("1001"));
        assertEquals(View.GONE, dialog.findViewById(R.id.mine).getVisibility());
        openOne(dialog, () -> dialog.findViewById(R.id.mine).getVisibility() == View.VISIBLE);
        assertEquals("已拆福袋 (1)", text(dialog, R.id.mine));

        // Waits a second so the tap on the mine label isn't taken as a repeat of the open tap.
        idle(1);
        dialog.findViewById(R.id.mine).performClick();
        Dialog mine = ShadowDialog.getLatestDialog();
        assertTrue(mine instanceof MineRedPacketDialog);
        RecyclerView list = mine.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("福袋(1)", text(mine, R.id.title));
        // Measuring and laying out the list makes it create its child rows; without this,
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("开场福袋", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theLastBagLeftCanBeOpenedToo() throws Exception {
        UserServiceManager.startLogin();
        setUser("last-bag-user");
        OpenRedPacketDialog dialog = openLuckyBags(open("1001"));
        openOne(dialog, () -> dialog.findViewById(R.id.mine).getVisibility() == View.VISIBLE);
        // After one open, one bag is left and the open button stays visible.
        assertEquals("您共有 1 个未拆开的福袋", text(dialog, R.id.title));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.open).getVisibility());

        idle(1);
        // Opening the last bag changes the title to the all-opened text, and the opened count
        // rises to 2.
        openOne(dialog, () -> "福袋都拆完啦".equals(text(dialog, R.id.title)));
        assertEquals("已拆福袋 (2)", text(dialog, R.id.mine));
    }

    @Test
    public void loggedOutTheEntryAsksForLoginInsteadOfOpening() {
        ConcertPlayActivity screen = open("1001");
        screen.findViewById(R.id.red_packet_entry).performClick();
        // While logged out, tapping the entry leads to the login flow, which isLoginSuccess
        // reports; the open dialog never appears.
        assertTrue(UserServiceManager.isLoginSuccess());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OpenRedPacketDialog);
    }

    @Test
    public void aRedPacketOpensOnceAndOnlyWithALogin() {
        // An empty token is refused with its own code. A second open of the same packet by the
        // same user is refused with another code after the first succeeds.
        assertEquals("300002", openOnServer("", "rules-user").getCode());
        RedPackGiftBean first = openOnServer("token-rules-user", "rules-user");
        assertEquals("000000", first.getCode());
        assertEquals("恭喜获得 10 个咪咕币", first.getData().getContent());
        assertEquals("3003001", openOnServer("token-rules-user", "rules-user").getCode());
    }

    private static RedPackGiftBean openOnServer(String token, String passId) {
        RedPackGiftBean[] answer = new RedPackGiftBean[1];
        // The answer comes back on another thread, so the one-element array carries it out and
        // waitFor polls until it is set.
        ConcertHttp.openRedPacketInfo("C1001", "R10012", token, passId).subscribe(a -> answer[0] = a);
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    private static void setUser(String uid) throws Exception {
        Field field = UserServiceManager.class.getDeclaredField("sUid");
        field.setAccessible(true);
        // Writes the static uid by reflection; null leaves no user id set.
        field.set(null, uid);
    }

    private static <T> T last(List<T> list) {
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls up to 200 rounds. Each round advances 50 ms of looper time and sleeps 20 ms of
        // real time, so the limit is about 10 s of looper time and at least 4 s of real time. The
        // last assertion checks once more, so a condition that becomes true on the final round
        // still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
