/*
 * Stand-in for the obfuscated name butterknife.internal.c (Utils): hands on to the real
 * butterknife 8.8.1 Utils.
 */
package butterknife.internal;

import android.view.View;

public final class c {
    private c() {
    }

    /** Utils.findRequiredView. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** Utils.findOptionalViewAsType. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /** Utils.findRequiredViewAsType. */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Utils.castView. */
    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
