/*
 * Stand-in for the obfuscated name butterknife.a (ButterKnife) that the module's code calls:
 * hands on to the real butterknife 8.8.1 library.
 */
package butterknife;

import android.view.View;

public final class a {
    private a() {
    }

    /** ButterKnife.bind(target, source). */
    public static Unbinder a(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
