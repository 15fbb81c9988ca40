/*
 * Runs ConcertHttp's summary, hosts, badge and pay-auth requests against ConcertServer, which
 * setUp starts before each test, and checks the parsed answers. Answers are delivered on the main
 * looper, so each request goes through await, which keeps pumping the Robolectric main looper
 * until the observer holds a value or an error. Summaries are also written to a Parcel and read
 * back before any assertion, so a field that parcels wrongly fails here too. The cancel test uses
 * Constant.CONCERT_HOST_C as the request tag, and tearDown resets it to null so later tests start
 * untagged.
 */
package com.zendarel.lib_concert.concert;

import android.os.Looper;
import android.os.Parcel;

import com.zendarel.cache.NetLoader;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.server.ConcertServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConcertHttpTest {

    @Before
    public void setUp() {
        ConcertServer.start();
    }

    @After
    public void tearDown() {
        Constant.CONCERT_HOST_C = null;
    }

    /** Lets the main looper run until the observer has an answer or an error (at most 5 s). */
    private static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        // The 5 s deadline stops a request that never answers from hanging the test; await then
        // returns an empty observer, and the caller's assertion fails instead.
        long end = System.currentTimeMillis() + 5000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            // idle runs every task already posted to the main looper, which is where answers are
            // delivered; the 5 ms sleep gives the network thread time to post the next one.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return observer;
    }

    private static ConcertInfo summary(String columnId) throws InterruptedException {
        // assertNoErrors comes first so that an error answer fails with its cause; values().get(0)
        // alone would only throw an index error after a timeout.
        ConcertInfo info = await(ConcertHttp.queryConcertSummary(columnId)).assertNoErrors().values().get(0);
        // The info travels to the screen as a Parcelable extra.
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Reading must start from position 0, because writeToParcel leaves the position at the end
        // of the data it just wrote.
        parcel.setDataPosition(0);
        // The test asserts on this copy, so a field missing from writeToParcel, or read back in a
        // different order, shows up as a wrong value.
        return ConcertInfo.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void summaryOfEachConcertHoldsItsFields() throws Exception {
        // The three columns cover the server's three statuses: 1001 is status 0 and free, 1002 is
        // status 2 with a ticket and a trial time, and 1003 is status 1, members only, with danmu
        // receiving off.
        ConcertInfo live = summary("1001");
        assertEquals("C1001", live.getConcertId());
        assertEquals("L1001", live.getLiveId());
        assertEquals("星光现场 夏夜巡演 北京站", live.getConcertTitle());
        assertEquals(0L, live.getConcertStatus());
        assertEquals(0, live.getmNeedPay());
        assertTrue(live.getDanmuSwitch().isDanMuReceiveEnable());
        assertEquals("C1001", live.getLogContext().get("contentId"));

        ConcertInfo replay = summary("1002");
        assertEquals("C1002", replay.getConcertId());
        assertEquals(2L, replay.getConcertStatus());
        assertEquals(1, replay.getmNeedPay());
        assertEquals(300000, replay.getTrySeeTime());
        assertEquals(15, replay.getmPreAdsMaxDuration());

        ConcertInfo preview = summary("1003");
        assertEquals("C1003", preview.getConcertId());
        assertEquals(1L, preview.getConcertStatus());
        assertTrue(preview.isOnlyForVIP());
        assertEquals(180000, preview.getTrySeeTime());
        assertFalse(preview.getDanmuSwitch().isDanMuReceiveEnable());
    }

    @Test
    public void unknownColumnEndsInTheServersChineseError() throws Exception {
        // An unknown column reaches the observer only as an error that carries the server's
        // message text.
        TestObserver<ConcertInfo> observer = await(ConcertHttp.queryConcertSummary("9999"));
        observer.assertNoValues();
        observer.assertErrorMessage("演唱会不存在");
    }

    @Test
    public void hostsComeAtTheDefaultOrAskedRateOfTheConcertOrAngle() throws Exception {
        // With no rate asked for, the hosts come at the default rate. The answer lists rates 2,3,4
        // with default 3, and the address ends in /3.mp4.
        LiveServerHosts replay = await(ConcertHttp.getVideoAddressFromServer("L1002", "C1002")).values().get(0);
        assertEquals("000000", replay.getCode());
        assertEquals("2,3,4", replay.getLiveRateFormat());
        assertEquals("3", replay.getDefaultRateFormat());
        assertEquals("3", replay.getHosts().getRateLevel());
        assertTrue(replay.getHosts().getLiveHostAddr().endsWith("/media/L1002/3.mp4"));
        assertNull(replay.getVrHost());

        // Asking for rate 4 on L1001 returns the 4.m3u8 address, plus a VR host and an audio host
        // that the replay answer does not have.
        LiveServerHosts live = await(ConcertHttp.getVideoAddressFromServer("L1001", "C1001", "4", null)).values().get(0);
        assertEquals("01", live.getHosts().getLiveHostType());
        assertTrue(live.getHosts().getLiveHostAddr().endsWith("/media/L1001/4.m3u8"));
        assertEquals("VR1001", live.getVrHost().vrliveId);
        assertTrue(live.getAudioHost().getLiveHostAddr().endsWith("/media/L1001/audio.m3u8"));

        // This overload takes the whole URL. Its liveId L10012 belongs to concert C1001 and is
        // served at rate 2.
        String angleUrl = System.getProperty("concert.server") + "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do?liveId=L10012&concertId=C1001";
        LiveServerHosts angle = await(ConcertHttp.getVideoAddressFromServer(angleUrl)).values().get(0);
        assertTrue(angle.getHosts().getLiveHostAddr().endsWith("/media/L10012/2.m3u8"));

        // Unknown ids still arrive as a value rather than an error: the code is
        // ConcertServer.NOT_FOUND and the hosts are null.
        LiveServerHosts unknown = await(ConcertHttp.getVideoAddressFromServer("L1", "C1")).values().get(0);
        assertEquals(ConcertServer.NOT_FOUND, unknown.getCode());
        assertNull(unknown.getHosts());
    }

    @Test
    public void cancelTagDropsOnlyThatTagsRequests() throws Exception {
        // The server's request count so far is the baseline, because earlier tests in the same run
        // also call this path.
        int sent = ConcertServer.received("/MIGUM2.0/v2.0/danmaku/liveServerHosts.do").size();
        Constant.CONCERT_HOST_C = "screen-A";
        // The tag is read when the request is made, so this request is filed under screen-A.
        // test() subscribes without pumping the looper, so no answer is delivered yet.
        TestObserver<LiveServerHosts> dropped = ConcertHttp.getVideoAddressFromServer("L1001", "C1001").test();
        Constant.CONCERT_HOST_C = "screen-B";
        TestObserver<LiveServerHosts> kept = ConcertHttp.getVideoAddressFromServer("L1002", "C1002").test();
        // Both answers are back and wait for the main looper when the tag is cancelled.
        long end = System.currentTimeMillis() + 5000;
        // Only the server's log is polled here, not the looper, so both answers stay queued. The
        // extra 200 ms lets the responses themselves reach the queue.
        while (ConcertServer.received("/MIGUM2.0/v2.0/danmaku/liveServerHosts.do").size() < sent + 2 && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        Thread.sleep(200);
        NetLoader.getInstance().cancelTag("screen-A");

        // A later request's answer comes after every delivery already waiting on the looper.
        await(ConcertHttp.getVideoAddressFromServer("L1002", "C1002")).assertValueCount(1);
        // The kept request gets its value. The dropped one ends with neither a value nor an error,
        // so cancelling discards its queued answer silently.
        kept.assertValueCount(1);
        dropped.assertNoValues();
        dropped.assertNoErrors();
    }

    @Test
    public void badgesOfTheConcertAskedFor() throws Exception {
        // C1001 has two badges. An unknown concert ends in an error here, unlike the hosts call,
        // which returns a NOT_FOUND value.
        List<BadgeItem> badges = await(ConcertHttp.getBadgeList("C1001", null)).values().get(0).getData();
        assertEquals(2, badges.size());
        assertEquals("星光粉丝", badges.get(0).getName());
        assertEquals(3, badges.get(0).getStatus());
        await(ConcertHttp.getBadgeList("C1", null)).assertErrorMessage("演唱会不存在");
    }

    @Test
    public void payAuthAsksThePriceUntilTheUserHasPaid() throws Exception {
        // C1002 is unpaid, so it comes back with price 30, VIP price 20 and pay info naming P1002.
        PayAuth unpaid = await(ConcertHttp.queryPayAuth("C1002", "C1002", "2022")).values().get(0);
        assertEquals(30f, unpaid.getPrice(), 0f);
        assertEquals(20f, unpaid.getVipPrice(), 0f);
        assertTrue(unpaid.getPayInfo().contains("P1002"));

        // A free concert prices at 0.
        PayAuth free = await(ConcertHttp.queryPayAuth("C1001", "C1001", "2022")).values().get(0);
        assertEquals(0f, free.getPrice(), 0f);

        // Once V10013 is marked paid on the server, its price comes back as 0, even though it is
        // asked for together with concert C1001.
        ConcertServer.markPaid("V10013");
        PayAuth paidAngle = await(ConcertHttp.queryPayAuth("V10013", "C1001", "2023")).values().get(0);
        assertEquals(0f, paidAngle.getPrice(), 0f);
    }
}
