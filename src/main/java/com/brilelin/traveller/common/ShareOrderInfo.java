/*
 * Serializable holder for share content: the constructor fixes the URL, icon path, title and
 * description, which have getters only. The two applet fields are set afterwards and stay null
 * until their setters run.
 */
package com.brilelin.traveller.common;

import java.io.Serializable;

public class ShareOrderInfo implements Serializable {
	private String ShareUrl;
	private String IconPath;
	private String ShareTitle;
	private String Describe;

	private String AppletShareUrl;
	private String AppletIconPath;

	public ShareOrderInfo(String shareUrl,String iconPath,String shareTitle,String describe)
	{
		ShareUrl=shareUrl;
		IconPath=iconPath;
		ShareTitle=shareTitle;
		Describe=describe;
	}

	public String getShareUrl() {
		return ShareUrl;
	}

	public String getIconPath() {
		return IconPath;
	}

	public String getShareTitle() {
		return ShareTitle;
	}

	public String getDescribe() {
		return Describe;
	}

	public String getAppletShareUrl() {
		return AppletShareUrl;
	}

	public String getAppletIconPath() {
		return AppletIconPath;
	}

	/**
	 * Accepts any value, null included; nothing checks it against the other fields.
	 */
	public void setAppletShareUrl(String appletShareUrl) {
		AppletShareUrl = appletShareUrl;
	}

	public void setAppletIconPath(String appletIconPath) {
		AppletIconPath = appletIconPath;
	}
}
