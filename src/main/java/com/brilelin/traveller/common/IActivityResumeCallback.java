package com.brilelin.traveller.common;

import android.app.Activity;

/**
 * Listener invoked when an activity resumes. It receives the resumed activity.
 */
public interface IActivityResumeCallback {
    /**
     * Called when activity on Resume.
     * @param activity activity
     */
    void onActivityResume(Activity activity);
}
