/*
 * Tests the driver car's movement on the map. The first test checks the heading from FROM to
 * points due north, east, west and south. It then rebuilds one step of the car from the slope,
 * step-size and intercept helpers, and checks that the step is 0.0001 long and stays on the line.
 * The second test runs the CarMoveUtils singleton on a real map marker. After enough simulated
 * time the marker must sit exactly at the last point, with several move callbacks on the way.
 */
package com.brilelin.traveller.utils.maputils;

import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's car: its heading and its steps computed from two points, and its move along them. */
@RunWith(RobolectricTestRunner.class)
public class CarMoveTest {
    private static final LatLng FROM = new LatLng(30.670, 104.060);

    @Test
    public void headingCountsCounterclockwiseFromNorthAndStepsStayOnTheLine() {
        assertEquals(0, CommandGaoDeUtil.getAngle(FROM, new LatLng(30.680, 104.060)), 1e-9);
        // East is -90 and west is 90, so the angle grows counterclockwise from north.
        assertEquals(-90, CommandGaoDeUtil.getAngle(FROM, new LatLng(30.670, 104.070)), 1e-9);
        assertEquals(90, CommandGaoDeUtil.getAngle(FROM, new LatLng(30.670, 104.050)), 1e-9);
        assertEquals(180, CommandGaoDeUtil.getAngle(FROM, new LatLng(30.660, 104.060)), 1e-9);
        // Two points with the same longitude give a vertical line, and the slope is reported as
        // Double.MAX_VALUE.
        assertEquals(Double.MAX_VALUE, CommandGaoDeUtil.getSlope(FROM, new LatLng(30.680, 104.060)), 0);
        // a step of the car from FROM toward (30.673, 104.064): on the line, 0.0001 long
        LatLng to = new LatLng(30.673, 104.064);
        // The slope is latitude change over longitude change: 0.003 / 0.004 = 0.75.
        double slope = CommandGaoDeUtil.getSlope(FROM, to);
        double lat = FROM.latitude + CommandGaoDeUtil.getXMoveDistance(slope);
        // Longitude is solved from the line lat = slope * lng + intercept through FROM.
        double lng = (lat - CommandGaoDeUtil.getInterception(slope, FROM)) / slope;
        // With slope 0.75 the step is 0.00006 in latitude and 0.00008 in longitude, which is a
        // 3-4-5 triangle of length 0.0001.
        assertEquals(0.0001, Math.hypot(lat - FROM.latitude, lng - FROM.longitude), 1e-9);
        assertEquals(slope, (lat - FROM.latitude) / (lng - FROM.longitude), 1e-6);
    }

    @Test
    public void carMovesSmoothlyToTheLatestPoint() {
        AMap map = new MapView(RuntimeEnvironment.getApplication()).getMap();
        Marker car = map.addMarker(new MarkerOptions().position(FROM));
        LatLng to = new LatLng(30.672, 104.061);
        // A one-element array lets the anonymous callback increase a counter that the test then
        // reads.
        final int[] moves = {0};
        CarMoveUtils.getInstance().startMove(RuntimeEnvironment.getApplication(), map, Arrays.asList(FROM, to),
                new MovingPointOverlay(map, car), car, new CarMoveUtils.MoveCallback() {
                    @Override
                    public void move() {
                        moves[0]++;
                    }
                });
        // Eleven seconds of simulated time let the animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(to.latitude, car.getPosition().latitude, 1e-9);
        assertEquals(to.longitude, car.getPosition().longitude, 1e-9);
        // More than one callback shows the car moved in several steps, not in one jump.
        assertTrue(moves[0] > 1);
    }
}
