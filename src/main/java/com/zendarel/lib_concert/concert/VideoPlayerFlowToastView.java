/*
 * Holds a queue of tip entries, each a map with a type number, and a single text view that shows
 * one entry at a time. Callers add types, then call toast(position) for each entry in turn. The
 * view never advances by itself; it only calls toastComplate three seconds later so the caller can
 * show the next entry. clear() empties the queue and reports completion at once.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 播放器上的小提示（流量、免流量、5G画质），依次显示，每条显示3秒后回调 toastComplate
 */
public class VideoPlayerFlowToastView extends FrameLayout {
    private static final int SHOW_TIME = 3000;
    /**
     * The "type" value is stored as a string, and toast() parses it back to an int.
     */
    private final List<Map<String, String>> mToastList = new ArrayList<>();
    private final TextView mText;
    private ShowComplateListener mComplateListener;
    /**
     * toast() and clear() share this one Runnable, so a newer call can cancel the older pending
     * completion.
     */
    private final Runnable mComplate = new Runnable() {
        @Override
        public void run() {
            if (mComplateListener != null) {
                mComplateListener.toastComplate();
            }
        }
    };

    public interface ShowComplateListener {
        void toastComplate();
    }

    public VideoPlayerFlowToastView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setBackgroundResource(R.drawable.player_controller_bar);
        mText.setTextColor(0xFFFFFFFF);
        // This is 8 dp in pixels. On a density-2 screen it is 16 px, giving 16 px side padding, 8
        // px top and bottom, and a position 16 px from the left and 112 px from the bottom.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mText.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
        params.setMargins(padding, 0, 0, padding * 7);
        addView(mText, params);
    }

    public void setComplateListener(ShowComplateListener listener) {
        mComplateListener = listener;
    }

    public void addToastList(int[] types) {
        if (types != null) {
            for (int type : types) {
                addToastByType(type);
            }
        }
    }

    public void addToastByType(int type) {
        Map<String, String> toast = new HashMap<>();
        toast.put("type", String.valueOf(type));
        addToast(toast);
    }

    public void addToast(Map<String, String> toast) {
        mToastList.add(toast);
    }

    public List<Map<String, String>> getToastList() {
        // This returns the live list rather than a copy, so changes made through it change the
        // queue.
        return mToastList;
    }

    /**
     * 显示第 position 条提示；类型没有对应文字时抛出异常
     */
    public void toast(int position) {
        // A position outside the list, or a type outside the flow_toast_texts array, throws; the
        // type is used directly as the array index.
        int type = Integer.parseInt(mToastList.get(position).get("type"));
        mText.setText(getResources().getStringArray(R.array.flow_toast_texts)[type]);
        // Cancelling first restarts the wait, so a new tip shown before the old one ends gives a
        // single completion, three seconds after the new one.
        removeCallbacks(mComplate);
        postDelayed(mComplate, SHOW_TIME);
    }

    public void clear() {
        mToastList.clear();
        removeCallbacks(mComplate);
        // Completion is reported synchronously, even when nothing was showing.
        mComplate.run();
    }
}
