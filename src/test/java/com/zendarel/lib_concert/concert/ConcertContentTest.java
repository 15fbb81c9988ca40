/*
 * Each test opens ConcertPlayActivity from the intent that ConcertStartFlowTest.openFromHost
 * builds, then polls with waitFor, since answers from ConcertServer arrive off the main thread.
 * Views are found by their shown text rather than by id. The server and its stored reservations
 * outlive a test, so setUp logs out, and the tests that reserve or swap a route undo that before
 * ending. Two tests reach private fields by reflection, either to hand the content area their own
 * tabs or to drive its page listener directly.
 */
package com.zendarel.lib_concert.concert;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.android.widget.ViewPager;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.db.TryWatchDao;
import com.zendarel.lib_concert.db.TryWatchTable;
import com.zendarel.lib_concert.entity.ConcertContentBean;
import com.zendarel.music.share.ShareServiceManager;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.server.ConcertServer;
import com.zendarel.user.UserServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pelmezo.mobilemusic.ui.h5.H5WebInFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The content area below the player as the concert screen runs it: the tabs, the detail page with
 * its reservation and sessions, and the angle list, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcertContentTest {
    /**
     * Set by open, or directly in theEmptyViewRetriesLoadingTheTabs; closeTheScreen uses it, so
     * every test must open a screen.
     */
    private ActivityController<ConcertPlayActivity> mScreen;
    private ConcertPlayActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // start also returns the base URL that tests compare loaded addresses against.
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
        // Every test begins logged out; tests that need a user call startLogin themselves.
        UserServiceManager.logOut();
    }

    @After
    public void closeTheScreen() {
        // Relied on, as in theEmptyViewRetriesLoadingTheTabs, to point requests back at the
        // working server; this matters if that test fails while the host still ends in /down.
        ConcertServer.start();
        // Only the last screen opened is closed here; a test that opens a second screen destroys
        // the first itself.
        mScreen.pause().stop().destroy();
    }

    private void open(String columnId) {
        // setup runs the built screen through create, start and resume on the host's intent.
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, ConcertStartFlowTest.openFromHost(columnId)).setup();
        mActivity = mScreen.get();
    }

    private ViewPager pager() {
        return mActivity.findViewById(R.id.viewpager);
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idle plus a 20 ms sleep, about ten seconds, ending as soon as the
        // condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with "timed out" if the condition never held; a condition already true at the
        // start returns at once.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The shown text view under root with this text, or null. */
    private static TextView text(View root, String text) {
        // Exact whole-text match on visible views only; the search is depth first and returns the
        // first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The detail page, once it shows these texts (its content and its rules come with two requests). */
    private View detailShowing(String... texts) {
        // The page is looked up again each round because it can appear, or be rebuilt, while
        // waiting.
        waitFor(() -> page(ConcertDetailFragment.class) != null
                && Arrays.stream(texts).allMatch(text -> text(page(ConcertDetailFragment.class).getView(), text) != null));
        return page(ConcertDetailFragment.class).getView();
    }

    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
            // A fragment without a view counts as absent, so a page not yet created or already
            // torn down is skipped.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static Map<String, String> last(String path) {
        List<Map<String, String>> received = ConcertServer.received(path);
        // Returns the newest request's parameters; with no request on that path the index is -1
        // and get throws.
        return received.get(received.size() - 1);
    }

    /** A tap a second after the last one (taps within 500 ms are one double tap). */
    private static void tap(View view) {
        // idleFor advances the looper clock a full second and runs whatever falls due, so two taps
        // are never taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void theTabsOfTheDataFileShowOpeningOnHotOn() {
        open("1001");
        // The adapter appears only after the tabs have loaded; the failed load in
        // theEmptyViewRetriesLoadingTheTabs leaves it null.
        waitFor(() -> pager().getAdapter() != null);

        TabLayout tabs = mActivity.findViewById(R.id.tabLayoutBlack);
        assertEquals(5, tabs.getTabCount());
        assertEquals("详情", tabs.getTabAt(0).getText());
        assertEquals("高清图", tabs.getTabAt(3).getText());
        // the tab with a weburl: the host's web page fragment loads it
        assertEquals("指南", tabs.getTabAt(4).getText());
        // Waiting on the page's view waits until the web fragment has been created.
        waitFor(() -> page(H5WebInFragment.class) != null);
        assertEquals(ConcertServer.start() + "/page/C1001/guide.html",
                shadowOf((WebView) page(H5WebInFragment.class).getView()).getLastLoadedUrl());
        // hotOn 1: the interaction page, under the black tab bar
        assertEquals(1, pager().getCurrentItem());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The empty view stays hidden once the tabs have loaded.
        assertEquals(View.GONE, mActivity.findViewById(R.id.mEmptyView).getVisibility());
    }

    @Test
    public void theDetailPageShowsTheConcertItsSessionsAndRules() {
        open("1001");
        // Both a title and a rule line are awaited, since the two come from separate requests that
        // may answer in either order.
        View detail = detailShowing("星光现场 夏夜巡演 北京站", "统计时间：演出当天 19:00-23:00");

        assertTrue(text(detail, "北京 国家体育场") != null);
        // its start is past: no reservation any more
        assertTrue(text(detail, "即将开始") != null);
        assertTrue(text(detail, "开场曲") != null);
        assertTrue(text(detail, "巡演纪念T恤") != null);
        // the rules, one a row after the period, ranked
        assertTrue(text(detail, "星光值相同时先达到者在前") != null);
        // Exact match: only a view whose whole text is "3" passes.
        assertTrue(text(detail, "3") != null);
    }

    @Test
    public void tappingASessionPlaysItsClipInTheClipsPlayer() {
        open("1001");
        View detail = detailShowing("开场曲");

        // The tap goes to the row, which is the text's parent view.
        tap((View) text(detail, "开场曲").getParent());
        // Waiting for PlayClipsFragment first means video_view is looked up only after the clip
        // player holds the container.
        waitFor(() -> mActivity.getSupportFragmentManager().findFragmentById(R.id.player_view) instanceof PlayClipsFragment);
        MGBaseVideoView video = mActivity.findViewById(R.id.video_view);
        waitFor(video::isPlaying);
        // The clip path ends with the session's file under C1001.
        assertTrue(video.getVideoPath(), video.getVideoPath().endsWith("/media/C1001/split1.mp4"));
        // the session chosen is the selected row
        waitFor(() -> !((View) text(detail, "开场曲").getParent()).isEnabled());
        assertTrue(((View) text(detail, "全部场次").getParent()).isEnabled());
        // shared, the session chosen hands its own payload to the share sheet
        tap(detail.findViewById(R.id.vocalconcert_share));
        // Runs the share click's posted work before the last share is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开场曲", ShareServiceManager.getLastShare().getString("share_name"));
    }

    @Test
    public void aSessionThePlayerDoesNotTakeLeavesTheSelectedRow() {
        open("1001");
        View detail = detailShowing("乐队视角");

        // an angle's row without its angle data: the state machine plays nothing
        tap((View) text(detail, "乐队视角").getParent());
        // The live id switches to L10012 although nothing plays, so the wait reads the concert
        // info instead of the player.
        waitFor(() -> "L10012".equals(mActivity.getmConcertInfo().getTokafkaLiveId()));
        shadowOf(Looper.getMainLooper()).idle();
        // Selection is unchanged: the tapped row stays enabled and 全部场次 stays disabled.
        assertTrue(((View) text(detail, "乐队视角").getParent()).isEnabled());
        assertFalse(((View) text(detail, "全部场次").getParent()).isEnabled());
    }

    @Test
    public void aReservationAsksForLoginThenTogglesOnTheServer() {
        open("1003");
        TextView order = text(detailShowing("立即预约"), "立即预约");
        // one tab only: no tab bar
        assertEquals(View.GONE, mActivity.findViewById(R.id.fl_controller).getVisibility());

        // While logged out, the first tap only logs in; the page then draws its cards anew, so the
        // button is fetched again through reloaded.
        tap(order);
        assertTrue(UserServiceManager.isLoginSuccess());
        order = reloaded(order, "立即预约");
        tap(order);
        order = text(detailShowing("已预约"), "已预约");
        // The add request carries the concert id as outResourceId.
        assertEquals("C1003", last(ConcertServer.ADD_COLLECTION).get("outResourceId"));

        // reloaded, the page reads the reservation back from the server
        RxBus.getInstance().post(1342177300L, "");
        tap(reloaded(order, "已预约"));
        detailShowing("立即预约");
        // The delete request names the concert as resourceId, a different key from the one the add
        // request uses.
        assertEquals("C1003", last(ConcertServer.DEL_COLLECTION).get("resourceId"));
    }

    @Test
    public void aReservedConcertOpenedAgainShowsTheCountTheServerKeeps() {
        // Logged in before opening, so the first tap reserves at once.
        UserServiceManager.startLogin();
        open("1003");
        // the count from the start, no poll of the screen's needed
        tap(text(detailShowing("立即预约", "预约人数1280"), "立即预约"));
        // Reserving raises the count from 1280 to 1281.
        detailShowing("已预约", "预约人数1281");
        // Closed so that the second open starts from nothing but the server's state.
        mScreen.pause().stop().destroy();

        open("1003");
        detailShowing("已预约", "预约人数1281");
        // cancelled again, as the other tests expect it
        tap(text(page(ConcertDetailFragment.class).getView(), "已预约"));
        detailShowing("立即预约");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReservationStateOfAnotherKindStillShowsTheCards() throws Exception {
        // The server's private ROUTES map is reached by reflection to swap one route; the
        // original, kept in ops, is put back in finally even when an assertion fails.
        Field field = ConcertServer.class.getDeclaredField("ROUTES");
        field.setAccessible(true);
        Map<String, Object> routes = (Map<String, Object>) field.get(null);
        Object ops = routes.get(ConcertServer.QUERY_OPS);
        // Route must be an interface for Proxy to implement it; every call on the proxy answers
        // the same JSON.
        Class<?> route = Class.forName("com.zendarel.server.ConcertServer$Route");
        // the server answers a state that is neither reserved ("00") nor not ("01")
        routes.put(ConcertServer.QUERY_OPS, Proxy.newProxyInstance(route.getClassLoader(), new Class<?>[] {route},
                (proxy, method, args) -> new Gson().fromJson("{code:'000000',info:'成功',userIsOps:[{isOP:'02'}]}", JsonObject.class)));
        try {
            UserServiceManager.startLogin();
            open("1003");
            detailShowing("会员专享 新年音乐会 预告", "预约人数1280");
            // The query still carried resourceId C1003, and the cards showed despite the unknown
            // state.
            assertEquals("C1003", last(ConcertServer.QUERY_OPS).get("resourceId"));
        } finally {
            routes.put(ConcertServer.QUERY_OPS, ops);
        }
    }

    /** The button with that text once the page has shown its cards anew. */
    private TextView reloaded(TextView before, String text) {
        // Identity check: the page counts as redrawn only when a view with the text exists and is
        // a different object from before.
        waitFor(() -> {
            TextView now = text(page(ConcertDetailFragment.class).getView(), text);
            return now != null && now != before;
        });
        return text(page(ConcertDetailFragment.class).getView(), text);
    }

    @Test
    public void theEmptyViewRetriesLoadingTheTabs() {
        // start's address plus /down becomes the host before the screen opens, so its first tab
        // request fails and the empty view offers a retry.
        String server = ConcertServer.start();
        // The intent is built first, while requests still reach the working server.
        Intent intent = ConcertStartFlowTest.openFromHost("1001");
        System.setProperty(ConcertServer.HOST_PROPERTY, server + "/down");
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, intent).setup();
        mActivity = mScreen.get();
        View empty = mActivity.findViewById(R.id.mEmptyView);
        waitFor(() -> text(empty, "加载失败，点击重试") != null);
        assertNull(pager().getAdapter());

        // Relied on to point requests back at the working server, so the retry succeeds.
        ConcertServer.start();
        tap(empty);
        waitFor(() -> pager().getAdapter() != null);
        // The retry loads all five tabs of column 1001.
        assertEquals(5, pager().getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Taps the angle of that title in the angle tab. */
    private void chooseAngle(String title) {
        waitFor(() -> page(LiveViewAngleFragment.class) != null && text(page(LiveViewAngleFragment.class).getView(), title) != null);
        tap(text(page(LiveViewAngleFragment.class).getView(), title));
    }

    @Test
    public void choosingAnAngleAsksTheStateMachineToPlayIt() {
        open("1001");
        chooseAngle("主舞台");
        waitFor(() -> {
            Fragment player = mActivity.getSupportFragmentManager().findFragmentByTag("PlayAspectVideoState");
            // Found by tag and checked for liveId L10011 in its arguments, so an earlier state
            // fragment for another angle does not pass.
            return player != null && "L10011".equals(player.getArguments().getString("liveId"));
        });
        // the angle's own stream, with the angle button of the screen
        View player = mActivity.getSupportFragmentManager().findFragmentByTag("PlayAspectVideoState").getView();
        MGBaseVideoView video = player.findViewById(R.id.video_view);
        // the controller shows once the stream plays
        waitFor(() -> video.isPlaying() && player.findViewById(R.id.ibt_video_switch) != null);
        // The stream belongs to the chosen angle, L10011.
        assertTrue(video.getVideoPath(), video.getVideoPath().endsWith("/media/L10011/2.m3u8"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.ibt_video_switch).getVisibility());
    }

    @Test
    public void anAngleWithoutTheScreensRateShowsTheRateItPlays() {
        open("1001");
        // Rate level 3 is set on the screen before the angle is chosen; the angle then plays
        // /2.m3u8, and its rate button must read 标清, the rate it plays, not level 3.
        mActivity.getComponent().videoAddressController().setCurRateLevel(3);
        chooseAngle("乐队视角");
        waitFor(() -> {
            Fragment player = mActivity.getSupportFragmentManager().findFragmentByTag("PlayAspectVideoState");
            // Waits for the state fragment, its view, the rate button and playback together, since
            // each appears at a different time.
            return player != null && player.getView() != null && player.getView().findViewById(R.id.mute_concert_submit) != null
                    && ((MGBaseVideoView) player.getView().findViewById(R.id.video_view)).isPlaying();
        });
        View player = mActivity.getSupportFragmentManager().findFragmentByTag("PlayAspectVideoState").getView();
        assertTrue(((MGBaseVideoView) player.findViewById(R.id.video_view)).getVideoPath().endsWith("/media/L10012/2.m3u8"));
        assertEquals("标清", ((TextView) player.findViewById(R.id.mute_concert_submit)).getText().toString());
    }

    @Test
    public void aMembersAngleWhoseTrialIsUsedShowsTheMembersWall() {
        open("1001");
        // Records a trial for the angle's liveServerHosts address at the current time, so the
        // angle's trial counts as used.
        new TryWatchDao(mActivity).add(new TryWatchTable(ConcertServer.start()
                + "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do?liveId=L10012&concertId=C1001", System.currentTimeMillis()));
        chooseAngle("乐队视角");
        // The members wall is the AngleVIPState fragment, and the wait needs its view as well.
        waitFor(() -> mActivity.getSupportFragmentManager().findFragmentByTag("AngleVIPState") != null
                && mActivity.getSupportFragmentManager().findFragmentByTag("AngleVIPState").getView() != null);
        View wall = mActivity.getSupportFragmentManager().findFragmentByTag("AngleVIPState").getView();
        // its title is not the button's word
        assertNotEquals(((TextView) wall.findViewById(R.id.open)).getText().toString(),
                ((TextView) wall.findViewById(R.id.try_angle_viptitle)).getText().toString());
    }

    /** Hands the content area these tabs (JSON items), as if the server had sent them, opening on hotOn. */
    private ConcertContentFragmentDelegate tabs(String items, int hotOn) throws Exception {
        // Waiting for the server's tabs first means this bindData comes after theirs and is the
        // one shown.
        waitFor(() -> pager().getAdapter() != null);
        // mDelegate is private on the fragment in concert_content_pager_view, so reflection
        // fetches it.
        Field field = ConcertContentFragmentNew.class.getDeclaredField("mDelegate");
        field.setAccessible(true);
        ConcertContentFragmentDelegate delegate = (ConcertContentFragmentDelegate) field.get(
                mActivity.getSupportFragmentManager().findFragmentById(R.id.concert_content_pager_view));
        // Worked: items [...] with hotOn 1 become {"data":{"hotOn":1,"showItemList":[...]}}, the
        // shape Gson maps onto ConcertContentBean.
        delegate.bindData(new Gson().fromJson("{\"data\":{\"hotOn\":" + hotOn + ",\"showItemList\":" + items + "}}",
                ConcertContentBean.class));
        // Lets main-looper work from the binding run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return delegate;
    }

    @Test
    public void aTabTypeWithoutAPageGetsNoTab() throws Exception {
        open("1001");
        // Type 9 gets no page, so of three items only 详情 and 互动 become tabs, and hotOn 1 lands on
        // 互动 at index 1.
        tabs("[{\"type\":0,\"title\":\"详情\"},{\"type\":9,\"title\":\"商城\"},{\"type\":1,\"title\":\"互动\"}]", 1);

        TabLayout tabs = mActivity.findViewById(R.id.tabLayoutBlack);
        assertEquals(2, tabs.getTabCount());
        assertEquals("互动", tabs.getTabAt(1).getText());
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void aDragThatStaysOnAnInteractionPageAtTheFirstTabKeepsItsBlackTabs() throws Exception {
        open("1001");
        ConcertContentFragmentDelegate delegate = tabs("[{\"type\":1,\"title\":\"互动\"},{\"type\":0,\"title\":\"详情\"}]", 1);
        // The delegate's private page listener is fetched so a drag can be simulated without
        // touching the pager.
        Field field = ConcertContentFragmentDelegate.class.getDeclaredField("mOnPageChangeListener");
        field.setAccessible(true);
        android.support.v4.view.ViewPager.OnPageChangeListener listener =
                (android.support.v4.view.ViewPager.OnPageChangeListener) field.get(delegate);

        // A drag that settles where it began: state 1 (ViewPager's SCROLL_STATE_DRAGGING), a
        // scroll report at page 0 with no offset, then state 0 (SCROLL_STATE_IDLE).
        listener.onPageScrollStateChanged(1);
        listener.onPageScrolled(0, 0f, 0);
        listener.onPageScrollStateChanged(0);

        ViewGroup bar = mActivity.findViewById(R.id.fl_controller);
        // The black tab bar must still be fl_controller's last child, the one drawn on top.
        assertEquals(mActivity.findViewById(R.id.tabLayoutBlack), bar.getChildAt(bar.getChildCount() - 1));
    }
}
