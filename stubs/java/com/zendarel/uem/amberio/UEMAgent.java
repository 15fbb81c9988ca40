/*
 * Stand-in for the maker's analytics agent (com.zendarel.uem.amberio.UEMAgent): a plain
 * stand-in that only logs what it is told.
 */
package com.zendarel.uem.amberio;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

public final class UEMAgent {
    private static final String TAG = "UEMAgent";

    private UEMAgent() {
    }

    public static void onClick(View view) {
        Log.d(TAG, "onClick " + (view == null ? null : view.getId()));
    }

    /** Logs the click and performs it. */
    public static void performClick(View view) {
        onClick(view);
        view.performClick();
    }

    public static void addRecyclerViewClick(RecyclerView.ViewHolder holder) {
        Log.d(TAG, "addRecyclerViewClick " + holder.getAdapterPosition());
    }

    public static void onItemClick(Object owner, AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick " + position);
    }

    public static void onStopTrackingTouch(Object owner, SeekBar bar) {
        Log.d(TAG, "onStopTrackingTouch " + bar.getProgress());
    }
}
