// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): a buffered track point, known by its id.
package com.amap.api.col.stl3;

public class TrackPoint {
    private final long id;

    public TrackPoint(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
