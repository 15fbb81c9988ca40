/*
 * One shared instance keeps the list of animation file paths, and checkIsDownLoadResource turns
 * that list into the static isDownloadResource flag, which any code can read without the instance.
 */
package com.zendarel.lib_concert.danmu;

import java.io.File;
import java.util.List;

/**
 * The concert's splash animations ("闪屏"): the files they need and whether all are downloaded.
 */
public class SplashScreenDownloadUtil {
    public static boolean isDownloadResource;
    /** How long a splash animation lasts, in seconds. */
    public static int countDownTime = 5;

    private static final SplashScreenDownloadUtil INSTANCE = new SplashScreenDownloadUtil();

    private List<String> mAnimResourceList;

    public static SplashScreenDownloadUtil getInstance() {
        return INSTANCE;
    }

    /** The animation files of the concert, or null before the list is known. */
    public List<String> getAnimResourceList() {
        return mAnimResourceList;
    }

    /** Marks the resources downloaded when every listed file is on the device. */
    public void checkIsDownLoadResource() {
        // A null list counts as not downloaded, but an empty list counts as downloaded, because
        // the loop never runs and all stays true.
        boolean all = mAnimResourceList != null;
        if (all) {
            for (String path : mAnimResourceList) {
                // isFile is false both for a missing path and for a directory, so a folder with
                // the right name does not count.
                all &= new File(path).isFile();
            }
        }
        isDownloadResource = all;
    }
}
