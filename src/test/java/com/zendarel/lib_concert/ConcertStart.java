/*
 * Polls instead of awaiting: it alternates idling the main looper and sleeping, because network
 * answers come on other threads, and it stops on the started intent or on a toast. It only prints
 * and asserts nothing, so it fails only on an exception.
 */
package com.zendarel.lib_concert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.ConcertPlayActivity;
import com.zendarel.server.ConcertServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): opens a concert the way the app does, in Robolectric as the host. It starts
 * the stand-in server, calls ConcertPlayActivity.startPlayConcert from a plain host activity for
 * the column id of -Dconcert.column (default 1001, the live concert of the data file), builds and
 * resumes the screen from the intent that this starts, prints what the screen shows and saves a
 * PNG of its window under target/. Not part of the test run: mvn -B -q test -Dtest=ConcertStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ConcertStart {

    @Test
    public void start() throws Exception {
        // For example, -Dconcert.column=1003 opens that column instead.
        String columnId = System.getProperty("concert.column", "1001");
        // start returns the server's base address, which is printed here.
        System.out.println("stand-in server at " + ConcertServer.start());

        // The host device is on Wi-Fi (Robolectric's default network is mobile data, where the
        // player first asks before using it).
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // setup takes the host through create, start and resume, so it can start another activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConcertPlayActivity.startPlayConcert(host, columnId);
        Intent intent = null;
        // At most 400 rounds of 25 ms sleep, about ten seconds plus looper time, ending early once
        // an activity start is recorded or any toast appears.
        for (int i = 0; i < 400 && intent == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            runLooper(25);
            // Returns null until the host has started an activity, and takes the recorded intent
            // once it has.
            intent = shadowOf(host).getNextStartedActivity();
        }
        // If nothing started, the latest toast (null if none) is printed as the reason and no
        // screenshot is taken.
        if (intent == null) {
            System.out.println("column " + columnId + " opened nothing; notice: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        ConcertInfo info = intent.getParcelableExtra("CONCERT_INFO");
        System.out.println("started " + intent.getComponent().getShortClassName() + " for concert "
                + info.getConcertId() + " \"" + info.getConcertTitle() + "\", status " + info.getConcertStatus()
                + ", hosts " + (intent.getSerializableExtra("LiveServerHosts") != null));

        // Built from the captured intent, so the screen sees exactly the extras startPlayConcert
        // put in.
        ConcertPlayActivity screen = Robolectric.buildActivity(ConcertPlayActivity.class, intent).setup().get();
        // A fixed 40 rounds, about one second with no condition, give the screen's requests time
        // to answer before it is read.
        for (int i = 0; i < 40; i++) {
            runLooper(25);
        }
        View window = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(window, texts);
        System.out.println("visible texts:" + (texts.length() == 0 ? " none" : texts));
        // For each fragment: its class, the resource name of its container id, whether it is
        // resumed and, for a WebView page, the last URL loaded.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            System.out.println("fragment " + fragment.getClass().getSimpleName() + " in "
                    + screen.getResources().getResourceEntryName(fragment.getId())
                    + (fragment.isResumed() ? ", resumed" : "")
                    + (fragment.getView() instanceof WebView ? ", page " + shadowOf((WebView) fragment.getView()).getLastLoadedUrl() : ""));
        }
        // null means no player state occupies player_view.
        Fragment player = screen.getSupportFragmentManager().findFragmentById(R.id.player_view);
        System.out.println("player: " + (player == null ? "nothing plays" : player.getClass().getSimpleName()));
        MGBaseVideoView video = screen.findViewById(R.id.video_view);
        if (video != null) {
            // A positive duration is reported as a position out of that duration; zero or less is
            // reported as live.
            System.out.println("video: " + video.getVideoPath() + (video.isPlaying() ? ", playing" : ", not playing")
                    + (video.getDuration() > 0 ? " at " + video.getCurrentPosition() + " of " + video.getDuration() + " ms" : ", live"));
        }

        // NATIVE graphics mode gives real pixels, so drawing the decor view into a window-sized
        // bitmap captures what would show.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Named per column, for example target/concert-1001.png; the target directory must already
        // exist.
        File png = new File("target", "concert-" + columnId + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved to " + png.getPath());
    }

    private static void runLooper(long sleepMs) throws InterruptedException {
        // idle runs only what is due now on the main looper; the sleep lets other threads post
        // their answers to it.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(sleepMs);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; every other text gets its own indented line, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
