// Stand-in for AMap's AlphaAnimation (com.amap.api.maps.model.animation).
package com.amap.api.maps.model.animation;

/**
 * Stores the alpha range only; no marker fades here, unlike AMap.
 */
public class AlphaAnimation extends Animation {
    private final float from, to;

    public AlphaAnimation(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
