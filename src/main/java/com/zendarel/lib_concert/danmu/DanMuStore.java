/*
 * Holds the danmu style response once it is loaded and carries it through a Parcel, so the panels
 * of a concert screen can receive it in their arguments. writeToParcel and CREATOR must stay in
 * step, because the one field is the whole parceled state.
 */
package com.zendarel.lib_concert.danmu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The danmu data one concert screen keeps and hands to its panels (Parcelable, so it travels in a
 * fragment's arguments): the danmu styles, once loaded.
 */
public class DanMuStore implements Parcelable {
    /**
     * Null until setIndexDanmakuStyleResponse runs; writeParcelable and readParcelable both carry
     * a null, so an empty store comes back empty.
     */
    private GsonDanmakuBackground indexDanmakuStyleResponse;

    public DanMuStore() {
    }

    public GsonDanmakuBackground getIndexDanmakuStyleResponse() {
        return indexDanmakuStyleResponse;
    }

    public void setIndexDanmakuStyleResponse(GsonDanmakuBackground response) {
        indexDanmakuStyleResponse = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(indexDanmakuStyleResponse, flags);
    }

    public static final Creator<DanMuStore> CREATOR = new Creator<DanMuStore>() {
        @Override
        public DanMuStore createFromParcel(Parcel in) {
            DanMuStore store = new DanMuStore();
            // Reads with GsonDanmakuBackground's own class loader, so the nested Parcelable's
            // class can be resolved when the store is rebuilt.
            store.indexDanmakuStyleResponse = in.readParcelable(GsonDanmakuBackground.class.getClassLoader());
            return store;
        }

        @Override
        public DanMuStore[] newArray(int size) {
            return new DanMuStore[size];
        }
    };
}
