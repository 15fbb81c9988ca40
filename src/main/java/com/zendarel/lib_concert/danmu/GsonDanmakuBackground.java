/*
 * Carries the server's two danmu style lists between screens, either serialized or written to a
 * Parcel. The Parcel form holds only the two typed lists, written and read back in the same order.
 */
package com.zendarel.lib_concert.danmu;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The danmu styles the server offers: text colours and bubbles. */
public class GsonDanmakuBackground implements Serializable, Parcelable {
    /**
     * Both lists start empty, not null, so createFromParcel can fill a fresh instance in place
     * with readTypedList.
     */
    private List<DanmakuTextStyle> textColors = new ArrayList<>();
    private List<DanmakuTextStyle> textBackgraoundPop = new ArrayList<>();

    public GsonDanmakuBackground() {
    }

    public List<DanmakuTextStyle> getTextColors() {
        return textColors;
    }

    public List<DanmakuTextStyle> getTextBackgraoundPop() {
        return textBackgraoundPop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(textColors);
        dest.writeTypedList(textBackgraoundPop);
    }

    public static final Creator<GsonDanmakuBackground> CREATOR = new Creator<GsonDanmakuBackground>() {
        @Override
        public GsonDanmakuBackground createFromParcel(Parcel in) {
            // The lists are read in the order writeToParcel wrote them, colours before bubbles.
            // Changing the order on one side only would swap the two lists.
            GsonDanmakuBackground background = new GsonDanmakuBackground();
            in.readTypedList(background.textColors, DanmakuTextStyle.CREATOR);
            in.readTypedList(background.textBackgraoundPop, DanmakuTextStyle.CREATOR);
            return background;
        }

        @Override
        public GsonDanmakuBackground[] newArray(int size) {
            return new GsonDanmakuBackground[size];
        }
    };
}
