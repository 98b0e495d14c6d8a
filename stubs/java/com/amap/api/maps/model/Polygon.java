// Stand-in for AMap's Polygon (com.amap.api.maps.model): keeps its outline; contains() tests a point by ray casting.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Object> overlays;
    private final List<LatLng> points;

    // made by AMap.addPolygon; overlays is the map's list this polygon sits in
    public Polygon(List<Object> overlays, PolygonOptions o) {
        this.overlays = overlays;
        points = new ArrayList<LatLng>(o.points);
    }

    public boolean contains(LatLng p) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i), b = points.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        overlays.remove(this);
    }
}
