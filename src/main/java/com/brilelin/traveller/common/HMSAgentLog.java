/*
 * Writes debug lines to logcat under the fixed "HMSAgent" tag.
 */
package com.brilelin.traveller.common;

import android.util.Log;

public final class HMSAgentLog {
    public static void d(String info) {
        Log.d("HMSAgent", info);
    }
}
