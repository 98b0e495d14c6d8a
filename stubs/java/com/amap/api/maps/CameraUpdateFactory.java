// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): builds the camera moves the app asks for.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng target) {
        CameraUpdate u = new CameraUpdate();
        u.target = target;
        return u;
    }

    public static CameraUpdate zoomTo(float zoom) {
        CameraUpdate u = new CameraUpdate();
        u.zoom = zoom;
        return u;
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        CameraUpdate u = newLatLngBoundsRect(bounds, padding, padding, padding, padding);
        u.width = width;
        u.height = height;
        return u;
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        CameraUpdate u = new CameraUpdate();
        u.bounds = bounds;
        u.left = left;
        u.right = right;
        u.top = top;
        u.bottom = bottom;
        return u;
    }
}
