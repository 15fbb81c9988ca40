/*
 * create stores the activity, inflates the layout named by getRootLayoutId, binds the views to
 * this object and only then calls initWidget, so initWidget may use bound fields; both getters
 * return null until create has run.
 */
package com.zendarel.lib_concert;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * The view half of a page: it inflates its layout, binds its views (butterknife, through the
 * page's _ViewBinding) and then sets them up in initWidget.
 */
public abstract class BaseDelegate {
    private Activity mActivity;
    private View mRootView;

    public View create(Activity activity, ViewGroup container) {
        mActivity = activity;
        // attachToRoot is false: container only supplies layout params, and the caller must add
        // the returned view itself.
        mRootView = LayoutInflater.from(activity).inflate(getRootLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        initWidget();
        return mRootView;
    }

    public abstract int getRootLayoutId();

    public void initWidget() {
    }

    public Activity getActivity() {
        return mActivity;
    }

    public View getRootView() {
        return mRootView;
    }
}
