// Stand-in for AMap search's PoiItem (com.amap.api.services.core): one place of the POI data file.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PoiItem {
    private final String poiId, title, snippet, adName, cityName;
    private final LatLonPoint point;
    private final int distance;
    private List<SubPoiItem> subPois = new ArrayList<SubPoiItem>();

    // made by the stand-in searches from a record of PoiStore; distance in metres, -1 when not searched around a point
    public PoiItem(JSONObject r, int distance) {
        poiId = r.optString("id");
        title = r.optString("name");
        snippet = r.optString("address");
        adName = r.optString("district");
        cityName = r.optString("city");
        point = PoiStore.point(r);
        this.distance = distance;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public int getDistance() {
        return distance;
    }

    public List<SubPoiItem> getSubPois() {
        return subPois;
    }

    public void setSubPois(List<SubPoiItem> subPois) {
        this.subPois = subPois;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoiItem && ((PoiItem) o).poiId.equals(poiId);
    }

    @Override
    public int hashCode() {
        return poiId.hashCode();
    }
}
