/*
 * Holds one shared map helper, created when the class loads and reached only through getInstance,
 * because the constructor is private. init stores the given Activity as the helper's context. The
 * lifecycle and status methods contain no statements, so calling them in any order changes no
 * state.
 */
package com.brilelin.traveller.mvp.travel.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

public class MapUtil {

    private static final int TIME_INTERVAL = 100;

    private static final int NUM = 2;
    private static final int FIFTEEN_SECONDS = 15 * 1000;
    /**
     * Eager instance: getInstance returns this same object on every call and never creates
     * another.
     */
    private static MapUtil INSTANCE = new MapUtil();

    private float startRotate = 0f;
    private float endRotate = 0f;

    private Handler mHandler;

    public double distance = 1.0E-4;

    public ObjectAnimator anim;

    private int time_interval = 50;

    private Activity context;

    private MapUtil() {

    }

    public static MapUtil getInstance() {
        return INSTANCE;
    }

    public void init(Activity mContext, MapView mapView) {
        this.context = mContext;
    }

    public void onResume() {

    }

    public void onPause() {

    }


    public void clear() {

    }

    public void updateStatus(LatLng latLng, boolean isEnable) {

    }
}
