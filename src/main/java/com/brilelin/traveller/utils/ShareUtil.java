/*
 * Shares trip details by SMS, clipboard or a plain-text send intent aimed at a chosen platform's
 * app, and falls back to the system chooser when that app is absent.
 */
package com.brilelin.traveller.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilelin.traveller.common.ShareOrderInfo;

/**
 * 行程分享：短信、复制链接，以及通过系统分享发给QQ/微信/朋友圈/微博
 */
public class ShareUtil {

    /**
     * Platform codes for the share methods; WX and WX_CIRCLE both lead to the same package.
     */
    public static final int QQ = 1;
    public static final int WX = 2;
    public static final int WX_CIRCLE = 3;
    public static final int WEBO = 4;

    private static ShareUtil shareUtil;

    public static ShareUtil getInstance() {
        if (shareUtil == null) {
            shareUtil = new ShareUtil();
        }
        return shareUtil;
    }

    public void sendToMsg(Activity activity, ShareOrderInfo info) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        // The message body is the description followed directly by the URL, with no separator.
        intent.putExtra("sms_body", info.getDescribe() + info.getShareUrl());
        activity.startActivity(intent);
    }

    public void setClipboard(Activity activity, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("share", text));
        Toast.makeText(activity, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /**
     * 小程序分享，没有小程序链接时分享网页链接
     */
    public void shareSmallRoutine(Activity activity, int platform, ShareOrderInfo info) {
        // The applet link is preferred; an empty one falls back to the web share URL.
        String url = TextUtils.isEmpty(info.getAppletShareUrl()) ? info.getShareUrl() : info.getAppletShareUrl();
        share(activity, platform, info.getShareTitle(), info.getDescribe() + url);
    }

    public void shareUrl(Activity activity, int platform, ShareOrderInfo info) {
        share(activity, platform, info.getShareTitle(), info.getDescribe() + info.getShareUrl());
    }

    private void share(Activity activity, int platform, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Any code other than QQ or WEBO, including WX and WX_CIRCLE, targets the WeChat package.
        String pkg = platform == QQ ? "com.tencent.mobileqq" : platform == WEBO ? "com.sina.weibo" : "com.tencent.mm";
        // When MobileUtils.isAvilible reports the package, the intent goes straight to it;
        // otherwise the user picks an app from the chooser.
        if (MobileUtils.isAvilible(activity, pkg)) {
            intent.setPackage(pkg);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }
}
