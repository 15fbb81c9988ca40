/*
 * Stand-in for the maker's skin module (com.zendarel.skin): the per-activity skin handler.
 */
package com.zendarel.skin;

import android.app.Activity;

public interface IActivitySkinEventHandler {
    IActivitySkinEventHandler setSwitchSkinImmediately(boolean immediately);

    IActivitySkinEventHandler setSupportSkinChange(boolean support);

    IActivitySkinEventHandler setWindowBackgroundResource(int resId);

    IActivitySkinEventHandler setNeedDelegateViewCreate(boolean delegate);

    void onCreate(Activity activity);

    void onStart();

    void onViewCreated();

    void onResume();

    void onWindowFocusChanged(boolean hasFocus);

    void onPause();

    void onStop();

    void onDestroy();
}
