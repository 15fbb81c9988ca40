/*
 * Shows a large full-screen number over the activity's content that counts down from
 * COUNTDOWN_FROM, one step a second on the number view's own message queue, then removes the view
 * and opens the red-packet dialog. The counter lives in the runnable, so each call runs its own
 * countdown.
 */
package com.zendarel.lib_concert.redpackets;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red-packet screen helpers.
 */
public class RedPacketsUtils {
    private static final int COUNTDOWN_FROM = 3;

    /**
     * The timed lucky bag has dropped: counts 3, 2, 1 over the screen, then opens the lucky bags
     * (from the bottom in portrait, from the side in landscape).
     */
    public static void showCountdownAnim(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final TextView number = new TextView(activity);
        number.setGravity(Gravity.CENTER);
        number.setTextColor(Color.parseColor("#ffae36"));
        number.setTextSize(72);
        content.addView(number, new FrameLayout.LayoutParams(-1, -1));
        // run() is called at once, so 3 shows immediately, 2 after one second and 1 after two; at
        // three seconds the view goes and the dialog opens.
        new Runnable() {
            private int mLeft = COUNTDOWN_FROM;

            @Override
            public void run() {
                if (mLeft > 0) {
                    number.setText(String.valueOf(mLeft--));
                    number.postDelayed(this, 1000);
                    return;
                }
                content.removeView(number);
                // If the activity is finishing by then, the number is still removed but no dialog
                // opens.
                if (!activity.isFinishing()) {
                    boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                    // Passes 0 for portrait and 1 for any other orientation.
                    OpenRedPacketDialog.showDialog(activity, portrait ? 0 : 1);
                }
            }
        }.run();
    }
}
