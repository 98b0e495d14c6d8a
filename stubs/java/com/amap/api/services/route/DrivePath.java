// Stand-in for AMap search's DrivePath (com.amap.api.services.route): distance in metres, duration in seconds, no tolls.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final float distance;
    private final long duration;
    private final List<DriveStep> steps;

    DrivePath(float distance, long duration, List<DriveStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public float getTollDistance() {
        return 0;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
