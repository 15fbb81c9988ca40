/*
 * Opens ConcertPlayActivity from a host intent and follows the ticket, angle and members' walls
 * that replace the fragment in R.id.player_view. It checks which fragment shows after login,
 * payment and membership changes. Server answers arrive on other threads, so each test pumps the
 * main looper through waitFor until the screen reaches the state it expects. setUp starts the
 * server, switches to Wi-Fi, logs out and empties the server's paid set; tearDown destroys the
 * screens, drops the RxJava error handler and restores the user, the membership and two concert
 * statuses. Two tests use host to put up a wall alone, with no angle data.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.robot.core.RobotSdk;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.db.TryWatchDao;
import com.zendarel.lib_concert.db.TryWatchTable;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.lib_pay.PayCashier;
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

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket, angle and members' walls in the player area, as the state machine puts them up on
 * the screen opened from a host, on Wi-Fi, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcertPayWallTest {
    /**
     * Cashier requests are picked out of RobotSdk's recorded requests by this URI prefix.
     */
    private static final String CASHIER = "migu://com.zendarel.lib_pay:pay/pay/pay";
    private ActivityController<ConcertPlayActivity> mScreen;
    private ActivityController<FragmentActivity> mHost;

    @Before
    public void setUp() throws Exception {
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
        UserServiceManager.logOut();
        // Nothing is paid yet (payments marked by earlier tests stay in the server's memory).
        Field paid = ConcertServer.class.getDeclaredField("PAID");
        paid.setAccessible(true);
        ((Set<?>) paid.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        // A test may already have destroyed the screen itself, so the isDestroyed check skips a
        // second destroy.
        if (mScreen != null && !mScreen.get().isDestroyed()) {
            mScreen.pause().stop().destroy();
        }
        if (mHost != null) {
            mHost.pause().stop().destroy();
        }
        // This removes the list handler that crashes() installed, so it stops collecting errors
        // from later tests.
        RxJavaPlugins.setErrorHandler(null);
        UserServiceManager.logOut();
        UserServiceManager.setSuperMember(false);
        // openLiveAfterTrial sets a concert to status 0. These lines put C1002 back to 2 and C1003
        // back to 1, the statuses ConcertHttpTest expects.
        ConcertServer.setStatus("C1002", 2);
        ConcertServer.setStatus("C1003", 1);
    }

    /** Opens the column's concert the way the app does, until the player area shows it. */
    private void open(String columnId) {
        // setup() runs create, start and resume. The player fragment only appears once the server
        // has answered, hence the wait.
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, ConcertStartFlowTest.openFromHost(columnId)).setup();
        waitFor(() -> player() != null);
    }

    /** Opens the column's concert, live on the server, with its trial already used today. */
    private void openLiveAfterTrial(String columnId) {
        // A try-watch row for the column, stamped with the current time, is what marks its trial
        // as used.
        new TryWatchDao(RuntimeEnvironment.getApplication()).add(new TryWatchTable(columnId, System.currentTimeMillis()));
        // A concert id is the column id with a C in front, so column 1002 is concert C1002.
        ConcertServer.setStatus("C" + columnId, 0);
        open(columnId);
    }

    private Fragment player() {
        return mScreen.get().getSupportFragmentManager().findFragmentById(R.id.player_view);
    }

    private String text(int id) {
        // This throws if the player fragment has no view yet, so callers first wait for getView()
        // != null.
        return ((TextView) player().getView().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        player().getView().findViewById(id).performClick();
        // Everything the click posted to the main looper runs before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    private void waitFor(BooleanSupplier condition) {
        waitFor(condition, 500);
        // The condition is checked once more after the rounds, so a timeout fails with the current
        // player fragment in its message.
        assertTrue("timed out on " + player(), condition.getAsBoolean());
    }

    /** The same for at most the given number of rounds (about 20 ms each), without asserting. */
    private void waitFor(BooleanSupplier condition, int rounds) {
        // The condition is tested before each round, so one that already holds costs no wait. 500
        // rounds of 20 ms give about 10 s.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wrapping the interrupt lets the lambdas and tests call this without declaring
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
    }

    /** Puts up a wall by itself, in a plain activity, with no angle data in its arguments. */
    private <T extends Fragment> T host(T wall) {
        // An empty Bundle gives the wall arguments that hold no angle data.
        wall.setArguments(new Bundle());
        mHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the wall synchronously, so its view exists by the time host returns.
        mHost.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        return wall;
    }

    /** What the bus's calls on the main thread throw from now on (the app would end there). */
    private static List<Throwable> crashes() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Errors passed to RxJavaPlugins.onError go into the list instead of being rethrown, so a
        // test can assert that the list stays empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        return crashes;
    }

    /** The orders the cashier was asked to take so far. */
    private static long cashierOrders() {
        // This counts all cashier requests recorded so far, so tests compare counts from before
        // and after a click.
        return RobotSdk.getInstance().getRequests().stream().filter(uri -> uri.startsWith(CASHIER)).count();
    }

    @Test
    public void payingForTheTicketPlaysTheConcertAndAnUnpaidOrderKeepsTheWall() {
        openLiveAfterTrial("1002");
        // Logging in after the wall opens makes the click go to the cashier instead of to the
        // login.
        UserServiceManager.startLogin();
        waitFor(() -> player() instanceof ConcertPayFragment && player().getView() != null);

        // The cashier answers unpaid: the wall stays.
        long orders = cashierOrders();
        click(R.id.original);
        // The first order goes out while C1002 is still unpaid on the server.
        waitFor(() -> cashierOrders() > orders);
        waitFor(() -> false, 50); // the price checks still in flight answer
        assertTrue(player() instanceof ConcertPayFragment);

        ConcertServer.markPaid("C1002");
        // With C1002 marked paid and the cashier set to pay the next order, the second click ends
        // on the video fragment.
        PayCashier.payNextOrder();
        click(R.id.original);
        waitFor(() -> player() instanceof ConcertPlayVideoFragment);
    }

    @Test
    public void loggedOutBuyingAsksForTheLoginFirst() {
        openLiveAfterTrial("1002");
        waitFor(() -> player() instanceof ConcertPayFragment && player().getView() != null);
        long orders = cashierOrders();

        // While logged out, the click only logs in: the cashier count and the ticket wall stay as
        // they were.
        click(R.id.original);

        assertTrue(UserServiceManager.isLoginSuccess());
        assertEquals(orders, cashierOrders());
        assertTrue(player() instanceof ConcertPayFragment);
    }

    @Test
    public void theMembersWallOpensTheMembershipAndStaysUntilTheUserIsAMember() {
        openLiveAfterTrial("1003");
        waitFor(() -> player() instanceof AngleVIPFragment && player().getView() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.concert_try_watch_end_vip),
                text(R.id.try_angle_viptitle));
        UserServiceManager.startLogin();

        click(R.id.open);
        // The newest RobotSdk request must be the member page's openMember address.
        String last = RobotSdk.getInstance().getRequests().get(RobotSdk.getInstance().getRequests().size() - 1);
        assertTrue(last, last.contains("/app/member?method=openMember"));
        // Back from the member page without a membership: the gate holds.
        mScreen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player() instanceof AngleVIPFragment);

        // Once the user is a member, the same return replaces the members' wall with the video.
        UserServiceManager.setSuperMember(true);
        mScreen.pause().resume();
        waitFor(() -> player() instanceof ConcertPlayVideoFragment);
    }

    /** The shown text view of that text under root, or null. */
    private static TextView shown(View root, String text) {
        // A depth-first search. A match is a TextView whose text equals the given text exactly and
        // which isShown. Otherwise the children are searched in order, and the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        // For a plain View the loop condition fails at once, since it has no children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPaidAnglePlaysItsTrialWithItsTipThenShowsItsPayWall() {
        open("1001");
        // The danmu list scrolls when its history comes, for long enough to move the clock past
        // the trial: it comes before the angle is chosen.
        waitFor(() -> {
            RecyclerView danmu = mScreen.get().findViewById(R.id.interact_recyclerView);
            return danmu != null && danmu.getAdapter() != null && danmu.getAdapter().getItemCount() > 0;
        });
        // The angle tab lists it, third.
        View screen = mScreen.get().getWindow().getDecorView();
        waitFor(() -> shown(screen, "主舞台") != null);
        ((RecyclerView) shown(screen, "主舞台").getParent()).scrollToPosition(2);
        waitFor(() -> shown(screen, "后台视角") != null);
        shown(screen, "后台视角").performClick();

        // The paid angle plays its trial in the video fragment, with the tip button on top.
        waitFor(() -> player() instanceof ConcertPlayVideoFragment && player().getView().findViewById(R.id.try_watch_open_vip) != null);
        assertEquals("购买支持", text(R.id.try_watch_open_vip));

        // Moving the looper's clock on by a minute takes playback past the angle's trial, and the
        // angle wall then replaces the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitFor(() -> player() instanceof AnglePayFragment && player().getView() != null);
        assertEquals("试看结束，该视角需购买观看", text(R.id.title));
        assertEquals("¥ 6 购买支持", text(R.id.original));
        assertEquals("¥ 3 开通会员优惠购买", text(R.id.vip));
    }

    @Test
    public void aTicketWallWithoutItsDataAsksForTheLoginThenShowsTheTicketTheScreenSends() {
        // The wall is clicked with no concert data and no login.
        ConcertPayFragment wall = host(new ConcertPayFragment());

        wall.getView().findViewById(R.id.original).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserServiceManager.isLoginSuccess());

        // the ticket the screen sends once it has read it from the server
        UILiveShowAngleData ticket = new UILiveShowAngleData();
        ticket.setConcertId("C1002");
        // Gson parses this single-quoted JSON leniently. Its prices of 6 and 3 produce the text
        // expected on R.id.pay.
        ticket.setPayAuth(new Gson().fromJson("{code:'000000',data:{price:6,angleOriginalPrice:6,angleVipPrice:3,payInfo:'{}'}}",
                PayAuth.class));
        // Posting on the RxBus and idling the looper delivers the ticket to the wall, which then
        // writes its price on R.id.pay.
        RxBus.getInstance().post(1342177333L, ticket);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("¥ 6 购买支持", ((TextView) wall.getView().findViewById(R.id.pay)).getText().toString());
    }

    @Test
    public void anAngleWallWithoutItsDataAsksForTheLoginAndTakesIt() {
        AnglePayFragment wall = host(new AnglePayFragment());
        // The handler goes in before the click, so any error thrown by the bus's subscribers is
        // collected rather than ending the test.
        List<Throwable> crashes = crashes();

        wall.getView().findViewById(R.id.original).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserServiceManager.isLoginSuccess());
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void leavingTheTicketWallWhileItsCheckWaitsSendsNoCheck() {
        openLiveAfterTrial("1002");
        waitFor(() -> player() instanceof ConcertPayFragment && player().getView() != null);
        waitFor(() -> false, 50); // the price checks still in flight answer
        // The pay-auth count is taken after the first checks have settled, so only a check caused
        // after this point can change it.
        int checks = ConcertServer.received(ConcertServer.PAY_AUTH).size();

        // the membership changed: the wall checks the price again in 500 ms, and the user leaves first
        RxBus.getInstance().post(4355L, "");
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is destroyed right after the post is handled, before any delayed work runs.
        // The 50 rounds that follow give a check time to reach the server if one were still
        // scheduled.
        mScreen.pause().stop().destroy();

        waitFor(() -> false, 50);
        assertEquals(checks, ConcertServer.received(ConcertServer.PAY_AUTH).size());
    }
}
