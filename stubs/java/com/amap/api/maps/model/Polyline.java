// Stand-in for AMap's Polyline (com.amap.api.maps.model): a line kept on the map until removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Object> overlays;
    private final List<LatLng> points;

    // made by AMap.addPolyline; overlays is the map's list this line sits in
    public Polyline(List<Object> overlays, PolylineOptions o) {
        this.overlays = overlays;
        points = new ArrayList<LatLng>(o.points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        overlays.remove(this);
    }
}
