// Stand-in for AMap's location client (com.amap.api.location): the device is at the point given by the system
// properties amap.location.lat / amap.location.lng (default Chengdu 30.679943, 104.067923); the address comes from
// the nearest place of the search stand-in's POI data. Fixes reach the listener on the main Looper, once or every interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

import org.json.JSONObject;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        double lat = Double.parseDouble(System.getProperty("amap.location.lat", "30.679943"));
        double lng = Double.parseDouble(System.getProperty("amap.location.lng", "104.067923"));
        JSONObject place = option.needAddress ? PoiStore.nearest(new LatLonPoint(lat, lng)) : null;
        return place == null ? new AMapLocation(lat, lng, "", "")
                : new AMapLocation(lat, lng, place.optString("city"), PoiStore.formatAddress(place));
    }
}
