package com.zendarel.lib_concert.concert;

import android.os.Looper;

import com.zendarel.server.ConcertServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConcertUtilsTest {

    @Test
    public void thePlayFailPostReachesTheServerWithTheUrlAndReasonItWasGiven() throws InterruptedException {
        ConcertInfo info = ConcertStartFlowTest.openFromHost("1001").getParcelableExtra("CONCERT_INFO");
        int before = ConcertServer.received(ConcertServer.PLAY_FAIL).size();

        ConcertUtils.reportPlayFail("http://127.0.0.1/media/L1001/2.m3u8", info, 3);
        List<Map<String, String>> received = ConcertServer.received(ConcertServer.PLAY_FAIL);
        for (int i = 0; i < 200 && received.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            received = ConcertServer.received(ConcertServer.PLAY_FAIL);
        }

        Map<String, String> post = received.get(received.size() - 1);
        assertEquals("http://127.0.0.1/media/L1001/2.m3u8", post.get("playUrl"));
        assertEquals("3", post.get("reason"));
        assertEquals("1001", post.get("resourceId"));
        assertEquals("C1001", post.get("liveId"));
    }
}
