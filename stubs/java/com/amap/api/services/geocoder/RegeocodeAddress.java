// Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder): the address of the nearest
// place of the data file and the places within the query's radius; empty strings outside the covered cities.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import org.json.JSONObject;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress, city, district, adCode;
    private final List<PoiItem> pois;

    RegeocodeAddress(JSONObject nearest, List<PoiItem> pois) {
        JSONObject r = nearest == null ? new JSONObject() : nearest;
        formatAddress = nearest == null ? "" : PoiStore.formatAddress(r);
        city = r.optString("city");
        district = r.optString("district");
        adCode = r.optString("adcode");
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
