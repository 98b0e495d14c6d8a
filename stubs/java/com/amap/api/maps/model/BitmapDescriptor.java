// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): keeps the image it was made from (resource id, View or Bitmap).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final Object image;

    BitmapDescriptor(Object image) {
        this.image = image;
    }

    public Object getImage() {
        return image;
    }
}
