/*
 * Stand-in for the maker's storage helpers (com.zendarel.bizz_v2.util.SdcardUtils): a working
 * replacement giving the app's own pictures folder.
 */
package com.zendarel.bizz_v2.util;

import android.os.Environment;

import com.zendarel.bizz_v2.BaseApplication;

import java.io.File;

public class SdcardUtils {
    public static File getSavePictureDir() {
        File dir = BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(BaseApplication.getApplication().getFilesDir(), "pictures");
    }
}
