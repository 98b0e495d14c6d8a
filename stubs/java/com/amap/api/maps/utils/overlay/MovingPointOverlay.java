// Stand-in for AMap's MovingPointOverlay (com.amap.api.maps.utils.overlay): moves a marker along the given points
// at even speed over the total duration, stepping on the main Looper and reporting the distance left.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long STEP_MS = 100;
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<LatLng> points = new ArrayList<LatLng>();
    private double total;
    private long durationMs = 10000, startTime;
    private MoveListener listener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            double done = total * Math.min(1, (SystemClock.uptimeMillis() - startTime) / (double) Math.max(durationMs, 1));
            marker.setPosition(pointAt(done));
            if (listener != null) {
                listener.move(total - done);
            }
            if (done < total) {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points = new ArrayList<LatLng>(points);
        total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        if (!points.isEmpty()) {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        durationMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public void startSmoothMove() {
        stopMove();
        if (!points.isEmpty()) {
            startTime = SystemClock.uptimeMillis();
            handler.post(step);
        }
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    private LatLng pointAt(double distance) {
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double d = AMapUtils.calculateLineDistance(a, b);
            if (distance <= d && d > 0) {
                double f = distance / d;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
            }
            distance -= d;
        }
        return points.get(points.size() - 1);
    }

    public interface MoveListener {
        void move(double distance);
    }
}
