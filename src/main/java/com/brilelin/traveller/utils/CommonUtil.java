/*
 * Static helpers for network state, mainland mobile number checks, screen width, directory
 * creation and starting a phone call.
 */
package com.brilelin.traveller.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * 网络是否可用
     */
    public static boolean isNetWorkConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Only the active network is checked; no active network gives false.
        return info != null && info.isConnected();
    }

    /**
     * 当前是否是WiFi网络
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 移动数据是否打开
     */
    public static boolean getMobileDataEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Calls the hidden getMobileDataEnabled through reflection; any failure, including a
            // null manager, a missing method or a refused call, yields false.
            return (Boolean) ConnectivityManager.class.getMethod("getMobileDataEnabled").invoke(cm);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 大陆手机号：1开头，第二位3-9，共11位
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // e.g. "13812345678" passes; "12812345678" fails on the second digit and a 12-digit number
        // fails on length.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 目录不存在时创建
     */
    public static String checkDirPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the path comes back unchanged whether or not
            // creation worked.
            dir.mkdirs();
        }
        return path;
    }

    /**
     * 打开拨号界面，由用户确认拨打
     */
    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 直接拨打电话（需CALL_PHONE权限）
     */
    public static void callNotDialog(Activity activity, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_CALL dials at once, and starting it without CALL_PHONE granted throws a
            // SecurityException.
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * 返回AppKey3
     */
    public static String getAppKey3() {
        return "elle";
    }
}
