/*
 * Stand-in for the app's tab bar with a fixed-length indicator
 * (pelmezo.mobilemusic.widget.tablayout.FixedLengthIndicatorTabLayout): hands on to the design
 * library's TabLayout, whose indicator spans the tab.
 */
package pelmezo.mobilemusic.widget.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class FixedLengthIndicatorTabLayout extends TabLayout {
    public FixedLengthIndicatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
