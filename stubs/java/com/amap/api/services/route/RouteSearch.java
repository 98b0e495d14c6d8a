// Stand-in for AMap's route service (com.amap.api.services.route): a drive route made of straight legs
// (start, waypoints, end); its length is 1.3 x the straight-line distance, driven at 30 km/h.
// The result comes to the listener on the main Looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final double DETOUR = 1.3, METRES_PER_SECOND = 30 / 3.6;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Mode, avoidPolygons and avoidRoad are ignored in this stub and no request leaves the device,
     * whereas AMap sends the query to its route service and plans by them.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> stops = new ArrayList<LatLonPoint>();
        stops.add(query.fromAndTo.from);
        if (query.passedBy != null) {
            stops.addAll(query.passedBy);
        }
        stops.add(query.fromAndTo.to);
        List<DriveStep> steps = new ArrayList<DriveStep>();
        double distance = 0;
        for (int i = 1; i < stops.size(); i++) {
            distance += PoiStore.distance(stops.get(i - 1), stops.get(i)) * DETOUR;
            steps.add(new DriveStep(Arrays.asList(stops.get(i - 1), stops.get(i))));
        }
        DrivePath path = new DrivePath((float) distance, Math.round(distance / METRES_PER_SECOND), steps);
        final DriveRouteResult result = new DriveRouteResult(query.fromAndTo.from, query.fromAndTo.to, Collections.singletonList(path));
        final OnRouteSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    // The code is always success in this stub, while AMap reports its error code
                    // when a search fails.
                    l.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedBy;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }
}
