/*
 * Stand-in for the maker's list card group entity (com.zendarel.bizz_v2.uicard.entity.UIGroup): a
 * plain data class with the fields the code reads.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;

public class UIGroup {
    private int showType;
    private String imageUrl;
    private UICard uiCard;
    private List<UICard> uiCards;

    public int getShowType() {
        return showType;
    }

    public UICard getUICard() {
        return uiCard;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<UICard> getUICards() {
        return uiCards;
    }
}
