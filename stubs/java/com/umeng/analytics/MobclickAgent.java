// Stand-in for Umeng's MobclickAgent (com.umeng.analytics): logs reported errors locally instead of uploading them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void reportError(Context context, Throwable e) {
        Log.e("MobclickAgent", "reportError", e);
    }
}
