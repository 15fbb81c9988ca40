/*
 * Stand-in for the maker's permission module (com.zendarel.permission.PermissionUtil): a working
 * replacement for the storage check. From Android 10 the app's own picture folder needs no
 * permission; before that the granted permission is asked of Android.
 */
package com.zendarel.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {
    private static final int REQUEST_SD_CARD = 1;
    private static final PermissionUtil INSTANCE = new PermissionUtil();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestSdCardPermission(Activity activity, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionsGranted(REQUEST_SD_CARD);
        } else {
            callback.onPermissionsDenied(REQUEST_SD_CARD, false);
        }
    }
}
