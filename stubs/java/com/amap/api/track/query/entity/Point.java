// Stand-in for the AMap track SDK's Point (com.amap.api.track.query.entity): a located point, time in ms.
package com.amap.api.track.query.entity;

public class Point {
    private final double lat, lng;
    private final long time;

    public Point(double lat, double lng, long time) {
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getTime() {
        return time;
    }
}
