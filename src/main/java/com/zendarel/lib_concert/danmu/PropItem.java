/*
 * Holds one gift of the panel: its id, name, picture address and price come from elsewhere and
 * have getters only, while the three values the panel changes after loading (selected, blocked and
 * longTime) also have setters.
 */
package com.zendarel.lib_concert.danmu;

/** A gift (prop) of the gift panel; a price of "0" is a free gift, sent once a minute at most. */
public class PropItem {
    private String propId;
    private String propName;
    private String propPicUrl;
    /**
     * Kept as text; the free case is the string "0", so compare it as a string or parse it first.
     */
    private String price;
    private boolean giftSelectedStatus;
    private boolean blockStatus;
    private long longTime;

    public String getPropId() {
        return propId;
    }

    public String getPropName() {
        return propName;
    }

    public String getPropPicUrl() {
        return propPicUrl;
    }

    public String getPrice() {
        return price;
    }

    public boolean isGiftSelectedStatus() {
        return giftSelectedStatus;
    }

    public void setGiftSelectedStatus(boolean giftSelectedStatus) {
        this.giftSelectedStatus = giftSelectedStatus;
    }

    public boolean isBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(boolean blockStatus) {
        this.blockStatus = blockStatus;
    }

    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }
}
