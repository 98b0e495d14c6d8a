// Stand-in for AMap's geocoding service (com.amap.api.services.geocoder): reverse geocoding to the nearest
// place of the POI data file; the result comes to the listener on the main Looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        JSONObject nearest = PoiStore.nearest(query.getPoint());
        List<PoiItem> pois = nearest == null ? new ArrayList<PoiItem>() : PoiStore.around(query.getPoint(), query.getRadius());
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(nearest, pois));
        final OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    // Always reports success, even when no place is found, while the AMap service
                    // returns error codes for failed requests.
                    l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
