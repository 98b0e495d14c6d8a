// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): logging to logcat.
package com.amap.api.col.stl3;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AMapTrack";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
