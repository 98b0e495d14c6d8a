/*
 * Holds one advertisement's title, cover, two link strings and placement type, and can be passed
 * between Android components through a Parcel. writeToParcel and the Parcel constructor move the
 * five fields in the same order, four strings then one int, and CREATOR rebuilds instances through
 * that constructor. isCoverAdvertise and isNoticeAdvertise compare AdType with the placement
 * constants.
 */
package com.brilelin.traveller.mvp.carpool.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertiseBean implements Parcelable {
    //广告位置（1：首页轮播，2：首页二级弹窗，3：底部Banner,4：闪屏）
    public final static int All = 0;
    public final static int AD_TYPE_COVER = 1;
    public final static int AD_TYPE_NOTICE = 2;
    public final static int AD_TYPE_BOTTOM = 3;
    public final static int AD_TYPE_SPASH = 4;

    private String AdTitlt;
    private String AdCover;
    private String ExternalLinks;
    private String ContentLink;
    /**
     * setAdType accepts any int unchecked; a value other than 1 or 2, such as 3 or 4, makes both
     * isCoverAdvertise and isNoticeAdvertise return false.
     */
    private int AdType;

    public String getAdTitlt() {
        return AdTitlt;
    }

    public void setAdTitlt(String adTitlt) {
        AdTitlt = adTitlt;
    }

    public String getAdCover() {
        return AdCover;
    }

    public void setAdCover(String adCover) {
        AdCover = adCover;
    }

    public String getExternalLinks() {
        return ExternalLinks;
    }

    public void setExternalLinks(String externalLinks) {
        ExternalLinks = externalLinks;
    }

    public String getContentLink() {
        return ContentLink;
    }

    public void setContentLink(String contentLink) {
        ContentLink = contentLink;
    }

    public int getAdType() {
        return AdType;
    }

    public boolean isCoverAdvertise() {
        return AdType == AD_TYPE_COVER;
    }

    public boolean isNoticeAdvertise() {
        return AdType == AD_TYPE_NOTICE;
    }

    public void setAdType(int adType) {
        AdType = adType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the fields are plain strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AdTitlt);
        dest.writeString(this.AdCover);
        dest.writeString(this.ExternalLinks);
        dest.writeString(this.ContentLink);
        dest.writeInt(this.AdType);
    }

    /**
     * Leaves all strings null and AdType at 0, the same value as All.
     */
    public AdvertiseBean() {
    }

    protected AdvertiseBean(Parcel in) {
        this.AdTitlt = in.readString();
        this.AdCover = in.readString();
        this.ExternalLinks = in.readString();
        this.ContentLink = in.readString();
        this.AdType = in.readInt();
    }

    public static final Creator<AdvertiseBean> CREATOR = new Creator<AdvertiseBean>() {
        @Override
        public AdvertiseBean createFromParcel(Parcel source) {
            return new AdvertiseBean(source);
        }

        @Override
        public AdvertiseBean[] newArray(int size) {
            return new AdvertiseBean[size];
        }
    };

    @Override
    public String toString() {
        return "AdvertiseBean{" +
                "AdTitlt='" + AdTitlt + '\'' +
                ", AdCover='" + AdCover + '\'' +
                ", ExternalLinks='" + ExternalLinks + '\'' +
                ", ContentLink='" + ContentLink + '\'' +
                ", AdType=" + AdType +
                '}';
    }
}
