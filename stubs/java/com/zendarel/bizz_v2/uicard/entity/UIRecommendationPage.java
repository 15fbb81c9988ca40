/*
 * Stand-in for the app's card page entity (com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage):
 * a plain data class, the answer's code and text and its card groups.
 */
package com.zendarel.bizz_v2.uicard.entity;

import com.zendarel.android.entity.NetResult;

import java.util.List;

public class UIRecommendationPage extends NetResult {
    private List<UIGroup> data;

    public List<UIGroup> getData() {
        return data;
    }
}
