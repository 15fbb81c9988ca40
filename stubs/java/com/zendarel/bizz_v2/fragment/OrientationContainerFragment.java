/*
 * Stand-in for the maker's orientation dialog (com.zendarel.bizz_v2.fragment.OrientationContainerFragment):
 * a working replacement. A dialog that shows its portrait fragment at the bottom of the screen in
 * portrait and its landscape fragment at the right side in landscape, switching when the screen turns.
 */
package com.zendarel.bizz_v2.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class OrientationContainerFragment extends DialogFragment {
    private final int mContainerId = View.generateViewId();
    private Fragment mPortraitFragment;
    private Fragment mLandscapeFragment;

    public void setOrientationPortraitFragment(Fragment fragment) {
        mPortraitFragment = fragment;
    }

    public void setOrientationLandscapeFragment(Fragment fragment) {
        mLandscapeFragment = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(mContainerId);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showFor(getResources().getConfiguration());
    }

    @Override
    public void onStart() {
        super.onStart();
        place(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showFor(newConfig);
        place(newConfig);
    }

    private static boolean isLandscape(Configuration config) {
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void showFor(Configuration config) {
        Fragment fragment = isLandscape(config) ? mLandscapeFragment : mPortraitFragment;
        if (fragment != null && getView() != null) {
            getChildFragmentManager().beginTransaction().replace(mContainerId, fragment).commitNowAllowingStateLoss();
        }
    }

    private void place(Configuration config) {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            boolean landscape = isLandscape(config);
            window.setGravity(landscape ? Gravity.END : Gravity.BOTTOM);
            window.setLayout(landscape ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    landscape ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
