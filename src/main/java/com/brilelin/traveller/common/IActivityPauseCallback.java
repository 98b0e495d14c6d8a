package com.brilelin.traveller.common;

import android.app.Activity;

/**
 * Listener invoked when an activity pauses. It receives the paused activity.
 */
public interface IActivityPauseCallback {
    /**
     * Called when activity on Pause.
     * @param activity activity
     */
    void onActivityPause(Activity activity);
}
