/*
 * Looks up an operating city in the cached city list, either by a loose name match or by an exact
 * code.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brilelin.traveller.mvp.login.entity.CityInfo;

import java.util.List;

public class CityUtis {

    public static CityInfo queryCityInfoByCityName(Context context, @NonNull String cityName) {
        List<CityInfo> cityInfos = DataCachingHelper.getInstance().getEstablishedCities(context);
        // Returns the first city, in cached order, whose name contains the query or is contained
        // in it, so 成都 matches a stored 成都市; null when nothing matches or no list is cached.
        if (cityInfos == null || cityInfos.size() == 0 || cityName == null) {
            return null;
        } else {
            for (CityInfo cityInfo : cityInfos) {
                if (cityName.contains(cityInfo.getCityName()) || cityInfo.getCityName().contains
                        (cityName)) {
                    return cityInfo;
                }
            }
            return null;
        }
    }

    public static CityInfo queryCityInfoByCityCode(Context context, @NonNull String cityCode) {
        List<CityInfo> cityInfos = DataCachingHelper.getInstance().getEstablishedCities(context);
        // Unlike the name lookup, a missing or empty cache or a null code throws
        // NullPointerException; an unmatched code still returns null.
        if (cityInfos == null || cityInfos.size() == 0 || cityCode == null) {
            throw new NullPointerException("cities or cityName could not be null");
        } else {
            for (CityInfo cityInfo : cityInfos) {
                if (cityCode.equals(cityInfo.getCityCode())) {
                    return cityInfo;
                }
            }
            return null;
        }
    }
}
