// Stand-in for AMap's POI search (com.amap.api.services.poisearch): keyword, type code, city and
// around-a-point search over the POI data file, paged; the result comes to the listener on the main Looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs synchronously on the calling thread and only the listener call is posted
        // to the main Looper; the AMap SDK queries its service in the background.
        List<PoiItem> found = new ArrayList<PoiItem>();
        for (JSONObject r : PoiStore.records()) {
            if (!query.matches(r, bound == null)) {
                continue;
            }
            int d = -1;
            if (bound != null) {
                d = (int) Math.round(PoiStore.distance(bound.center, PoiStore.point(r)));
                if (d > bound.radius) {
                    continue;
                }
            }
            PoiItem item = new PoiItem(r, d);
            if (query.subPois) {
                item.setSubPois(PoiStore.subPois(item.getPoiId()));
            }
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            PoiStore.sortByDistance(found);
        }
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        final PoiResult result = new PoiResult(query,
                new ArrayList<PoiItem>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size()))));
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword, type, city;
        int pageSize = 20, pageNum = 1;
        boolean subPois;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        // pages count from 1; 0 is taken as the first page too
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void requireSubPois(boolean subPois) {
            this.subPois = subPois;
        }

        boolean matches(JSONObject r, boolean inCity) {
            // Matching is a plain substring test on name and address, so an empty keyword matches
            // every record; the AMap service does its own relevance search.
            if (!r.optString("name").contains(keyword) && !r.optString("address").contains(keyword)) {
                return false;
            }
            if (inCity && !city.isEmpty() && !city.equals(r.optString("citycode")) && !city.equals(r.optString("cityadcode"))
                    && !r.optString("city").replace("市", "").equals(city.replace("市", ""))) {
                return false;
            }
            if (type.isEmpty()) {
                return true;
            }
            for (String t : type.split("\\|")) {
                if (r.optString("type").startsWith(t.replaceAll("(00)+$", ""))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
