/*
 * Stand-in for the maker's modified copy of the circleindicator library
 * (me.relex.circleindicator.CircleIndicator): a working replacement. The served 1.2.2 lacks the
 * two background setters the code calls. One dot per page of the ViewPager, the current one with
 * the selected background.
 */
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {
    private int mUnselectedResId;
    private Drawable mSelected;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorUnselectedBackgroundResId(int resId) {
        mUnselectedResId = resId;
    }

    public void setIndicatorSelectedBackground(Drawable drawable) {
        mSelected = drawable;
    }

    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        mark(pager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (i == position && mSelected != null) {
                getChildAt(i).setBackground(mSelected.getConstantState().newDrawable());
            } else {
                getChildAt(i).setBackgroundResource(mUnselectedResId);
            }
        }
    }
}
