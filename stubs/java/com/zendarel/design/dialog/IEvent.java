/*
 * Stand-in for the maker's dialog builder (com.zendarel.design.dialog): the callback that fills a
 * built dialog's views.
 */
package com.zendarel.design.dialog;

import android.app.Dialog;

public interface IEvent {
    void Event(Dialog dialog, EventHelper helper);
}
