package com.brilelin.traveller.common;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window-related helpers for activities.
 */
public final class UIUtils {
    /**
     * Is or not fullscreen view.
     *
     * @param activity activity
     * @return true is fullscreen
     */
    public static boolean isActivityFullscreen(Activity activity) {
        // activity must be non-null.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // FLAG_FULLSCREEN is one bit, so comparing the masked flags to it is the same as testing
        // that bit for nonzero.
        return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
