package com.zendarel.lib_concert.danmu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The danmu data one concert screen keeps and hands to its panels (Parcelable, so it travels in a
 * fragment's arguments).
 */
public class DanMuStore implements Parcelable {
    public DanMuStore() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DanMuStore> CREATOR = new Creator<DanMuStore>() {
        @Override
        public DanMuStore createFromParcel(Parcel in) {
            return new DanMuStore();
        }

        @Override
        public DanMuStore[] newArray(int size) {
            return new DanMuStore[size];
        }
    };
}
