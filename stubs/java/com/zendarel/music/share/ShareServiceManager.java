/*
 * Stand-in for the maker's share sheet (com.zendarel.music.share.ShareServiceManager): a plain
 * stand-in. It keeps the last share payload and logs it instead of opening the share page.
 */
package com.zendarel.music.share;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ShareServiceManager {
    private static Bundle sLastShare;

    /** The payload of the last share request, or null. */
    public static Bundle getLastShare() {
        return sLastShare;
    }

    public static void goToSharePage(Activity activity, Bundle bundle) {
        keep(bundle, "plain");
    }

    public static void goToSharePageWithAnim(Activity activity, Bundle bundle, int style, int enterAnim, int exitAnim) {
        keep(bundle, "style " + style);
    }

    private static void keep(Bundle bundle, String page) {
        sLastShare = bundle;
        Log.i("ShareServiceManager", page + " " + bundle.getString("share_type") + ": " + bundle.getString("share_name"));
    }
}
