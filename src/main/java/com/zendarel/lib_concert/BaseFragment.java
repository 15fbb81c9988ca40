/*
 * Turns resume, pause and show/hide changes into onVisible and onInvisible calls for subclasses.
 */
package com.zendarel.lib_concert;

import android.support.v4.app.Fragment;

/**
 * Fragment基类：可见、不可见时回调 onVisible / onInvisible
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a transaction stays invisible on resume; it becomes visible through
        // onHiddenChanged instead.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called even when already hidden, so a subclass may get onInvisible twice in a row.
        onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }
}
