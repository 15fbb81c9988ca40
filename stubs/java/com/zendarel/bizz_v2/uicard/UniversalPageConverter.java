/*
 * Stand-in for the app's card page converter (com.zendarel.bizz_v2.uicard.UniversalPageConverter):
 * a working replacement that reads the answer's JSON into a UIRecommendationPage.
 */
package com.zendarel.bizz_v2.uicard;

import android.app.Activity;

import com.google.gson.Gson;
import com.zendarel.android.converter.IConverter;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;

public class UniversalPageConverter implements IConverter<UIRecommendationPage> {
    public UniversalPageConverter(Activity activity) {
    }

    @Override
    public UIRecommendationPage convert(String response) {
        return new Gson().fromJson(response, UIRecommendationPage.class);
    }
}
