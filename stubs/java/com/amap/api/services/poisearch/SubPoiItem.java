// Stand-in for AMap search's SubPoiItem (com.amap.api.services.poisearch): a part of a place (gate, terminal).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

import org.json.JSONObject;

public class SubPoiItem {
    private final String title, subName;
    private final LatLonPoint point;

    public SubPoiItem(JSONObject r) {
        title = r.optString("name");
        subName = r.optString("sub");
        point = PoiStore.point(r);
    }

    public String getTitle() {
        return title;
    }

    public String getSubName() {
        return subName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
