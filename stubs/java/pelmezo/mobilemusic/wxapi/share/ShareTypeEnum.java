/*
 * Stand-in for the app's share types (pelmezo.mobilemusic.wxapi.share.ShareTypeEnum).
 */
package pelmezo.mobilemusic.wxapi.share;

public enum ShareTypeEnum {
    IMAGE, TEXT_IMAGE
}
