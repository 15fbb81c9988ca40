/*
 * Holds one concert for the whole screen. The parser fills most fields from the summary answer,
 * and the screen sets the rest through setters as it learns them. The object crosses component
 * boundaries as a Parcelable: the Parcel constructor reads back in exactly the order writeToParcel
 * wrote, and the nested DanmuSwitch is parcelled the same way. A field added to one of the two
 * must be added at the same place in the other. Fields with only a getter change only through
 * parsing or unparcelling.
 */
package com.zendarel.lib_concert.concert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zendarel.lib_concert.entity.NowPlayingBean;
import com.zendarel.lib_concert.entity.ShowRuleBean;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;

import java.util.HashMap;
import java.util.Map;

/**
 * The concert being opened: its summary from the server (ids, title, picture, place, date,
 * status 0 live / 1 preview / 2 replay / 3 started, switches, VIP, pay and trial settings, ad
 * lengths, log context) and what the screen learns while it runs (VR host, pay data, what plays
 * now, whether the interaction tab exists, the module rules the player last decided).
 */
public class ConcertInfo implements Parcelable {

    /**
     * The column the summary was asked for; the presenter's poll asks for it again with this id.
     */
    private String columnId;
    private String concertId;
    private String liveId;
    private String concertTitle;
    private String sharePic;
    private String concertLocation;
    private long concertDate;
    /**
     * The presenter compares this with each polled status and posts the new one when they differ.
     */
    private long concertStatus;
    private long concertNumber;
    private String tokafkaLiveId;
    /**
     * May be null. The parcel writes a presence flag before the map, so null survives the trip.
     */
    private Map<String, String> logContext;
    private DanmuSwitch danmuSwitch;
    private String badgeSwitch;
    private int starInterval;
    private String propContinuous;
    private int recordVideoShare;
    private boolean onlyForVIP;
    private int trySeeTime;
    @SerializedName("needPay")
    private int mNeedPay;
    private int preAdsMinDuration;
    /**
     * Same mapping for preAdsMaxDuration; preAdsMinDuration needs none because its name matches
     * its key.
     */
    @SerializedName("preAdsMaxDuration")
    private int mPreAdsMaxDuration;
    private int isOverseaCopyRight;
    private boolean hasVR;
    private String vrLiveId;
    private String vrRate;
    private int mVRVIP;
    private UILiveShowAngleData mUiLiveShowAngleData;
    private NowPlayingBean mNowPlayingBean;
    /**
     * Boxed to keep three states: null until the screen has decided, then true or false.
     */
    private Boolean mHasInteraction;
    /** Whether the screen's content area lists other camera angles (bus event 1342177301). */
    private boolean mHasAngles;
    private ShowRuleBean mShowRuleBean;

