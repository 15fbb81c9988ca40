/*
 * Stand-in for the maker's router intent (com.zendarel.router.module.BigIntent): a plain stand-in.
 * The real one can carry large extras ("use_big_data") outside the binder transaction; in one
 * process the extras travel with the intent itself, so this is an Intent.
 */
package com.zendarel.router.module;

import android.content.Context;
import android.content.Intent;

public class BigIntent extends Intent {
    public BigIntent(Context context, Class<?> cls) {
        super(context, cls);
    }

    public BigIntent(Intent intent) {
        super(intent);
    }
}
