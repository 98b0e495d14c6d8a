// Stand-in for the AMap track SDK's LatestPointResponse (com.amap.api.track.query.model):
// data {"latestPoint":{"location":"lng,lat","locatetime":<ms>}}.
package com.amap.api.track.query.model;

import com.amap.api.col.stl3.JsonReader;
import com.amap.api.track.query.entity.LatestPoint;
import com.amap.api.track.query.entity.Point;

public class LatestPointResponse extends BaseResponse {
    private LatestPoint latestPoint;

    public LatestPointResponse(BaseResponse response) {
        super(response);
        JsonReader p = new JsonReader().parse(new JsonReader().parse(getData()).getString("latestPoint"));
        String[] lngLat = p.getString("location").split(",");
        if (lngLat.length == 2) {
            latestPoint = new LatestPoint(new Point(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]),
                    p.getLong("locatetime")));
        }
    }

    public LatestPoint getLatestPoint() {
        return latestPoint;
    }
}
