/*
 * Stand-in for the app's share payload (pelmezo.mobilemusic.wxapi.share.ShareContent): a plain
 * Parcelable holding the texts per share target, the image and the content's ids.
 */
package pelmezo.mobilemusic.wxapi.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {
    private Bundle mTexts = new Bundle();
    private ShareTypeEnum mType;

    public ShareContent() {
    }

    public void setQqwxFriendTitle(String value) {
        mTexts.putString("qqwxFriendTitle", value);
    }

    public void setQqwxFriendContent(String value) {
        mTexts.putString("qqwxFriendContent", value);
    }

    public void setQqwxSpaceTitle(String value) {
        mTexts.putString("qqwxSpaceTitle", value);
    }

    public void setQqwxSpaceContent(String value) {
        mTexts.putString("qqwxSpaceContent", value);
    }

    public void setQqSpaceTitle(String value) {
        mTexts.putString("qqSpaceTitle", value);
    }

    public void setQqSpaceContent(String value) {
        mTexts.putString("qqSpaceContent", value);
    }

    public void setWbTitle(String value) {
        mTexts.putString("wbTitle", value);
    }

    public void setWbContent(String value) {
        mTexts.putString("wbContent", value);
    }

    public void setWbDescription(String value) {
        mTexts.putString("wbDescription", value);
    }

    public void setWbTips(String value) {
        mTexts.putString("wbTips", value);
    }

    public void setCopyDescription(String value) {
        mTexts.putString("copyDescription", value);
    }

    public void setDescription(String value) {
        mTexts.putString("description", value);
    }

    public void setHttpImageUrl(String value) {
        mTexts.putString("httpImageUrl", value);
    }

    public void setFilePathUrl(String value) {
        mTexts.putString("filePathUrl", value);
    }

    public void setTargetUserName(String value) {
        mTexts.putString("targetUserName", value);
    }

    public void setContentName(String value) {
        mTexts.putString("contentName", value);
    }

    public void setTitle(String value) {
        mTexts.putString("title", value);
    }

    public void setLogId(String value) {
        mTexts.putString("logId", value);
    }

    public void setResourceId(String value) {
        mTexts.putString("resourceId", value);
    }

    public void setConcertId(String value) {
        mTexts.putString("concertId", value);
    }

    public void setShareContentType(String value) {
        mTexts.putString("shareContentType", value);
    }

    public void setType(ShareTypeEnum type) {
        mType = type;
    }

    public String getTitle() {
        return mTexts.getString("title");
    }

    public String getQqwxFriendTitle() {
        return mTexts.getString("qqwxFriendTitle");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mTexts);
        dest.writeInt(mType == null ? -1 : mType.ordinal());
    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            ShareContent content = new ShareContent();
            content.mTexts = in.readBundle(ShareContent.class.getClassLoader());
            int type = in.readInt();
            content.mType = type < 0 ? null : ShareTypeEnum.values()[type];
            return content;
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }
    };
}
