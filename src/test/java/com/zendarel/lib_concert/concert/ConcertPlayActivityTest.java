/*
 * Drives ConcertPlayActivity under Robolectric after opening it the way a host does, through
 * ConcertStartFlowTest.openFromHost. It checks the layout, finishing on missing extras or a bad
 * app status, recreation, release of the orientation sensor, back, and the share and stop events
 * on the RxBus. It also checks the angle rule of handleOrientation and the light-colour test.
 * Tests that open a screen keep its controller in mScreen so tearDown can destroy it. tearDown
 * also unregisters this test from the bus and puts concert C1001 on ConcertServer back to status
 * 0, since the stop test moves it to 2.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.OrientationEventListener;

import com.zendarel.bizz_v2.AppStatusManager;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.lib_concert.R;
import com.zendarel.music.share.ShareServiceManager;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.server.ConcertServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pelmezo.mobilemusic.wxapi.share.ShareContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConcertPlayActivityTest {
    /**
     * Last card the bus handed to onConcertCard; stays null unless a test has registered this
     * object with RxBus.init, which only the stop test does.
     */
    private UICard mPosted;

    /**
     * Called by RxBus on the main thread for posts under this code, and only while this object is
     * registered.
     */
    @Subscribe(code = 1610612773L, thread = EventThread.MAIN_THREAD)
    public void onConcertCard(UICard card) {
        mPosted = card;
    }

    /**
     * Set by openLiveConcert or directly by a test, so that tearDown can destroy whatever screen
     * was left open.
     */
    private ActivityController<ConcertPlayActivity> mScreen;

    @After
    public void tearDown() {
        RxBus.getInstance().destroy(this);
        ConcertStartFlowTest.close(mScreen);
        // The server is started before the status is reset, so the reset also works after tests
        // that never opened a concert.
        ConcertServer.start();
        ConcertServer.setStatus("C1001", 0);
    }

    /**
     * Builds the activity from the intent the host flow produced and runs it to resumed with
     * setup, then drains the main looper so the work posted during start-up has run before any
     * assertion.
     */
    private ActivityController<ConcertPlayActivity> openLiveConcert() {
        Intent intent = ConcertStartFlowTest.openFromHost("1001");
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mScreen;
    }

    @Test
    public void theScreenBuiltFromTheStartIntentShowsItsLayoutAndContent() {
        ConcertPlayActivity activity = openLiveConcert().get();

        assertNotNull(activity.mConcertPlayActivityPresenter);
        assertEquals("C1001", activity.getmConcertInfo().getConcertId());
        assertNotNull(activity.findViewById(R.id.concert_root));
        assertNotNull(activity.findViewById(R.id.player_view));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.concert_content_pager_view)
                instanceof ConcertContentFragmentNew);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutExtrasTheScreenFinishes() {
        // With no extras at all, create alone is enough to see the screen call finish.
        ConcertPlayActivity activity = Robolectric.buildActivity(ConcertPlayActivity.class,
                new Intent()).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAppStatusOtherThanStartedOrRestartedClosesTheScreen() throws Exception {
        // Writes 0 into the singleton's private mAppStatus by reflection; the finally block writes
        // back 2, because the singleton outlives this test and the other tests run with that
        // value.
        Field status = AppStatusManager.class.getDeclaredField("mAppStatus");
        status.setAccessible(true);
        status.set(AppStatusManager.getInstance(), 0);
        try {
            ConcertPlayActivity activity = Robolectric.buildActivity(ConcertPlayActivity.class,
                    new Intent()).create().get();
            assertTrue(activity.isFinishing());
        } finally {
            status.set(AppStatusManager.getInstance(), 2);
        }
    }

    @Test
    public void anIntentWithoutAConcertFinishes() {
        // First a columnId without concert extras at creation, then the same intent delivered
        // through newIntent to a screen already showing a concert; both paths must end in finish.
        assertTrue(Robolectric.buildActivity(ConcertPlayActivity.class,
                new Intent().putExtra("columnId", "1001")).create().get().isFinishing());
        ActivityController<ConcertPlayActivity> controller = openLiveConcert();
        controller.newIntent(new Intent().putExtra("columnId", "1001"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aRestoredScreenKeepsThePresenterItSetUp() {
        // recreate destroys and rebuilds the activity from its saved state; the concert view from
        // the rebuilt component must again be a fragment that is added.
        mScreen = openLiveConcert().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Fragment) mScreen.get().getComponent().concertView()).isAdded());
    }

    @Test
    public void theOrientationSensorIsLetGoWhenTheScreenCloses() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added so that the screen's orientation listener has a sensor to
        // register on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ConcertPlayActivity activity = openLiveConcert().get();
        Field field = ConcertPlayActivity.class.getDeclaredField("mOrientationListener");
        field.setAccessible(true);
        // OrientationEventListener keeps the SensorEventListener it registers in a private field;
        // reading it through the activity's mOrientationListener gives the exact object to look up
        // in the sensor manager.
        Field inner = OrientationEventListener.class.getDeclaredField("mSensorEventListener");
        inner.setAccessible(true);
        SensorEventListener listener = (SensorEventListener) inner.get(field.get(activity));
        assertTrue(shadowOf(sensors).hasListener(listener));

        // After destroy, that same listener must no longer be registered.
        mScreen.destroy();
        assertFalse(shadowOf(sensors).hasListener(listener));
    }

    @Test
    public void backThatNothingTakesFinishes() {
        ConcertPlayActivity activity = openLiveConcert().get();
        // In portrait with nothing else open, back is expected to finish the activity, unlike back
        // in landscape, which only returns to portrait.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShareEventHandsTheConcertsTextsToTheShareSheet() {
        openLiveConcert();
        // Posts an empty payload under the share code; the screen is expected to build a
        // ShareContent and hand it to ShareServiceManager, whose last share bundle is read back
        // here.
        RxBus.getInstance().post(1610612787L, "");
        shadowOf(Looper.getMainLooper()).idle();

        ShareContent content = ShareServiceManager.getLastShare().getParcelable("mShareContent");
        assertEquals("星光现场 夏夜巡演 北京站", content.getTitle());
        // The friend title is the same concert title with a bracketed prefix in front.
        assertEquals("【直播中】星光现场 夏夜巡演 北京站", content.getQqwxFriendTitle());
    }

    @Test
    public void stopPostsTheConcertWithTheStatusAndCountTheServerGave() throws InterruptedException {
        ActivityController<ConcertPlayActivity> controller = openLiveConcert();
        // Registered only after opening, so only the posts from here on reach mPosted.
        RxBus.getInstance().init(this);
        // The screen learns of the server's new status only by asking again later, hence
        // waitForLater, which moves the clock a second per round until the screen's ConcertInfo
        // shows status 2.
        ConcertServer.setStatus("C1001", 2);
        ConcertStartFlowTest.waitForLater(() -> controller.get().getmConcertInfo().getConcertStatus() == 2);
        // A short real-time pause lets a server answer still running on another thread arrive
        // before the looper is drained.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // Pausing and then stopping is what makes the screen post the card; it must carry the id,
        // the updated status 2 and the count 25800 that the server answered with.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("C1001", mPosted.getConcertId());
        assertEquals(2, mPosted.getConcertStatus());
        assertEquals(25800L, mPosted.getConcertNumber());
    }

    /** The orientation the screen asks for after a sensor reading, from a given current one (-1: none). */
    private static int turn(ConcertPlayActivity activity, int current, int degrees) throws Exception {
        // Resets the request first, so a reading that changes nothing shows as UNSPECIFIED instead
        // of the previous call's result.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        Field field = ConcertPlayActivity.class.getDeclaredField("mCurrentOrientation");
        field.setAccessible(true);
        // current goes straight into the private field, so each case starts from a known
        // orientation regardless of earlier readings.
        field.set(activity, current);
        Method handle = ConcertPlayActivity.class.getDeclaredMethod("handleOrientation", int.class);
        handle.setAccessible(true);
        // handleOrientation is private and takes the sensor angle in degrees.
        handle.invoke(activity, degrees);
        return activity.getRequestedOrientation();
    }

    @Test
    public void orientationTurnsOnlyOutsideTheDeadZones() throws Exception {
        ConcertPlayActivity activity = openLiveConcert().get();
        int portrait = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        int landscape = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        int reverse = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        int none = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        // From portrait, 50 and 180 change nothing, while 90 asks for reverse landscape and 270
        // for landscape: angles near 90 and 270 turn the screen and those in between do not.
        assertEquals(none, turn(activity, portrait, 50));
        assertEquals(none, turn(activity, portrait, 180));
        assertEquals(reverse, turn(activity, portrait, 90));
        assertEquals(landscape, turn(activity, portrait, 270));

        // From landscape, 200 falls in a dead zone, 30 returns to portrait and 100 turns to
        // reverse landscape.
        assertEquals(none, turn(activity, landscape, 200));
        assertEquals(portrait, turn(activity, landscape, 30));
        assertEquals(reverse, turn(activity, landscape, 100));

        // From reverse landscape, 150 changes nothing, 270 gives landscape and 350 gives portrait.
        assertEquals(none, turn(activity, reverse, 150));
        assertEquals(landscape, turn(activity, reverse, 270));
        assertEquals(portrait, turn(activity, reverse, 350));
    }

    @Test
    public void lightColoursAreThoseWhoseLumaReaches0xC0() {
        // White and yellow count as light; mid grey 128,128,128 gives a luma of 128 under any
        // weighting that sums to one, below 0xC0 = 192, so it does not, and neither does pure
        // blue.
        assertTrue(ConcertPlayActivity.isLightRGB(Color.WHITE));
        assertTrue(ConcertPlayActivity.isLightRGB(Color.YELLOW));
        assertFalse(ConcertPlayActivity.isLightRGB(Color.rgb(128, 128, 128)));
        assertFalse(ConcertPlayActivity.isLightRGB(Color.BLUE));
    }
}
