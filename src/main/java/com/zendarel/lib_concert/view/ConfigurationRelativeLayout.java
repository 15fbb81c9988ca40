/*
 * Holds one optional listener: a later setListener replaces the earlier one, and null turns the
 * forwarding off.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells its listener of each configuration change (e.g. a rotation).
 */
public class ConfigurationRelativeLayout extends RelativeLayout {
    private Listener mListener;

    public interface Listener {
        void onConfigurationChanged(Configuration newConfig);
    }

    public ConfigurationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The base call comes first, so the listener always sees the change after RelativeLayout's
        // own handling of it.
        super.onConfigurationChanged(newConfig);
        if (mListener != null) {
            mListener.onConfigurationChanged(newConfig);
        }
    }
}
