/*
 * Tests RePlayBtnView by itself in a bare activity. Its play button posts an action string on the
 * RxBus, which this test collects through its subscribed method. Its back button calls whatever
 * listener is set on it and stays visible until hideBackBtn turns it to GONE.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.view.View;

import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RePlayBtnViewTest {
    private final List<String> replays = new ArrayList<>();

    /**
     * Bus posts with this code land here on the main thread once init has registered the instance;
     * each post adds one entry.
     */
    @Subscribe(code = 1610612752L, thread = EventThread.MAIN_THREAD)
    public void onReplay(String action) {
        replays.add(action);
    }

    @After
    public void tearDown() {
        // Unregisters the instance so posts from later tests no longer reach it.
        RxBus.getInstance().destroy(this);
    }

    @Test
    public void replayPostsTheKeyAndBackCallsTheListener() {
        // The test has to be registered before the click; a post made before registration would
        // find no receiver.
        RxBus.getInstance().init(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RePlayBtnView view = new RePlayBtnView(activity, new AdRxBusAction());
        activity.setContentView(view);
        view.findViewById(R.id.imgBtn_play).performClick();
        // Delivery is on the main thread, so the queued post reaches onReplay only once the looper
        // runs.
        ShadowLooper.idleMainLooper();
        assertEquals(1, replays.size());
        assertEquals("Video_AD_Replay", replays.get(0));

        int[] backs = {0};
        view.setBackListener(() -> backs[0]++);
        View back = view.findViewById(R.id.btn_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, backs[0]);

        view.hideBackBtn();
        assertEquals(View.GONE, back.getVisibility());
    }
}
