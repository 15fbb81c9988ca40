/*
 * Stand-in for the maker's skin module (com.zendarel.skin): an activity that follows the skin.
 */
package com.zendarel.skin;

public interface ISkinActivity {
    boolean isSupportSkinChange();

    boolean isSwitchSkinImmediately();

    void handleSkinChange();
}
