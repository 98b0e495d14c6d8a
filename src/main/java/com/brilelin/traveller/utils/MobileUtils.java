/*
 * Reads device identifiers (Wi-Fi MAC, subscriber ID, IMEI) and checks whether a package is
 * installed. Each identifier getter wraps its system-service call in a catch-all and passes the
 * result through orEmpty, so a missing permission, a null service or a null value all come back as
 * an empty string rather than an exception.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 设备标识，无权限或取不到时返回""
 */
public class MobileUtils {

    public static String getMobileMAC(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return orEmpty(wifi.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMSI(Context context) {
        try {
            return orEmpty(telephony(context).getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            // From API 26 getImei is called; older releases fall back to getDeviceId.
            return orEmpty(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is the only signal used; flags 0 asks for no extra package details.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
