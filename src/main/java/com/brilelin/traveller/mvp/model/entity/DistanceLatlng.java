/*
 * Records one step of a track: a distance, the elapsed time for that step and the LatLng where the
 * step starts.
 */
package com.brilelin.traveller.mvp.model.entity;

import com.amap.api.maps.model.LatLng;

public class DistanceLatlng {
    /**
     * Units are not fixed by this class; the setter takes any double.
     */
    private double distance;
    private long  time;//上一个点到现在点的时间间隔
    private LatLng startLatlng;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public LatLng getStartLatlng() {
        return startLatlng;
    }

    public void setStartLatlng(LatLng startLatlng) {
        this.startLatlng = startLatlng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
