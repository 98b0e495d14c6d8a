/*
 * Logging wrappers around android.util.Log that all check DEBUG first; with DEBUG false, every
 * call does nothing.
 */
package com.brilelin.traveller.utils;

import android.util.Log;

public class L {
    private static final boolean DEBUG = false;

    public static void i(String tag, String msg) {
        if (DEBUG)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG)
            Log.d(tag, msg);
    }

    public static void d(String tag, Object msg) {
        if (DEBUG) {

            // A null message is logged as the text "null".
            Log.d(tag, msg != null ? msg.toString() : "null");
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG)
            Log.e(tag, msg);
    }
}
