/*
 * A fixed style value that can travel both as Serializable and as Parcelable. writeToParcel writes
 * type and then the four strings in constructor order, and CREATOR passes its reads straight back
 * into the constructor. Renaming, adding or reordering a field means changing both sides together.
 */
package com.zendarel.lib_concert.danmu;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A style of danmu text: type 1 a text colour, 2 a bubble with a remote image, 3 a bubble with a
 * local drawable (img holds its resource id).
 */
public class DanmakuTextStyle implements Serializable, Parcelable {
    /**
     * Decides whether rgb or img matters; for a local drawable, img carries the resource id as
     * text, so it has to be parsed before use.
     */
    private int type;
    private String rgb;
    private String img;
    private String name;
    private String tagId;

    public DanmakuTextStyle(int type, String rgb, String img, String name, String tagId) {
        this.type = type;
        this.rgb = rgb;
        this.img = img;
        this.name = name;
        this.tagId = tagId;
    }

    public int getType() {
        return type;
    }

    public String getRgb() {
        return rgb;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTagId() {
        return tagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire order; CREATOR reads it back by position, not by name.
        dest.writeInt(type);
        dest.writeString(rgb);
        dest.writeString(img);
        dest.writeString(name);
        dest.writeString(tagId);
    }

    public static final Creator<DanmakuTextStyle> CREATOR = new Creator<DanmakuTextStyle>() {
        @Override
        public DanmakuTextStyle createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads land as type, rgb, img, name,
            // tagId; swapping two writes would silently swap the fields.
            return new DanmakuTextStyle(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public DanmakuTextStyle[] newArray(int size) {
            return new DanmakuTextStyle[size];
        }
    };
}
