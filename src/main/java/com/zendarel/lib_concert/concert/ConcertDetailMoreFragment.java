/*
 * Declares the callback through which the detail's more panel handles a back press while it is
 * open.
 */
package com.zendarel.lib_concert.concert;

import android.support.v4.app.Fragment;

/**
 * The "more" panel of the concert detail. While it is open it takes the screen's back key.
 */
public class ConcertDetailMoreFragment extends Fragment {
    public interface ConcertMoreListener {
        void onBackPressed();
    }
}
