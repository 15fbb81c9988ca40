/*
 * Drives the concert screen's interaction tab, danmu input, gift panels and landscape danmu layer
 * against ConcertServer. setUp starts the server, goes on Wi-Fi, logs out, clears the tab colour
 * and resets the shared debounce flag. It also records how many danmu and gift requests the server
 * already holds, so danmuSent and giftsSent count only this test's requests. open builds column
 * 1001 and waits: in landscape for the layer and switch, in portrait for the InteractionFragment
 * and more than one danmu row. Helpers find fragments recursively, read rows by binding fresh
 * holders, and tap views only after a second of looper time has passed. Assertions check both what
 * the views show and what requests and wallet state the server recorded.
 */
package com.zendarel.lib_concert.danmu;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.GiftsMoreNumberLayout;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertPlayActivity;
import com.zendarel.lib_concert.concert.ConcertStartFlowTest;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.zendarel.lib_concert.concert.ConcertStartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The interaction tab, the danmu and the gifts as the concert screen runs them, against the
 * stand-in server, on Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest {
    private ActivityController<ConcertPlayActivity> mScreen;
    /** The server keeps what it received for the whole run: the requests before this test. */
    private int mDanmuSent;
    /**
     * Baseline of gift requests, the SEND_PROP counterpart of mDanmuSent.
     */
    private int mGiftsSent;
    private ConcertPlayActivity mActivity;
    /**
     * The InteractionFragment's view, set only when the screen opens in portrait; landscape tests
     * look up views on mActivity instead.
     */
    private View mTab;

    @Before
    public void setUp() throws Exception {
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
        UserServiceManager.logOut();
        Constant.setTabColorPop(null);
        // a debounced tap of a test before turns taps on again on a looper that was since reset
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Both baselines are taken after logOut and before any screen opens, so no request from
        // this test is counted in them.
        mDanmuSent = ConcertServer.received(ConcertServer.DANMU_SEND).size();
        mGiftsSent = ConcertServer.received(ConcertServer.SEND_PROP).size();
    }

    /** Logs a user in, a new one for each test (the server keeps each user's wallet). */
    private void login() throws Exception {
        UserServiceManager.startLogin();
        Field uid = UserServiceManager.class.getDeclaredField("sUid");
        uid.setAccessible(true);
        // The nanoTime suffix gives each test a uid of its own, so a wallet drained by one test
        // doesn't carry over into the next.
        uid.set(null, "user" + System.nanoTime());
    }

    private List<java.util.Map<String, String>> danmuSent() {
        List<java.util.Map<String, String>> all = ConcertServer.received(ConcertServer.DANMU_SEND);
        // A view onto the server's list from the baseline to the end, so a test's first danmu is
        // always at index 0.
        return all.subList(mDanmuSent, all.size());
    }

    private int giftsSent() {
        // Only the number of gift requests after the baseline matters here, not their contents.
        return ConcertServer.received(ConcertServer.SEND_PROP).size() - mGiftsSent;
    }

    @After
    public void tearDown() {
        if (mScreen != null) {
            mScreen.pause().stop().destroy();
        }
    }

    /** Opens the concert and waits for its interaction tab (portrait) and its first danmu. */
    private void open(String columnId) {
        // Advances the main looper a second before building, so anything still due from earlier
        // steps runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = ConcertStartFlowTest.openFromHost(columnId);
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, intent).setup();
        mActivity = mScreen.get();
        // Landscape has no interaction tab. The wait covers only the layer and the switch, and
        // mTab stays null.
        if (mActivity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            waitFor(() -> mActivity.findViewById(R.id.danmu_layer) != null && mActivity.findViewById(R.id.danmu_switch) != null);
            return;
        }
        waitFor(() -> find(mActivity.getSupportFragmentManager(), InteractionFragment.class) != null);
        mTab = find(mActivity.getSupportFragmentManager(), InteractionFragment.class).getView();
        // Waits for more than one row, so a list holding a single row is not yet treated as
        // loaded.
        waitFor(() -> rows().size() > 1);
    }

    /**
     * Searches depth first, through each fragment and then its child fragments. Only fragments
     * with a host are descended into, because a child manager is asked for only once the fragment
     * is attached.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.getHost() == null ? null : find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The texts of the danmu list's rows. */
    private List<String> rows() {
        RecyclerView list = mTab.findViewById(R.id.interact_recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Builds and binds a new holder with view type 0 for each position, instead of reading
            // laid-out children, and treats each row as a single TextView.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView).getText().toString());
        }
        return rows;
    }

    private static void click(View view) {
        // The butterknife debouncing listener turns taps off after a click and turns them back on
        // from a task posted to the main thread. The second of looper time before the tap lets
        // that task run; the idle afterwards runs what the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the danmu input opened from the tab and taps its send button. */
    private void sendDanmu(String text) {
        click(mTab.findViewById(R.id.interact_sendmsg_content));
        // Tapping the tab's input field adds the input fragment under this tag, and the real text
        // field is inside it.
        View input = mActivity.getSupportFragmentManager().findFragmentByTag("InteractInputBottom").getView();
        ((EditText) input.findViewById(R.id.interact_sendmsg_content)).setText(text);
        click(input.findViewById(R.id.interact_sendmsg_btn));
    }

    /** Opens the gift panel and waits for its gifts, this user's coupons and wallet (the balance is empty until it answers). */
    private View openGifts() {
        click(mTab.findViewById(R.id.interact_sendmsg_gift));
        GiftChooseFragment gifts = find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class);
        // The panel counts as ready only when three things hold: the first page fragment exists,
        // the balance text is non-empty, and the coupon count reads 2.
        waitFor(() -> find(gifts.getChildFragmentManager(), GiftChooseDelegate.ItemPageFragment.class) != null
                && ((TextView) gifts.getView().findViewById(R.id.balance_coin)).getText().length() > 0
                && "2".equals(((TextView) gifts.getView().findViewById(R.id.migu_vip_daoju_coupon)).getText().toString()));
        return gifts.getView();
    }

    /** Taps the gift cell of this name on the first page. */
    private void choose(View panel, String name) {
        GiftChooseFragment gifts = find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class);
        // The first ItemPageFragment the search finds is taken as the first page of gifts.
        choose((GridView) find(gifts.getChildFragmentManager(), GiftChooseDelegate.ItemPageFragment.class).getView()
                .findViewById(R.id.gridView), name);
    }

    /** Taps the gift cell of this name in the grid. */
    private static void choose(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds each cell fresh from the adapter, matches on the gift name and clicks the
            // cell's side view.
            View cell = grid.getAdapter().getView(i, null, grid);
            if (name.equals(((TextView) cell.findViewById(R.id.interact_item_gift_name)).getText().toString())) {
                click(cell.findViewById(R.id.interact_item_gift_side));
                return;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    private static String wallet() throws Exception {
        String passId = UserServiceManager.getPassId();
        // ConcertServer.start() returns the base address that the wallet path is appended to. The
        // token is "token-" followed by the pass id, the same form the red packet tests pass.
        Request request = new Request.Builder().url(ConcertServer.start() + ConcertServer.WALLET
                + "?concertId=C1001&passId=" + passId + "&token=token-" + passId).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void theTabShowsTheConcertsDanmuAndGreetsTheUser() throws Exception {
        open("1001");

        List<String> rows = rows();
        assertTrue(rows.toString(), rows.contains("小雨：终于等到开场了"));
        assertTrue(rows.contains("木木 送出鲜花"));
        assertEquals("欢迎进入音乐现场", rows.get(rows.size() - 1));
        waitFor(() -> "文明发言，理性互动".equals(((TextView) mTab.findViewById(R.id.marqueeTextView)).getText().toString()));
        // the concert's modules allow the contribution ranking, whether they came before the tab or after
        waitFor(() -> mTab.findViewById(R.id.concerTContributeView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSentDanmuReachesTheServerAndShowsInTheList() throws Exception {
        login();
        open("1001");

        sendDanmu("安可安可安可");

        waitFor(() -> rows().contains(UserServiceManager.getNickName() + "：安可安可安可"));
        assertEquals(UserServiceManager.getUid(), danmuSent().get(0).get("uid"));
    }

    @Test
    public void loggedOutSendingAsksForLoginAndSendsNothing() throws Exception {
        open("1001");

        sendDanmu("安可安可安可");

        assertTrue(UserServiceManager.isLoginSuccess());
        assertTrue(danmuSent().isEmpty());
    }

    @Test
    public void aGiftSentLowersTheWalletOnTheServerCouponsFirstAndShows() throws Exception {
        login();
        open("1001");
        View panel = openGifts();
        // A new user's wallet starts at 50 coins.
        assertEquals("50", ((TextView) panel.findViewById(R.id.balance_coin)).getText().toString());

        choose(panel, "鲜花");
        click(panel.findViewById(R.id.prop_send));

        // After the flower is sent, the balance shows 42. The server's wallet must agree and also
        // show the two coupons used up.
        waitFor(() -> ((TextView) panel.findViewById(R.id.balance_coin)).getText().toString().equals("42"));
        String wallet = wallet();
        assertTrue(wallet, wallet.contains("\"miguCoin\":42") && wallet.contains("\"couponTotalCount\":0"));
        GiftsMoreNumberLayout gifts = mTab.findViewById(R.id.send_more_gift_layout);
        assertEquals(View.VISIBLE, gifts.getVisibility());
        // The gift animation layout must show the gift-sent text.
        assertEquals(mActivity.getString(R.string.gift_sent), gifts.getGiftFrameLayout().getText().toString());
    }

    @Test
    public void aLoggedOutGiftPanelShowsNoEarlierUsersWallet() throws Exception {
        login();
        open("1001");
        openGifts();
        // After logout, reopening the panel must clear the balance instead of showing the earlier
        // user's 50.
        UserServiceManager.logOut();

        click(mTab.findViewById(R.id.interact_sendmsg_gift));

        View panel = find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class).getView();
        assertEquals("", ((TextView) panel.findViewById(R.id.balance_coin)).getText().toString());
    }

    @Test
    public void loggingInFromTheGiftPanelAsksForThatUsersCoupons() throws Exception {
        open("1001");
        click(mTab.findViewById(R.id.interact_sendmsg_gift));
        GiftChooseFragment gifts = find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class);
        waitFor(() -> find(gifts.getChildFragmentManager(), GiftChooseDelegate.ItemPageFragment.class) != null);
        View panel = gifts.getView();
        choose(panel, "鲜花");
        // While logged out, the send button shows the log-in-to-send label once a gift is chosen.
        waitFor(() -> "登录后赠送".equals(((TextView) panel.findViewById(R.id.prop_send)).getText().toString()));
        // Coupon requests made before the login don't matter, so only the ones after this count
        // are checked.
        int before = ConcertServer.received(ConcertServer.COUPONS).size();

        click(panel.findViewById(R.id.prop_send));

        assertTrue(UserServiceManager.isLoginSuccess());
        waitFor(() -> ConcertServer.received(ConcertServer.COUPONS).size() > before);
        List<java.util.Map<String, String>> asked = ConcertServer.received(ConcertServer.COUPONS);
        for (java.util.Map<String, String> coupons : asked.subList(before, asked.size())) {
            // Every coupon request after the login must carry the new user's pass id.
            assertEquals(UserServiceManager.getPassId(), coupons.get("passId"));
        }
    }

    @Test
    public void notEnoughBalanceShowsTheTopUpNoticeAndSendsNothing() throws Exception {
        login();
        open("1001");
        View panel = openGifts();

        choose(panel, "皇冠");
        click(panel.findViewById(R.id.prop_send));

        // A gift costing more than the balance opens an alert with the insufficient-coin title,
        // and the server receives no gift request.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(notice);
        assertEquals(mActivity.getString(R.string.gift_coin_insufficient), shadowOf(notice).getTitle().toString());
        assertTrue(giftsSent() == 0);
    }

    @Test
    public void theDanmuSwitchHidesAndShowsTheLayerWhereTheDanmuRolls() throws Exception {
        // Set before open, so the activity is built in landscape from the start.
        RuntimeEnvironment.setQualifiers("+land");
        login();
        open("1001");
        View layer = mActivity.findViewById(R.id.danmu_layer);
        assertEquals(View.VISIBLE, layer.getVisibility());

        click(mActivity.findViewById(R.id.danmu_switch));
        assertEquals(View.GONE, layer.getVisibility());
        click(mActivity.findViewById(R.id.danmu_switch));
        assertEquals(View.VISIBLE, layer.getVisibility());

        List<String> rolled = new ArrayList<>();
        ((ViewGroup) layer).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                rolled.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // In landscape, the comment button opens the same input fragment type the portrait tab
        // uses.
        click(mActivity.findViewById(R.id.comment));
        waitFor(() -> find(mActivity.getSupportFragmentManager(), InteractInputBottom.class) != null);
        View input = find(mActivity.getSupportFragmentManager(), InteractInputBottom.class).getView();
        ((EditText) input.findViewById(R.id.interact_sendmsg_content)).setText("横屏也能看到");
        click(input.findViewById(R.id.interact_sendmsg_btn));
        // The sent danmu must roll across the layer as a new child view.
        waitFor(() -> rolled.contains("横屏也能看到"));
    }

    /** Taps the landscape gift button; the panel once its grid has its gifts. */
    private View openLandscapeGifts() {
        click(mActivity.findViewById(R.id.ibt_gift));
        waitFor(() -> find(mActivity.getSupportFragmentManager(), GiftChooseLandFragment.class) != null);
        View panel = find(mActivity.getSupportFragmentManager(), GiftChooseLandFragment.class).getView();
        // The panel is ready once its grid has an adapter.
        waitFor(() -> ((GridView) panel.findViewById(R.id.gift_choose_gridView)).getAdapter() != null);
        return panel;
    }

    @Test
    public void theLandscapeGiftButtonOpensThePanelWithAllTheGifts() throws Exception {
        RuntimeEnvironment.setQualifiers("+land");
        login();
        open("1001");

        View panel = openLandscapeGifts();
        // The landscape grid lists all three gifts together.
        assertEquals(3, ((GridView) panel.findViewById(R.id.gift_choose_gridView)).getAdapter().getCount());
    }

    @Test
    public void aDanmuOfFewerThanThreeCharactersIsRefused() throws Exception {
        login();
        open("1001");

        sendDanmu("好的");

        // A two-character text is refused with the length toast, and no request reaches the
        // server.
        assertEquals("请输入3-50个字", ShadowToast.getTextOfLatestToast());
        assertTrue(danmuSent().isEmpty());
    }

    @Test
    public void aBubbleDanmuAsksANonMemberToJoinAndSendsNothing() throws Exception {
        login();
        open("1001");
        click(mTab.findViewById(R.id.interact_sendmsg_content));
        InteractInputBottom input = (InteractInputBottom) mActivity.getSupportFragmentManager().findFragmentByTag("InteractInputBottom");
        RecyclerView bubbles = find(input.getChildFragmentManager(), InteractPopFragment.class).getView().findViewById(R.id.rv_interact_colors);
        // One holder for row 0 is bound again on every poll until the server's bubbles have loaded
        // into the adapter.
        RecyclerView.ViewHolder bubble = bubbles.getAdapter().createViewHolder(bubbles, 0);
        // the server's bubbles, once loaded
        waitFor(() -> {
            bubbles.getAdapter().bindViewHolder(bubble, 0);
            return "星星".equals(((TextView) bubble.itemView.findViewById(R.id.tv_interact_popcontent)).getText().toString());
        });
        // Choosing a bubble and then sending as a non-member opens the join dialog, and nothing is
        // sent.
        click(bubble.itemView.findViewById(R.id.iv_interact_bgpop));

        ((EditText) input.getView().findViewById(R.id.interact_sendmsg_content)).setText("安可安可安可");
        click(input.getView().findViewById(R.id.interact_sendmsg_btn));

        assertEquals(mActivity.getString(R.string.open_super_member_input_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(danmuSent().isEmpty());
    }

    @Test
    public void aFreeGiftOnceSentWaitsAMinute() throws Exception {
        login();
        open("1001");
        View panel = openGifts();

        choose(panel, "荧光棒");
        click(panel.findViewById(R.id.prop_send));
        GiftChooseFragment gifts = find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class);
        GridView grid = find(gifts.getChildFragmentManager(), GiftChooseDelegate.ItemPageFragment.class).getView()
                .findViewById(R.id.gridView);
        // After the free gift is sent, cell 0's price view turns visible and shows a countdown.
        waitFor(() -> grid.getAdapter().getView(0, null, grid).findViewById(R.id.interact_item_gift_price).getVisibility() == View.VISIBLE);
        TextView wait = grid.getAdapter().getView(0, null, grid).findViewById(R.id.interact_item_gift_price);
        // 59 or 60 seconds, because a second of looper time may pass between the send and this
        // read.
        assertTrue(wait.getText().toString(), wait.getText().toString().matches("(59|60)s"));
        assertEquals(1, giftsSent());
    }

    @Test
    public void aHotWordIsSentAsADanmu() throws Exception {
        login();
        open("1001");

        click(mTab.findViewById(R.id.interact_hotword));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the second entry of the hot-word list, which must arrive on the server as the
        // danmu's content.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        waitFor(() -> !danmuSent().isEmpty());
        assertEquals("安可安可", danmuSent().get(0).get("content"));
    }

    /** Closes the open panel as a tap beside it does. */
    private void closePanel() {
        // Cancelling the panel fragment's dialog goes down the same path as a tap beside the
        // panel.
        find(mActivity.getSupportFragmentManager(), LiveShowDialogController.PanelFragment.class).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the times the grid's adapter tells its observers to draw again. */
    private static int[] redraws(GridView grid) {
        int[] count = {0};
        // onChanged fires every time the adapter notifies that its data set changed, so the count
        // measures redraw requests.
        grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    @Test
    public void aGiftWithoutAPriceIsSentAsAFreeOne() throws Exception {
        login();
        open("1001");
        View panel = openGifts();
        GiftChooseFragment gifts = find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class);
        GridView grid = find(gifts.getChildFragmentManager(), GiftChooseDelegate.ItemPageFragment.class).getView()
                .findViewById(R.id.gridView);
        // the server may list a gift with an empty price
        Field price = PropItem.class.getDeclaredField("price");
        price.setAccessible(true);
        // Blanks the price of the second gift in the adapter's list by reflection, before that
        // gift is chosen and sent.
        price.set(((GiftChooseDelegate.GridAdapter) grid.getAdapter()).currentGifts.get(1), "");

        // a crash on the main thread would end the app: here it would only reach the thread's handler
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Swaps in a handler that collects exceptions; the finally block puts the old handler back
        // so later tests keep it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            choose(panel, "鲜花");
            click(panel.findViewById(R.id.prop_send));
            waitFor(() -> giftsSent() == 1);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }

        assertTrue(crashes.toString(), crashes.isEmpty());
        List<java.util.Map<String, String>> sent = ConcertServer.received(ConcertServer.SEND_PROP);
        // The last SEND_PROP request must carry buyType 2, the value this test expects for a free
        // gift.
        assertEquals("2", sent.get(sent.size() - 1).get("buyType"));
    }

    @Test
    public void aClosedGiftPanelsGridNoLongerHearsTheGiftsSent() throws Exception {
        login();
        open("1001");
        openGifts();
        // The observer goes on the first panel's grid before the panel closes; every later redraw
        // it counts came to a grid no longer on screen.
        int[] redraws = redraws((GridView) find(find(mActivity.getSupportFragmentManager(), GiftChooseFragment.class)
                .getChildFragmentManager(), GiftChooseDelegate.ItemPageFragment.class).getView().findViewById(R.id.gridView));
        closePanel();

        View panel = openGifts();
        choose(panel, "荧光棒");
        click(panel.findViewById(R.id.prop_send));

        waitFor(() -> giftsSent() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the gift is sent from the new panel and a second has passed, the old grid must
        // have received no change notifications.
        assertEquals(0, redraws[0]);
    }

    @Test
    public void theLandscapePanelReopenedStartsWithNoGiftChosenAndItsOldGridHearsNothing() throws Exception {
        RuntimeEnvironment.setQualifiers("+land");
        login();
        open("1001");
        GridView old = openLandscapeGifts().findViewById(R.id.gift_choose_gridView);
        choose(old, "鲜花");
        int[] redraws = redraws(old);
        closePanel();

        View panel = openLandscapeGifts();
        GridView grid = panel.findViewById(R.id.gift_choose_gridView);
        // A reopened panel starts with nothing chosen, so sending right away must send no request.
        click(panel.findViewById(R.id.prop_send));
        assertEquals(0, giftsSent());

        choose(grid, "荧光棒");
        click(panel.findViewById(R.id.prop_send));
        waitFor(() -> giftsSent() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, redraws[0]);
    }

    /** A touch on the list of this action, with this many fingers down. */
    private static void touch(View list, int action, int fingers) {
        // Builds one event with the given number of finger pointers. Pointer i sits at x = 50 +
        // 50·i, y = 50, so two fingers are at (50, 50) and (100, 50).
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50 + 50 * i;
            coords[i].y = 50;
        }
        long now = SystemClock.uptimeMillis();
        // Uses the same time for down and event. The extra arguments are meta state, button state,
        // precision 1 on both axes, and zero for device, edge flags, source and flags.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aListStillHeldAfterASecondFingerLiftsDoesNotScrollByItself() throws Exception {
        open("1001");
        View list = mTab.findViewById(R.id.interact_recyclerView);
        Field delegateField = InteractionFragment.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(find(mActivity.getSupportFragmentManager(), InteractionFragment.class));
        Field free = InteractionDelegate.class.getDeclaredField("isFreeScorll");
        free.setAccessible(true);

        touch(list, MotionEvent.ACTION_DOWN, 1);
        // The second finger's index, 1, is shifted into the action so the event reads as a
        // pointer-down for index 1.
        touch(list, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2);
        touch(list, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2);
        touch(list, MotionEvent.ACTION_MOVE, 1);
        // The sequence is: first finger down, second down, second up, then a move with one finger
        // still held. After it, the list must be in free-scroll mode.
        assertTrue(free.getBoolean(delegate));

        // the list resumes 3 s after a release, unless a finger is down again
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Because a finger is still down, free scroll must still be on after the wait.
        assertTrue(free.getBoolean(delegate));
    }
}
