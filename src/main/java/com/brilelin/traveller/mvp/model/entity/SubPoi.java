/*
 * A sub-point name paired with an AMap LatLonPoint location, both exposed through getters only.
 */
package com.brilelin.traveller.mvp.model.entity;

import com.amap.api.services.core.LatLonPoint;

public class SubPoi {

    private String SubName;
    private LatLonPoint LatLonPoint;

    public String getSubName() {
        return SubName;
    }

    public LatLonPoint getLatLonPoint() {
        return LatLonPoint;
    }
}
