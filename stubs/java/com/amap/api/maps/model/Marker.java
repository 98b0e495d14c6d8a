// Stand-in for AMap's Marker (com.amap.api.maps.model): a point on the map that keeps its state in memory.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Object> overlays;
    private volatile LatLng position;
    private final BitmapDescriptor icon;
    private float anchorU, anchorV, alpha, rotateAngle;
    private boolean visible = true, clickable = true, infoWindowShown;
    private Animation animation;

    // made by AMap.addMarker; overlays is the map's list this marker sits in
    public Marker(AMap map, List<Object> overlays, MarkerOptions o) {
        // zIndex and draggable from the options are not copied, so they have no effect here,
        // whereas AMap's markers honour both.
        this.map = map;
        this.overlays = overlays;
        position = o.position;
        icon = o.icon;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        alpha = o.alpha;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        overlays.remove(this);
        if (infoWindowShown) {
            map.showInfoWindow(null);
        }
    }

    public void setToTop() {
        if (overlays.remove(this)) {
            overlays.add(this);
        }
    }


    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }


    /**
     * The flag is only stored, and the marker stays in the map's overlay list. In AMap, a marker
     * set invisible is no longer drawn.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.start();
        return true;
    }


    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    // called by AMap when this marker's info window opens or closes
    public void setInfoWindowShown(boolean shown) {
        infoWindowShown = shown;
    }
}
