/* Stand-in for the maker's EditText helper (com.zendarel.android.util.EditTextUtils): a working replacement. */
package com.zendarel.android.util;

import android.widget.EditText;

public class EditTextUtils {
    public static void setCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
