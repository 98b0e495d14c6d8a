/*
 * Draws a driving route on the map: start and end markers, one polyline joining every step's
 * points, and optional markers at step starts. Each marker and polyline it adds, including lines
 * passed to addPolyLine, is kept so removeFromMap can take them all off again.
 */
package com.brilelin.traveller.utils.maputils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.brilelin.traveller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层: 起终点标记与路线
 */
public class DrivingRouteOverlayNew {
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start, end;
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;

    public DrivingRouteOverlayNew(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        // Start and end are converted once here and reused by addToMap.
        this.start = AMapUtil.getInstance().convertToLatLng(start);
        this.end = AMapUtil.getInstance().convertToLatLng(end);
    }

    /**
     * Only takes effect if called before addToMap.
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * Only takes effect if called before addToMap; it picks the green color instead of blue.
     */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addPolyLine(PolylineOptions options) {
        polylines.add(aMap.addPolyline(options));
    }

    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_start))));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_end))));
        PolylineOptions line = new PolylineOptions().width(18f).color(colorfulLine ? Color.parseColor("#6db74d") : Color.parseColor("#537edc"));
        // All steps are joined into one polyline in order.
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) {
                line.add(AMapUtil.getInstance().convertToLatLng(p));
            }
            // Adds a default marker at the first point of each non-empty step.
            if (nodeIconVisible && !step.getPolyline().isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.getInstance().convertToLatLng(step.getPolyline().get(0)))));
            }
        }
        polylines.add(aMap.addPolyline(line));
    }

    /**
     * Removes everything added so far and clears both lists, so a second call does nothing and
     * addToMap can redraw afterwards.
     */
    public void removeFromMap() {
        for (Marker m : markers) {
            m.remove();
        }
        for (Polyline p : polylines) {
            p.remove();
        }
        markers.clear();
        polylines.clear();
    }
}
