package com.zendarel.lib_concert;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;

import com.robot.core.RobotSdk;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.user.UserServiceManager;

import java.util.Locale;

/**
 * Small helpers of the module: logging a caught exception, full screen, tap debounce, login, the member
 * and data-plan pages of the app (through the router), time labels and URL parameters.
 */
public class Util {
    public static void printException(Throwable e) {
        Log.w("lib_concert", Log.getStackTraceString(e));
    }

    /** Hides the status bar in full screen and shows it again otherwise. */
    public static void toggleFullscreen(Activity activity, boolean fullscreen) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** True for a second tap within 500 ms of the last one (the app's shared tap clock). */
    public static boolean isFastDoubleClick() {
        return Utils.isFastDoubleClick();
    }

    /** Whether the user is logged in; when not, the login page opens. */
    public static boolean checkIsLogin() {
        if (UserServiceManager.isLoginSuccess()) {
            return true;
        }
        UserServiceManager.startLogin();
        return false;
    }

    public static void openMember(Context context) {
        openMemberWithTitle(context, "");
    }

    public static void openMemberWithTitle(Context context, String title) {
        RobotSdk.getInstance().request(context,
                "migu://com.zendarel.lib_app:app/app/member?method=openMember&title=" + Uri.encode(title));
    }

    public static void openFlows(Context context) {
        RobotSdk.getInstance().request(context, "migu://com.zendarel.lib_app:app/app/flow?method=openFlows");
    }

    /** The value of one query parameter of a URL (URL-encoded or not), or null. */
    public static String getParamByUrl(String url, String key) {
        url = url == null ? null : Uri.decode(url);
        if (url == null || !url.contains("?")) {
            return null;
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    /** "m:ss", or "h:mm:ss" from one hour on. */
    public static String makeTimeString(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The seek bar's round thumb. */
    public static Drawable getProgressThumb(Context context) {
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(0xFFFFFFFF);
        int size = DisplayUtil.dip2px(12);
        thumb.setSize(size, size);
        return thumb;
    }

    /** True when none of the app's processes is in the foreground. */
    public static boolean isBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
