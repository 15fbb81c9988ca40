/*
 * Stand-in for the maker's pager (com.zendarel.android.widget.ViewPager): hands on to the support
 * library's ViewPager (its page-change listener included).
 */
package com.zendarel.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends android.support.v4.view.ViewPager {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
