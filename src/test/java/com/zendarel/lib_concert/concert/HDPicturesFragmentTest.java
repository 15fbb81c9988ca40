/*
 * Tests the HD pictures tab on ConcertPlayActivity and the HDCheckDialog viewer it opens: paging,
 * counting, downloading the original, saving and liking. Each test starts from setUp, which
 * empties the viewer's two save folders and shows concert 1001 once its first pictures are listed.
 * Private fields of HDCheckDialog and of the picture entries are read or changed by reflection.
 * answerOnce stands up a one-shot socket server, which lets downloads be cut short or sent without
 * a length. Server results arrive on other threads, so the checks wait with
 * ConcertStartFlowTest.waitFor.
 */
package com.zendarel.lib_concert.concert;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.lib_concert.R;
import com.zendarel.server.ConcertServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

import static com.zendarel.lib_concert.concert.ConcertStartFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The HD pictures tab of the live concert (1001, two pictures in the server's data) and the
 * picture viewer it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HDPicturesFragmentTest {
    private ActivityController<ConcertPlayActivity> mScreen;
    private ConcertPlayActivity mActivity;
    private RecyclerView mList;
    private HDCheckDialog mDialog;

    /** A folder the viewer saves to, named by its field (set once, when the class loads). */
    private static File dir(String field) throws Exception {
        // The field is static, so get(null) reads it without an instance of the dialog.
        Field path = HDCheckDialog.class.getDeclaredField(field);
        path.setAccessible(true);
        return new File((String) path.get(null));
    }

    @Before
    public void setUp() throws Exception {
        ConcertServer.start();
        ConcertStartFlowTest.onWifi();
        // The folders are emptied first because the download tests count files in them and expect
        // exactly one, or none.
        for (File dir : new File[]{dir("CHECK_BIG_PIC_FILE_PATH"), dir("DOWNLOAD_FILE_PATH")}) {
            File[] files = dir.listFiles();
            // listFiles returns null when a folder does not exist yet, which the loop condition
            // allows for.
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
        }
        show("1001");
    }

    /** The concert's screen with the tab on it, once the tab has its first pictures. */
    private void show(String columnId) {
        mScreen = Robolectric.buildActivity(ConcertPlayActivity.class, ConcertStartFlowTest.openFromHost(columnId)).setup();
        mActivity = mScreen.get();
        // commitNow adds the fragment at once, so its list can be found on the next line.
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HDPicturesFragment()).commitNow();
        mList = mActivity.findViewById(R.id.picture_choice_list);
        // The list is empty until the server's first page arrives, and open() cannot click a child
        // before that.
        waitFor(() -> mList.getAdapter().getItemCount() > 0);
    }

    @After
    public void closeTheScreen() {
        ConcertStartFlowTest.close(mScreen);
    }

    /** Opens the picture at the position from the tab. */
    private void open(int position) {
        // A RecyclerView creates no children until it is measured and laid out, so the 1080 by
        // 1920 pass gives open() views to click. position indexes these laid-out children, so it
        // must be one of the visible ones.
        mList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mList.layout(0, 0, 1080, 1920);
        mList.getChildAt(position).performClick();
        // The click shows the viewer, so the latest dialog is it. The cast fails if any other
        // dialog came up.
        mDialog = (HDCheckDialog) ShadowDialog.getLatestDialog();
    }

    private TextView text(int id) {
        return mDialog.findViewById(id);
    }

    @Test
    public void theTabListsTheConcertsPictures() {
        assertEquals(2, mList.getAdapter().getItemCount());
        // The tab's first request is the one at index 0, and it must ask for page 1 of C1001.
        Map<String, String> asked = ConcertServer.received(ConcertServer.HD_PICTURES).get(0);
        assertEquals("C1001", asked.get("concertId"));
        assertEquals("1", asked.get("pageNo"));
    }

    /** 1002 has 23 pictures, 20 a page. */
    @Test
    public void scrollingTheGridToItsEndLoadsTheNextPage() {
        ConcertStartFlowTest.close(mScreen);
        show("1002");
        // With 20 pictures on the first page, scrolling to index 19 reaches the end, and the next
        // page adds the other 3, making 23.
        mList.scrollToPosition(mList.getAdapter().getItemCount() - 1);
        waitFor(() -> mList.getAdapter().getItemCount() == 23);
    }

    @Test
    public void swipingToTheLastPictureCountsItAndAsksNoMoreOnceAllAreLoaded() {
        open(0);
        // The count is taken before the swipe, so the tab's own first-page request cannot make a
        // later check fail.
        long pages = laterPagesAsked();
        ((ViewPager) mDialog.findViewById(R.id.check_picture_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(R.id.check_picture_num_num).getText().toString());
        assertEquals("查看原图(760K)", text(R.id.check_picture_hd_picture).getText().toString());
        // Both of 1001's pictures are already loaded, so reaching the last one must not ask for
        // another page.
        assertEquals(pages, laterPagesAsked());
    }

    /** Requests for a page after the first; the screen's own picture tab may still be asking for its first. */
    private static long laterPagesAsked() {
        // Only requests with a pageNo other than "1" are counted.
        return ConcertServer.received(ConcertServer.HD_PICTURES).stream().filter(asked -> !"1".equals(asked.get("pageNo"))).count();
    }

    @Test
    public void theOriginalDownloadsWithProgressAndShows() throws Exception {
        open(0);
        assertEquals("1/2", text(R.id.check_picture_num_num).getText().toString());
        assertEquals("查看原图(820K)", text(R.id.check_picture_hd_picture).getText().toString());
        // The watcher is added before the click, so every text the download shows is recorded in
        // order.
        final List<String> shown = watchTheSizeText();

        text(R.id.check_picture_hd_picture).performClick();
        waitFor(() -> shown.contains("原图已下载"));
        // The first text recorded is the 0% progress, which means no other text comes before the
        // download starts.
        assertEquals("原图下载中 0%", shown.get(0));
        assertTrue(shown.contains("原图下载中 100%"));
        assertEquals(1, dir("CHECK_BIG_PIC_FILE_PATH").listFiles().length);
        PhotoView photo = mDialog.findViewById(R.id.check_picture_viewpager).findViewById(R.id.check_picture_image);
        // The photo view gets a bitmap once the download is done, which shows that the saved file
        // was loaded.
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void savingToTheAlbumTellsItAndHidesTheButton() throws Exception {
        open(0);
        mDialog.findViewById(R.id.check_picture_download).performClick();
        // The tip shown after saving is a new dialog, so the wait ends when the latest dialog is
        // no longer the viewer.
        waitFor(() -> ShadowDialog.getLatestDialog() != mDialog);
        assertEquals("已保存到相册", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_message)).getText().toString());
        assertEquals(1, dir("DOWNLOAD_FILE_PATH").listFiles().length);
        assertFalse(mDialog.findViewById(R.id.check_picture_download).isShown());
    }

    @Test
    public void aLikeReachesTheServerAndCountsOnce() {
        open(1);
        assertEquals("3", text(R.id.num).getText().toString());
        int likes = ConcertServer.received(ConcertServer.LIKE_HD_PIC).size();
        mDialog.findViewById(R.id.like).performClick();
        waitFor(() -> "4".equals(text(R.id.num).getText().toString()));
        // likes is the number of requests before the tap, so index likes is this tap's request.
        Map<String, String> like = ConcertServer.received(ConcertServer.LIKE_HD_PIC).get(likes);
        assertEquals("H10012", like.get("linkId"));
        assertEquals("1", like.get("tabId"));

        mDialog.findViewById(R.id.like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on a picture that is already liked adds no request.
        assertEquals(likes + 1, ConcertServer.received(ConcertServer.LIKE_HD_PIC).size());
    }

    @Test
    public void aLikeTheServerRefusesIsToldAndNotCounted() {
        List<String> codes = new ArrayList<>();
        // The like goes straight through ConcertHttp before the viewer is opened, so the viewer's
        // tap on the first picture is the one the server refuses.
        ConcertHttp.likeHDPic("C1001", "H10011", "1").subscribe(answer -> codes.add(answer.getCode()));
        waitFor(() -> !codes.isEmpty());
        open(0);
        mDialog.findViewById(R.id.like).performClick();
        waitFor(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at what the server listed, and the refusal is not added to it.
        assertEquals("12", text(R.id.num).getText().toString());
    }

    /** The pictures the open viewer shows. */
    @SuppressWarnings("unchecked")
    private List<HdPicturesPageInfo.HdImageListInfo> pictures() throws Exception {
        // dataList is read by reflection so the test can check the entries the viewer changes, not
        // just the text on screen.
        Field list = HDCheckDialog.class.getDeclaredField("dataList");
        list.setAccessible(true);
        return (List<HdPicturesPageInfo.HdImageListInfo>) list.get(mDialog);
    }

    @Test
    public void aLikeAnsweredAfterASwipeCountsForThePictureLiked() throws Exception {
        ConcertStartFlowTest.close(mScreen);
        show("1002");
        open(0);
        List<HdPicturesPageInfo.HdImageListInfo> pictures = pictures();
        mDialog.findViewById(R.id.like).performClick();
        ((ViewPager) mDialog.findViewById(R.id.check_picture_viewpager)).setCurrentItem(1);
        waitFor(() -> pictures.get(0).isLike() || pictures.get(1).isLike());

        assertTrue(pictures.get(0).isLike());
        assertEquals(1, pictures.get(0).getThumbNum());
        // The answer is applied to the first picture's entry, and the count text for the second
        // picture stays empty.
        assertEquals("", text(R.id.num).getText().toString());
    }

    /** The texts the size text shows from now on. */
    private List<String> watchTheSizeText() {
        final List<String> shown = new ArrayList<>();
        text(R.id.check_picture_hd_picture).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the final text of each change is kept, and onTextChanged is left empty.
                shown.add(s.toString());
            }
        });
        return shown;
    }

    /** Opens the first picture with its original at this address and asks for the original. */
    private List<String> downloadTheOriginalFrom(String address) throws Exception {
        open(0);
        // bigPic is set after open(0) but before the tap, so the download that the tap starts goes
        // to the given address.
        Field bigPic = HdPicturesPageInfo.HdImageListInfo.class.getDeclaredField("bigPic");
        bigPic.setAccessible(true);
        bigPic.set(pictures().get(0), address);
        List<String> shown = watchTheSizeText();
        text(R.id.check_picture_hd_picture).performClick();
        return shown;
    }

    /** A server on loopback that answers one request with this head and body and hangs up; the address. */
    private static String answerOnce(String head, int bodyBytes) throws IOException {
        // Port 0 lets the system pick a free port, and the backlog of 1 is enough because only one
        // connection is served.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = server; Socket socket = s.accept()) {
                InputStream in = socket.getInputStream();
                // ends counts a run of \r and \n taken in turn, so "\r\n\r\n", the blank line
                // after the request head, takes it to 4 and stops reading. Any other byte resets
                // it to 0.
                for (int got = 0, ends = 0; ends < 4 && (got = in.read()) != -1; ) {
                    ends = got == (ends % 2 == 0 ? '\r' : '\n') ? ends + 1 : 0;
                }
                socket.getOutputStream().write(head.getBytes(StandardCharsets.US_ASCII));
                // The body is bodyBytes zero bytes, however many the head announces.
                socket.getOutputStream().write(new byte[bodyBytes]);
            } catch (IOException e) {
                // the viewer hung up first
            }
        }).start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/big.jpg";
    }

    @Test
    public void anOriginalTheServerDoesNotHaveFailsAndLeavesNoFile() throws Exception {
        // ConcertServer.start() gives the address of the test server, and a picture under that
        // path is not served there.
        List<String> shown = downloadTheOriginalFrom(ConcertServer.start() + "/media/C1001/none.jpg");
        waitFor(() -> shown.contains("原图下载失败"));
        assertEquals(0, dir("CHECK_BIG_PIC_FILE_PATH").listFiles().length);
    }

    @Test
    public void anOriginalCutShortFailsAndLeavesNoFile() throws Exception {
        // The head promises 100000 bytes but only 4096 come before the socket closes, so the
        // download must fail and leave no partial file behind.
        List<String> shown = downloadTheOriginalFrom(answerOnce("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n", 4096));
        waitFor(() -> shown.contains("原图下载失败"));
        assertEquals(0, dir("CHECK_BIG_PIC_FILE_PATH").listFiles().length);
    }

    @Test
    public void anOriginalOfUnknownLengthShowsNoNegativeProgress() throws Exception {
        // No Content-Length is sent, so the total is unknown. Any progress worked out from it must
        // not show a minus sign in the recorded texts.
        List<String> shown = downloadTheOriginalFrom(answerOnce("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n", 4096));
        waitFor(() -> shown.contains("原图已下载"));
        assertFalse(shown.toString(), shown.toString().contains("-"));
    }
}
