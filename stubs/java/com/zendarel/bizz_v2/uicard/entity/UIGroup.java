/*
 * Stand-in for the maker's list card group entity (com.zendarel.bizz_v2.uicard.entity.UIGroup): a
 * plain data class with the fields the code reads.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;

public class UIGroup {
    private String imageUrl;
    private List<UICard> uiCards;

    public String getImageUrl() {
        return imageUrl;
    }

    public List<UICard> getUICards() {
        return uiCards;
    }
}
