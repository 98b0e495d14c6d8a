/*
 * Starts a smooth car move along a list of points: the marker is turned to face from the first
 * point to the last, the overlay runs the whole list over a fixed time, and the caller's callback
 * is run on each move step.
 */
package com.brilelin.traveller.utils.maputils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;

import java.util.List;

/**
 * 司机小车沿轨迹点平滑移动
 */
public class CarMoveUtils {
    // 两次司机位置之间移动的时长(秒)
    private static final int MOVE_SECONDS = 10;
    private static final CarMoveUtils INSTANCE = new CarMoveUtils();

    public static CarMoveUtils getInstance() {
        return INSTANCE;
    }

    public void startMove(Context context, AMap aMap, List<LatLng> points, MovingPointOverlay smoothMarker, Marker marker, final MoveCallback callback) {
        // A null overlay, a null list or fewer than two points leaves the car as it is.
        if (smoothMarker == null || points == null || points.size() < 2) {
            return;
        }
        // One heading for the whole run, from the first point to the last, not per segment.
        marker.setRotateAngle((float) CommandGaoDeUtil.getAngle(points.get(0), points.get(points.size() - 1)));
        smoothMarker.setPoints(points);
        // The whole point list is covered in MOVE_SECONDS, however long the track.
        smoothMarker.setTotalDuration(MOVE_SECONDS);
        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double distance) {
                // Runs on every step of the move, so the callback must not be null.
                callback.move();
            }
        });
        smoothMarker.startSmoothMove();
    }

    public interface MoveCallback {
        void move();
    }
}
