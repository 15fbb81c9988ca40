/*
 * Carries the play state across a Parcel. writeToParcel writes a long, an int and seven strings,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. Every
 * field also has a setter, so the sender fills an empty bean field by field before it is
 * parcelled.
 */
package com.zendarel.lib_concert.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the multi-screen view needs to go on playing a stream: where it was (seek), what it is
 * (resource id and type, title) and how to reach it (request URL or play URL). The play type is
 * the concert status, or 5 for a camera angle.
 */
public class MultiScreenVideoPlayBean implements Parcelable {
    /**
     * A long on both sides of the Parcel, so a concert status or the 5 for an angle is written
     * with writeLong and read with readLong.
     */
    private long playType;
    private int seek;
    private String resourceId;
    private String requestUrl;
    private String resourceType;
    private String title;
    private String playUrl;
    private String concertId;
    private String liveId;

    public MultiScreenVideoPlayBean() {
    }

    /**
     * The reads must mirror writeToParcel exactly, in type and order. A Parcel holds no field
     * names, so swapping two reads, or adding a field on one side only, shifts every later value
     * and gives wrong fields or a failed read.
     */
    protected MultiScreenVideoPlayBean(Parcel in) {
        playType = in.readLong();
        seek = in.readInt();
        resourceId = in.readString();
        requestUrl = in.readString();
        resourceType = in.readString();
        title = in.readString();
        playUrl = in.readString();
        concertId = in.readString();
        liveId = in.readString();
    }

    /**
     * Android calls this to rebuild the bean, and to make arrays of it, when reading from a Parcel
     * or Bundle; it must be public, static and named CREATOR.
     */
    public static final Creator<MultiScreenVideoPlayBean> CREATOR = new Creator<MultiScreenVideoPlayBean>() {
        @Override
        public MultiScreenVideoPlayBean createFromParcel(Parcel in) {
            return new MultiScreenVideoPlayBean(in);
        }

        @Override
        public MultiScreenVideoPlayBean[] newArray(int size) {
            return new MultiScreenVideoPlayBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field goes at the same position here and in the Parcel constructor.
        dest.writeLong(playType);
        dest.writeInt(seek);
        dest.writeString(resourceId);
        dest.writeString(requestUrl);
        dest.writeString(resourceType);
        dest.writeString(title);
        dest.writeString(playUrl);
        dest.writeString(concertId);
        dest.writeString(liveId);
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    public long getPlayType() {
        return playType;
    }

    public void setPlayType(long playType) {
        this.playType = playType;
    }

    public int getSeek() {
        return seek;
    }

    public void setSeek(int seek) {
        this.seek = seek;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
