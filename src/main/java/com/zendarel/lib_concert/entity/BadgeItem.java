/*
 * Name, picture address and status come from the answer and have getters only; selected is the one
 * value changed after loading, through its setter.
 */
package com.zendarel.lib_concert.entity;

import java.io.Serializable;

/** One fan badge of the user for a concert; status 3 is the badge worn. */
public class BadgeItem implements Serializable {
    private String name;
    private String imageUrl;
    private int status;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
