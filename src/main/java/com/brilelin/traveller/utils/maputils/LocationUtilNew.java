/*
 * Keeps one shared AMap location client behind a lazily created singleton. Callers run initOption,
 * then startLocation, and stopLocation tears the client down. Each result reaches the inner AMap
 * listener, which caches the coordinates of successful fixes and passes every result to the one
 * static callback set through setLocationListener.
 */
package com.brilelin.traveller.utils.maputils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

public class LocationUtilNew {

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LocationUtilNew locationUtil;
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;
    /**
     * Static and single, so setting a new callback replaces the previous one.
     */
    private static GetLocationSuccseeListener listener;

    private LatLng loc;

    public static LocationUtilNew getInstance() {
        if (locationUtil == null) {
            synchronized (LocationUtilNew.class) {
                // This second check stops two threads that both passed the first check from each
                // creating an instance.
                if (locationUtil == null) {
                    locationUtil = new LocationUtilNew();
                }
            }
        }
        return locationUtil;
    }

    /**
     * 初始化定位
     *
     * @param once true：单次定位；false：定时定位
     */
    public void initOption(Context context, boolean once) {
        // Builds a fresh client and option on every call; startLocation does nothing until this
        // has run.
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);
        // The 3000 ms interval only matters when once is false.
        mLocationOption.setInterval(3000);
        mLocationOption.setOnceLocation(once);
        mLocationClient.setLocationOption(mLocationOption);
    }


    /**
     * 开始定位
     */
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * 关闭定位
     */
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.disableBackgroundLocation(true);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mAMapLocationListener);
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
        }
        // After this, startLocation is a no-op until initOption runs again.
        mLocationClient = null;
        mLocationOption = null;
    }


    public LatLng getCurrentLoc() {
        // Holds the last successful fix; it is null before the first one, and a failed fix leaves
        // it unchanged.
        return loc == null ? null : loc;
    }

    public void setLocationListener(GetLocationSuccseeListener l) {
        LocationUtilNew.listener = l;
    }

    //定位监听回调接口
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // In AMap, error code 0 means success; any other code goes to locationFail.
                if (amapLocation.getErrorCode() == 0) {
                    loc = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    listener.getLocation(amapLocation);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    listener.locationFail();
                }
            }
        }
    };

    /**
     * Receives either the full AMapLocation on success or a bare failure signal.
     */
    public interface GetLocationSuccseeListener {
        void getLocation(AMapLocation amapLocation);

        void locationFail();
    }
}
