/*
 * Stand-in for the maker's application class (com.zendarel.bizz_v2.BaseApplication): a working
 * replacement. It is the Application of the Robolectric runs (robolectric.properties), keeps the
 * list of open activities (the last one added is the top one) and one background executor.
 */
package com.zendarel.bizz_v2;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseApplication extends Application {
    private static BaseApplication sApplication;

    private final List<Activity> mActivities = new ArrayList<>();
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    public static BaseApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }
}
