/*
 * Converts between the map SDK's LatLng and the search SDK's LatLonPoint, picks a display name and
 * address from a reverse-geocode result, and turns a search PoiItem into the app's GaodePoiInfo. A
 * single shared instance and Gson object are used.
 */
package com.brilelin.traveller.utils.maputils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.SubPoiItem;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.SubPoi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高德地图与搜索的坐标、地址转换
 */
public class AMapUtil {
    private static final AMapUtil INSTANCE = new AMapUtil();
    private final Gson gson = new Gson();

    public static AMapUtil getInstance() {
        return INSTANCE;
    }

    public LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Same result as convertToLatLonPoint.
     */
    public LatLonPoint convertToLatLngPoint(LatLng latLng) {
        return convertToLatLonPoint(latLng);
    }

    public LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 逆地理编码结果中离该点最近的兴趣点作为名称, 没有时用格式化地址
     */
    public Map<String, String> getNameAddr(RegeocodeAddress address, LatLng latLng) {
        Map<String, String> map = new HashMap<>();
        // Both entries start as the formatted address and stay so when the result has no POIs.
        map.put("name", address.getFormatAddress());
        map.put("address", address.getFormatAddress());
        float min = Float.MAX_VALUE;
        for (PoiItem poi : address.getPois()) {
            float d = AMapUtils.calculateLineDistance(latLng, convertToLatLng(poi.getLatLonPoint()));
            // Strictly less than, so on equal distances the earlier POI wins.
            if (d < min) {
                min = d;
                map.put("name", poi.getTitle());
                map.put("address", poi.getSnippet());
            }
        }
        return map;
    }

    public GaodePoiInfo reverseData(PoiItem poiItem) {
        // A POI without coordinates gets a null LatLng.
        GaodePoiInfo info = new GaodePoiInfo(poiItem.getTitle(), poiItem.getSnippet(),
                poiItem.getLatLonPoint() == null ? null : convertToLatLng(poiItem.getLatLonPoint()), poiItem.getCityName());
        info.setUid(poiItem.getPoiId());
        info.setAdName(poiItem.getAdName());
        List<SubPoi> subPois = new ArrayList<>();
        for (SubPoiItem item : poiItem.getSubPois()) {
            // Each sub-POI is built as a JSON object with only the properties SubName and
            // LatLonPoint, which Gson then maps onto SubPoi.
            JsonObject o = new JsonObject();
            o.addProperty("SubName", item.getSubName());
            o.add("LatLonPoint", gson.toJsonTree(item.getLatLonPoint()));
            subPois.add(gson.fromJson(o, SubPoi.class));
        }
        info.setSubPoi(subPois);
        return info;
    }
}
