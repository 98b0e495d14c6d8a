/*
 * Holds two static display helpers: converting dp to pixels, and letting a PopupWindow extend over
 * the status bar.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.os.Build;
import android.widget.PopupWindow;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 让PopupWindow覆盖状态栏
     */
    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        popupWindow.setClippingEnabled(!needFullScreen);
        // setIsLaidOutInScreen exists only from API 29, so older versions depend on turning
        // clipping off alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsLaidOutInScreen(needFullScreen);
        }
    }
}
