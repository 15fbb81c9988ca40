/*
 * Stand-in for the maker's keyboard helper (com.zendarel.android.util.KeyboardVisibilityEvent): a
 * working replacement. The keyboard counts as open while the window's visible frame leaves more
 * than a sixth of the content view uncovered at the bottom.
 */
package com.zendarel.android.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class KeyboardVisibilityEvent {
    public void setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean mOpen;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                boolean open = root.getRootView().getHeight() - frame.bottom > root.getRootView().getHeight() / 6;
                if (open != mOpen) {
                    mOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        });
    }
}
