/*
 * Each call to setStarLightBillboardDatas drops the old rows and adds one plain TextView per item,
 * in list order.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.uicard.entity.UICard;

import java.util.List;

/** The star board of the interaction tab: one line per star card, title and subtitle. */
public class StarLightBillboardContainer extends LinearLayout {
    public StarLightBillboardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStarLightBillboardDatas(List list, String imageUrl) {
        removeAllViews();
        for (Object item : list) {
            // The list is raw, so every item must be a UICard or the cast throws.
            UICard card = (UICard) item;
            TextView line = new TextView(getContext());
            line.setTextColor(0xFFFFD54F);
            // A null subtitle shows as empty, leaving the title followed by two spaces.
            line.setText(card.getTitle() + "  " + (card.getSubTitle() == null ? "" : card.getSubTitle()));
            addView(line);
        }
    }
}
