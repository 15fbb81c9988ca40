/*
 * Lists what the concert's states may ask of the screen: short notices and putting a fragment
 * into, or clearing, the player area.
 */
package com.zendarel.lib_concert.concert;

import android.support.v4.app.Fragment;

/**
 * The contract of the concert screen: what the screen's states may show.
 */
public interface ConcertConstruct {
    interface View {
        /**
         * The implementation posts to the main thread, so callers may be on any thread.
         */
        void showToast(String msg);

        /** A short notice over the concert, from a string resource. */
        void showTransparentConcertToast(int resId);

        /** Puts the fragment in the player area, in place of what is there. */
        void showInPlayer(Fragment fragment, String tag);

        /** Empties the player area. */
        void clearPlayer();
    }
}
