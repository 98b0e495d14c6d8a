/*
 * Straight-line geometry for moving the car marker, with latitude as y and longitude as x: slope,
 * intercept, per-step latitude offset and heading angle.
 */
package com.brilelin.traveller.utils.maputils;

import com.amap.api.maps.model.LatLng;

/**
 * 小车平滑移动的计算: 纬度为y, 经度为x
 */
public class CommandGaoDeUtil {
    // 每一步移动的距离(度)
    private static final double DISTANCE = 0.0001;

    /**
     * 斜率 (纬度差/经度差), 经度相同时为 Double.MAX_VALUE
     */
    public static double getSlope(LatLng fromPoint, LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude);
    }

    /**
     * 车头朝向: 以正北为0, 逆时针的角度
     */
    public static double getAngle(LatLng fromPoint, LatLng toPoint) {
        // atan2 of (from.lng − to.lng, to.lat − from.lat): due north gives 0, due west 90 and due
        // east −90.
        return Math.toDegrees(Math.atan2(fromPoint.longitude - toPoint.longitude, toPoint.latitude - fromPoint.latitude));
    }

    /**
     * 截距: 直线 y = slope * x + b 过该点
     */
    public static double getInterception(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    /**
     * 每一步在纬度方向上的移动量, 使沿直线移动 DISTANCE
     */
    public static double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE) {
            return DISTANCE;
        }
        // The latitude share of a DISTANCE step along the line; slope 1 gives 0.0001 / √2 ≈
        // 0.0000707, and a vertical line gets the full DISTANCE.
        return Math.abs(DISTANCE * slope / Math.sqrt(1 + slope * slope));
    }
}
