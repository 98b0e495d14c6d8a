// Stand-in for AMap's marker Animation (com.amap.api.maps.model.animation): times the listener's start and end calls.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;

public abstract class Animation {
    long duration;
    boolean cleaned;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    long duration() {
        return duration;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    // called by Marker.startAnimation: onAnimationStart now, onAnimationEnd after the duration, unless cleaned
    public void start() {
        cleaned = false;
        Handler main = new Handler(Looper.getMainLooper());
        // Start is posted to the next main-loop turn, not called inside start(), and nothing on
        // the marker changes during the duration.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!cleaned && listener != null) {
                    listener.onAnimationStart();
                }
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!cleaned && listener != null) {
                    listener.onAnimationEnd();
                }
            }
        }, duration());
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
