package com.zendarel.lib_concert.concert;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.zendarel.lib_concert.concertrecord.ConcertRecordUtils;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.server.ConcertServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void aRecordingTheServerRefusesTellsTheUserItFailed() {
        ConcertServer.start();
        ConcertRecordEntity unknown = new ConcertRecordEntity();
        unknown.setConcertId("C404");
        ConcertRecordUtils.showConcertRecordFragment(Robolectric.setupActivity(FragmentActivity.class), () -> unknown, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConcertStartFlowTest.waitFor(() -> "片段上传失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
