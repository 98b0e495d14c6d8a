/*
 * Serializable pairing of a ShareOrderInfo with a share-method int; these start as null and 0
 * until their setters run.
 */
package com.brilelin.traveller.common;

import java.io.Serializable;

public class ShareWebInfo implements Serializable {

	public static final int WX=1;
	public static final int Friend_Circle=2;
	public static final int Webo=3;

	private ShareOrderInfo ShareInfo;
	private int ShareMethod;

	public int getShareMethod() {
		return ShareMethod;
	}

	/**
	 * Any int is stored; values outside WX, Friend_Circle and Webo are not rejected.
	 */
	public void setShareMethod(int shareMethod) {
		ShareMethod = shareMethod;
	}

	public ShareOrderInfo getShareInfo() {
		return ShareInfo;
	}

	public void setShareInfo(ShareOrderInfo shareInfo) {
		ShareInfo = shareInfo;
	}
}
