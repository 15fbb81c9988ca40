/*
 * Stand-in for the maker's skin module (com.zendarel.skin.SkinManager): a working replacement with
 * one skin, the app's own resources. The activity handler paints the window background and lets a
 * skin activity apply its skin when its window gets focus.
 */
package com.zendarel.skin;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.zendarel.bizz_v2.BaseApplication;

public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    private final ResourceManager mResourceManager = new ResourceManager();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public static IActivitySkinEventHandler newActivitySkinEventHandler() {
        return new ActivityHandler();
    }

    public ResourceManager getResourceManager() {
        return mResourceManager;
    }

    /** The one skin is the app's own resources, which inflating the view already applied. */
    public void applySkin(View view, boolean includeChildren) {
    }

    public static class ResourceManager {
        public int getColor(int resId) {
            return ContextCompat.getColor(BaseApplication.getApplication(), resId);
        }

        public int getColor(int resId, String name) {
            return getColor(resId);
        }

        public Drawable getDrawable(int resId, String name) {
            return ContextCompat.getDrawable(BaseApplication.getApplication(), resId);
        }
    }

    private static class ActivityHandler implements IActivitySkinEventHandler {
        private Activity mActivity;
        private boolean mSupportSkinChange;
        private int mWindowBackground;

        @Override
        public IActivitySkinEventHandler setSwitchSkinImmediately(boolean immediately) {
            return this;
        }

        @Override
        public IActivitySkinEventHandler setSupportSkinChange(boolean support) {
            mSupportSkinChange = support;
            return this;
        }

        @Override
        public IActivitySkinEventHandler setWindowBackgroundResource(int resId) {
            mWindowBackground = resId;
            return this;
        }

        @Override
        public IActivitySkinEventHandler setNeedDelegateViewCreate(boolean delegate) {
            return this;
        }

        @Override
        public void onCreate(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onViewCreated() {
            if (mWindowBackground != 0) {
                mActivity.getWindow().setBackgroundDrawableResource(mWindowBackground);
            }
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (hasFocus && mSupportSkinChange && mActivity instanceof ISkinActivity) {
                ((ISkinActivity) mActivity).handleSkinChange();
            }
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy() {
            mActivity = null;
        }
    }
}
