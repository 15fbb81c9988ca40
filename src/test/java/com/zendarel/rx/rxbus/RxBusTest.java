/*
 * Checks that RxBus, once a listener is passed to init, calls each @Subscribe method only for
 * posts whose code and payload type match it, on the thread its annotation names. It also checks
 * that destroy stops all further delivery. Main-thread results are read after idling the main
 * looper, and the NEW_THREAD result is awaited on a latch.
 */
package com.zendarel.rx.rxbus;

import android.os.Looper;

import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    static class Listener {
        /**
         * A concurrent list, since subscriber methods may write from a thread other than the one
         * that reads the assertions.
         */
        final List<String> got = new CopyOnWriteArrayList<>();
        final CountDownLatch background = new CountDownLatch(1);
        /**
         * Starts true, so the later assertFalse passes only if onBackground really ran and saw a
         * looper other than the main one.
         */
        volatile boolean backgroundOnMain = true;

        @Subscribe(code = 7L, thread = EventThread.MAIN_THREAD)
        void onText(String s) {
            got.add("text:" + s + ":" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Subscribe(code = 7L, thread = EventThread.MAIN_THREAD)
        void onFlag(boolean b) {
            got.add("flag:" + b);
        }

        @Subscribe(code = 8L, thread = EventThread.NEW_THREAD)
        void onBackground(Long value) {
            backgroundOnMain = Looper.myLooper() == Looper.getMainLooper();
            background.countDown();
        }

        /**
         * This method has no code, so the test expects it to get only the post that carries no
         * code, not the coded string "a".
         */
        @Subscribe(thread = EventThread.MAIN_THREAD)
        void onAnyCharSequence(CharSequence s) {
            got.add("untyped:" + s);
        }
    }

    @Test
    public void deliversByCodeTypeAndThreadUntilDestroyed() throws InterruptedException {
        Listener listener = new Listener();
        RxBus bus = RxBus.getInstance();
        bus.init(listener);

        bus.post(7L, "a");
        // The boxed Boolean goes to onFlag(boolean), not onText. The expected list shows that each
        // coded payload reaches only the method of its type, and that code 9 reaches none.
        bus.post(7L, Boolean.TRUE);
        bus.post(9L, "other code");
        bus.post("no code");
        ShadowLooper.idleMainLooper();
        assertEquals("[text:a:true, flag:true, untyped:no code]", listener.got.toString());

        bus.post(8L, 5L);
        // A NEW_THREAD delivery is expected on another thread, so idling the main looper would not
        // run it, and the latch waits up to five seconds instead.
        assertTrue(listener.background.await(5, TimeUnit.SECONDS));
        assertFalse(listener.backgroundOnMain);

        bus.post(7L, "pending");
        // "pending" is posted before destroy, but the looper is idled only after it. The size
        // check of 3 therefore shows that destroy also drops a delivery still queued, not just
        // later posts.
        bus.destroy(listener);
        bus.post(7L, "late");
        ShadowLooper.idleMainLooper();
        assertEquals(3, listener.got.size());
    }
}