    /**
     * No-argument constructor for parsing and for building by hand. All fields start as null, 0 or
     * false.
     */
    public ConcertInfo() {
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    /**
     * No setter: liveId comes only from the summary answer or the parcel.
     */
    public String getLiveId() {
        return liveId;
    }

    public String getConcertTitle() {
        return concertTitle;
    }

    public void setConcertTitle(String concertTitle) {
        this.concertTitle = concertTitle;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getConcertLocation() {
        return concertLocation;
    }

    public void setConcertLocation(String concertLocation) {
        this.concertLocation = concertLocation;
    }

    public long getConcertDate() {
        return concertDate;
    }

    /** The card's date may be missing; a null keeps the date already known. */
    public void setConcertDate(Long concertDate) {
        if (concertDate != null) {
            this.concertDate = concertDate;
        }
    }

    public long getConcertStatus() {
        return concertStatus;
    }

    public void setConcertStatus(long concertStatus) {
        this.concertStatus = concertStatus;
    }

    /** How many have reserved the concert. */
    public long getConcertNumber() {
        return concertNumber;
    }

    public String getTokafkaLiveId() {
        return tokafkaLiveId;
    }

    public void setTokafkaLiveId(String tokafkaLiveId) {
        this.tokafkaLiveId = tokafkaLiveId;
    }

    public Map<String, String> getLogContext() {
        return logContext;
    }

    public DanmuSwitch getDanmuSwitch() {
        return danmuSwitch;
    }

    public String getBadgeSwitch() {
        return badgeSwitch;
    }

    public int getStarInterval() {
        return starInterval;
    }

    public String getPropContinuous() {
        return propContinuous;
    }

    public int getRecordVideoShare() {
        return recordVideoShare;
    }

    public boolean isOnlyForVIP() {
        return onlyForVIP;
    }

    public int getTrySeeTime() {
        return trySeeTime;
    }

    public int getmNeedPay() {
        return mNeedPay;
    }

    public int getPreAdsMinDuration() {
        return preAdsMinDuration;
    }

    public int getmPreAdsMaxDuration() {
        return mPreAdsMaxDuration;
    }

    public int getIsOverseaCopyRight() {
        return isOverseaCopyRight;
    }

    public void setIsOverseaCopyRight(int isOverseaCopyRight) {
        this.isOverseaCopyRight = isOverseaCopyRight;
    }

    public boolean hasVR() {
        return hasVR;
    }

    public void setHasVR(boolean hasVR) {
        this.hasVR = hasVR;
    }

    public void setVRLiveID(String vrLiveId) {
        this.vrLiveId = vrLiveId;
    }

    public String getVRLiveID() {
        return vrLiveId;
    }

    public String getVRRate() {
        return vrRate;
    }

    public void setVRRate(String vrRate) {
        this.vrRate = vrRate;
    }

    public int getmVRVIP() {
        return mVRVIP;
    }

    public void setmVRVIP(int mVRVIP) {
        this.mVRVIP = mVRVIP;
    }

    public UILiveShowAngleData getmUiLiveShowAngleData() {
        return mUiLiveShowAngleData;
    }

    public void setmUiLiveShowAngleData(UILiveShowAngleData data) {
        this.mUiLiveShowAngleData = data;
    }

    public NowPlayingBean getmNowPlayingBean() {
        return mNowPlayingBean;
    }

    public void setmNowPlayingBean(NowPlayingBean bean) {
        this.mNowPlayingBean = bean;
    }

    public boolean ismHasInteraction() {
        // Unboxing null would throw, so null is checked first and read as false.
        return mHasInteraction != null && mHasInteraction;
    }

    public void setmHasInteraction(Boolean hasInteraction) {
        this.mHasInteraction = hasInteraction;
    }

    public boolean hasAngles() {
        return mHasAngles;
    }

    public void setHasAngles(boolean hasAngles) {
        this.mHasAngles = hasAngles;
    }

    public ShowRuleBean getmShowRuleBean() {
        return mShowRuleBean;
    }

    public void setmShowRuleBean(ShowRuleBean showRuleBean) {
        this.mShowRuleBean = showRuleBean;
    }

    /** Whether bullet comments are received at all, and whether the player shows them at first. */
    public static class DanmuSwitch implements Parcelable {
        /**
         * Only getters are offered, so these two values change only through parsing or the parcel.
         */
        private boolean danMuReceiveEnable;
        private boolean playerDefaultOpen;

        /**
         * Reads the two ints in the order writeToParcel wrote them: 1 is true and any other value
         * false.
         */
        DanmuSwitch(Parcel in) {
            danMuReceiveEnable = in.readInt() == 1;
            playerDefaultOpen = in.readInt() == 1;
        }

        public boolean isDanMuReceiveEnable() {
            return danMuReceiveEnable;
        }

        public boolean isPlayerDefaultOpen() {
            return playerDefaultOpen;
        }

        @Override
        public int describeContents() {
            // 0 says the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go as ints 1 or 0, matching the constructor's == 1 test.
            dest.writeInt(danMuReceiveEnable ? 1 : 0);
            dest.writeInt(playerDefaultOpen ? 1 : 0);
        }

        /**
         * readParcelable inside ConcertInfo's parcel uses this CREATOR to rebuild the switch.
         */
        public static final Creator<DanmuSwitch> CREATOR = new Creator<DanmuSwitch>() {
            @Override
            public DanmuSwitch createFromParcel(Parcel in) {
                return new DanmuSwitch(in);
            }

            @Override
            public DanmuSwitch[] newArray(int size) {
                return new DanmuSwitch[size];
            }
        };
    }

    /**
     * Must read in writeToParcel's order and with the same types; otherwise every later field
     * shifts and is read as the wrong value.
     */
    protected ConcertInfo(Parcel in) {
        columnId = in.readString();
        concertId = in.readString();
        liveId = in.readString();
        concertTitle = in.readString();
        sharePic = in.readString();
        concertLocation = in.readString();
        concertDate = in.readLong();
        concertStatus = in.readLong();
        concertNumber = in.readLong();
        tokafkaLiveId = in.readString();
        // The presence flag written before the map: 1 means a map follows, 0 leaves logContext
        // null.
        if (in.readInt() == 1) {
            logContext = new HashMap<>();
            // readMap fills the new HashMap; the String class loader serves for the string keys
            // and values.
            in.readMap(logContext, String.class.getClassLoader());
        }
        // readParcelable returns null when null was written, so a missing switch stays null.
        danmuSwitch = in.readParcelable(DanmuSwitch.class.getClassLoader());
        badgeSwitch = in.readString();
        starInterval = in.readInt();
        propContinuous = in.readString();
        recordVideoShare = in.readInt();
        // Booleans come back from the 1/0 ints written for them.
        onlyForVIP = in.readInt() == 1;
        trySeeTime = in.readInt();
        mNeedPay = in.readInt();
        preAdsMinDuration = in.readInt();
        mPreAdsMaxDuration = in.readInt();
        isOverseaCopyRight = in.readInt();
        hasVR = in.readInt() == 1;
        vrLiveId = in.readString();
        vrRate = in.readString();
        mVRVIP = in.readInt();
        // The angle and now-playing beans travel as Serializable, written and read by Java
        // serialization rather than field by field.
        mUiLiveShowAngleData = (UILiveShowAngleData) in.readSerializable();
        mNowPlayingBean = (NowPlayingBean) in.readSerializable();
        // readValue brings back the Boolean, or the null, that writeValue stored, keeping all
        // three states.
        mHasInteraction = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has its read at the same place in the Parcel constructor.
        dest.writeString(columnId);
        dest.writeString(concertId);
        dest.writeString(liveId);
        dest.writeString(concertTitle);
        dest.writeString(sharePic);
        dest.writeString(concertLocation);
        dest.writeLong(concertDate);
        dest.writeLong(concertStatus);
        dest.writeLong(concertNumber);
        dest.writeString(tokafkaLiveId);
        // The flag comes first so the reader knows whether a map follows.
        dest.writeInt(logContext != null ? 1 : 0);
        if (logContext != null) {
            dest.writeMap(logContext);
        }
        // The same flags are passed on to the nested switch.
        dest.writeParcelable(danmuSwitch, flags);
        dest.writeString(badgeSwitch);
        dest.writeInt(starInterval);
        dest.writeString(propContinuous);
        dest.writeInt(recordVideoShare);
        dest.writeInt(onlyForVIP ? 1 : 0);
        dest.writeInt(trySeeTime);
        dest.writeInt(mNeedPay);
        dest.writeInt(preAdsMinDuration);
        dest.writeInt(mPreAdsMaxDuration);
        dest.writeInt(isOverseaCopyRight);
        dest.writeInt(hasVR ? 1 : 0);
        dest.writeString(vrLiveId);
        dest.writeString(vrRate);
        dest.writeInt(mVRVIP);
        dest.writeSerializable(mUiLiveShowAngleData);
        dest.writeSerializable(mNowPlayingBean);
        // writeValue, unlike writeInt, can carry null.
        dest.writeValue(mHasInteraction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up CREATOR when a ConcertInfo is read from a parcel; newArray gives typed
     * arrays for parcelled arrays.
     */
    public static final Creator<ConcertInfo> CREATOR = new Creator<ConcertInfo>() {
        @Override
        public ConcertInfo createFromParcel(Parcel in) {
            return new ConcertInfo(in);
        }

        @Override
        public ConcertInfo[] newArray(int size) {
            return new ConcertInfo[size];
        }
    };
}
