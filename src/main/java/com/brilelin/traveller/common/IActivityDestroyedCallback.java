package com.brilelin.traveller.common;

import android.app.Activity;

/**
 * Listener for activity destruction. It receives the top activity as well as the destroyed one.
 */
public interface IActivityDestroyedCallback {
    /**
     * Called when activity on Destroyed.
     * @param activity activity
     * @param topActivity current top activity
     */
    void onActivityDestroyed(Activity activity, Activity topActivity);
}
