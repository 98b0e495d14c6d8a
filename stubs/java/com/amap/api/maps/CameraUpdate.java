// Stand-in for AMap's CameraUpdate (com.amap.api.maps): a camera move that AMap.moveCamera/animateCamera applies.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    LatLng target;
    float zoom = Float.NaN;
    LatLngBounds bounds;
    int width, height, left, right, top, bottom;
}
