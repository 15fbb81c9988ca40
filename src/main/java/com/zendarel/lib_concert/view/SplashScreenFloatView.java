/*
 * One shared holder of a view, which destoyView detaches from its parent and then forgets.
 */
package com.zendarel.lib_concert.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * The floating splash-effect view over the concert. The screen removes it when it pauses.
 */
public class SplashScreenFloatView {
    private static final SplashScreenFloatView INSTANCE = new SplashScreenFloatView();

    private View mView;

    public static SplashScreenFloatView getInstance() {
        return INSTANCE;
    }

    public void destoyView() {
        // Detaching is skipped when the view has no ViewGroup parent; mView is cleared either way,
        // so a second call does nothing.
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }
}
