// Part of the AMap search stand-in (not an SDK class): the POI data file com/amap/api/services/pois.json
// (a few places in each city the app offers) read from the classpath, and the distance and nearest-place
// lookups the searches share.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.poisearch.SubPoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PoiStore {
    private static final double NEAREST_MAX_METRES = 50000;
    private static List<JSONObject> records;

    public static synchronized List<JSONObject> records() {
        if (records == null) {
            try {
                InputStream in = PoiStore.class.getResourceAsStream("/com/amap/api/services/pois.json");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
                JSONArray cities = new JSONObject(out.toString("UTF-8")).getJSONArray("cities");
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (int c = 0; c < cities.length(); c++) {
                    JSONObject city = cities.getJSONObject(c);
                    JSONArray pois = city.getJSONArray("pois");
                    for (int i = 0; i < pois.length(); i++) {
                        JSONObject r = pois.getJSONObject(i);
                        for (String k : new String[]{"province", "city", "citycode", "cityadcode"}) {
                            r.put(k, city.optString(k));
                        }
                        list.add(r);
                    }
                }
                records = list;
            } catch (Exception e) {
                throw new IllegalStateException("com/amap/api/services/pois.json not readable on the classpath", e);
            }
        }
        return records;
    }

    public static LatLonPoint point(JSONObject r) {
        String[] lngLat = r.optString("location").split(",");
        return new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
    }

    public static double distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    // places within radius metres of p, nearest first
    public static List<PoiItem> around(final LatLonPoint p, double radius) {
        List<PoiItem> items = new ArrayList<PoiItem>();
        for (JSONObject r : records()) {
            double d = distance(p, point(r));
            if (d <= radius) {
                items.add(new PoiItem(r, (int) Math.round(d)));
            }
        }
        sortByDistance(items);
        return items;
    }

    public static void sortByDistance(List<PoiItem> items) {
        Collections.sort(items, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return a.getDistance() - b.getDistance();
            }
        });
    }

    // the nearest place, or null when the data has none within 50 km (outside the covered cities)
    public static JSONObject nearest(LatLonPoint p) {
        JSONObject best = null;
        double bestD = NEAREST_MAX_METRES;
        for (JSONObject r : records()) {
            double d = distance(p, point(r));
            if (d <= bestD) {
                best = r;
                bestD = d;
            }
        }
        return best;
    }

    public static String formatAddress(JSONObject r) {
        return r.optString("province") + r.optString("city") + r.optString("district") + r.optString("address");
    }

    public static List<SubPoiItem> subPois(String parentId) {
        List<SubPoiItem> subs = new ArrayList<SubPoiItem>();
        for (JSONObject r : records()) {
            if (parentId.equals(r.optString("parent"))) {
                subs.add(new SubPoiItem(r));
            }
        }
        return subs;
    }
}
