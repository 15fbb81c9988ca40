/*
 * A full-width RecyclerView made in code is its only child; the public field gets neither a layout
 * manager nor an adapter here, so the code that fills it supplies both.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

/**
 * The detail page's strip of round entries to the concert's other pages; ConcertDetailMenuMode
 * fills its list.
 */
public class ConcertDetailMenuView extends FrameLayout {
    public RecyclerView rv;

    public ConcertDetailMenuView(Context context) {
        super(context);
        rv = new RecyclerView(context);
        addView(rv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
