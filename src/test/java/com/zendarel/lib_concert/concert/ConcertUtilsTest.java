/*
 * Covers three helpers against the local ConcertServer and Robolectric: the play-failure report
 * the server receives, the page skin set as a view's background, and the failure toast when a
 * recording is refused. Server calls run off the main thread, so each test polls, either idling
 * the main looper or using ConcertStartFlowTest.waitFor.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.zendarel.lib_concert.concertrecord.ConcertRecordUtils;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.server.ConcertServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConcertUtilsTest {

    @Test
    public void thePlayFailPostReachesTheServerWithTheUrlAndReasonItWasGiven() throws InterruptedException {
        ConcertInfo info = ConcertStartFlowTest.openFromHost("1001").getParcelableExtra("CONCERT_INFO");
        // The count before the call lets the loop tell this test's post from earlier ones.
        int before = ConcertServer.received(ConcertServer.PLAY_FAIL).size();

        ConcertUtils.reportPlayFail("http://127.0.0.1/media/L1001/2.m3u8", info, 3);
        List<Map<String, String>> received = ConcertServer.received(ConcertServer.PLAY_FAIL);
        // The loop polls up to 200 times with a 25 ms sleep each, so it waits about five seconds,
        // and it idles the main looper each round in case the report passes through it.
        for (int i = 0; i < 200 && received.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            received = ConcertServer.received(ConcertServer.PLAY_FAIL);
        }

        Map<String, String> post = received.get(received.size() - 1);
        assertEquals("http://127.0.0.1/media/L1001/2.m3u8", post.get("playUrl"));
        assertEquals("3", post.get("reason"));
        assertEquals("1001", post.get("resourceId"));
        // liveId is not passed to reportPlayFail; it comes from the ConcertInfo that
        // openFromHost("1001") put in the intent.
        assertEquals("C1001", post.get("liveId"));
    }

    @Test
    public void aViewBelowTheSkinsBottomGetsTheWholeSkin() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout page = new FrameLayout(activity);
        View low = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        // skin_bg_all_pages.png is 800 pixels high
        params.topMargin = 900;
        page.addView(low, params);
        activity.setContentView(page);
        // A second of main-looper time lets the layout run, so the view's position is known before
        // the skin is cut to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ConcertUtils.setNoFullScreenBackground(low);
        shadowOf(Looper.getMainLooper()).idle();
        // Its top at 900 lies below the skin's last row, and the expected background is the full
        // 800-pixel-high bitmap.
        assertEquals(800, ((BitmapDrawable) low.getBackground()).getBitmap().getHeight());
    }

    @Test
    public void aRecordingTheServerRefusesTellsTheUserItFailed() {
        ConcertServer.start();
        ConcertRecordEntity unknown = new ConcertRecordEntity();
        // C404 is an id the test server refuses, so the upload after confirming has to fail.
        unknown.setConcertId("C404");
        ConcertRecordUtils.showConcertRecordFragment(Robolectric.setupActivity(FragmentActivity.class), () -> unknown, null);
        // The dialog's positive button starts the upload; without the click, no request is sent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConcertStartFlowTest.waitFor(() -> "片段上传失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
