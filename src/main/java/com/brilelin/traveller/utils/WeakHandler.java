/*
 * Posts delayed runnables to the main looper through one Handler per instance.
 */
package com.brilelin.traveller.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler的包装，不持有外部类引用
 */
public class WeakHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }
}
