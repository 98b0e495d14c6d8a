/*
 * Holds the data for sharing a coupon activity: titles, link and icon paths, keyword, description
 * and an expiry flag. It also holds a separate icon path and link path for an applet share.
 */
package com.brilelin.traveller.mvp.basemap.entity;

/**
 * 分享优惠卷
 */
public class ShareCouponEntity {

    private String ActivityTitle;
    private String ActivityUrlPath;
    private String Title;
    private String IconPath;
    private String KeyWord;
    private String Describe;
    /**
     * Defaults to false until set, so an entity whose expiry was never filled reads as not
     * expired.
     */
    private boolean IsExpire;

    /**
     * The two applet fields have getters but no setters, so outside code cannot assign them
     * through a method call.
     */
    private String AppletIconPath;
    private String AppletUrlPath;

    public String getAppletIconPath() {
        return AppletIconPath;
    }

    public String getAppletUrlPath() {
        return AppletUrlPath;
    }

    public String getActivityTitle() {
        return ActivityTitle;
    }

    public void setActivityTitle(String ActivityTitle) {
        this.ActivityTitle = ActivityTitle;
    }

    public String getActivityUrlPath() {
        return ActivityUrlPath;
    }

    public void setActivityUrlPath(String ActivityUrlPath) {
        this.ActivityUrlPath = ActivityUrlPath;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String IconPath) {
        this.IconPath = IconPath;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public boolean isIsExpire() {
        return IsExpire;
    }

    public void setIsExpire(boolean IsExpire) {
        this.IsExpire = IsExpire;
    }
}
