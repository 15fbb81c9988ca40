/*
 * Stand-in for the maker's dialog builder (com.zendarel.design.dialog): a working replacement that
 * sets texts, visibility and click listeners of a dialog's views by id.
 */
package com.zendarel.design.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public class EventHelper {
    public EventHelper setText(Dialog dialog, int id, CharSequence text) {
        ((TextView) dialog.findViewById(id)).setText(text);
        return this;
    }

    public EventHelper setVisible(Dialog dialog, int id, boolean visible) {
        dialog.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public EventHelper setOnCilckListener(Dialog dialog, int id, View.OnClickListener listener) {
        dialog.findViewById(id).setOnClickListener(listener);
        return this;
    }
}
