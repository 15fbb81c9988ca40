/*
 * Checks that PhoneState, once listening, posts the bus event with code 1610612751 for a ringing
 * call only, and that it posts nothing after removeListen. The test registers itself on RxBus so
 * onCall counts the posts.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateTest {
    /**
     * Counted by onCall on the main thread, so the test reads it after idling the main looper.
     */
    private int calls;

    @Subscribe(code = 1610612751L, thread = EventThread.MAIN_THREAD)
    public void onCall(String s) {
        calls++;
    }

    @After
    public void tearDown() {
        // The test object is taken off the bus so its subscriber does not outlive the test.
        RxBus.getInstance().destroy(this);
    }

    @Test
    public void ringingPostsThePhoneEventAndIdleDoesNot() {
        RxBus.getInstance().init(this);
        Context context = RuntimeEnvironment.getApplication();
        // PhoneState is built through PhoneState_Factory with a provider that returns the
        // application context.
        PhoneState phoneState = PhoneState_Factory.create(() -> context).get();
        phoneState.addlisten();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(manager).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // The listener's callback runs on the main looper, so the count is only settled after
        // idling it.
        ShadowLooper.idleMainLooper();
        assertEquals(0, calls);

        shadowOf(manager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls);

        phoneState.removeListen();
        // After removeListen, a change of call state must add nothing to the count.
        shadowOf(manager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls);
    }
}
