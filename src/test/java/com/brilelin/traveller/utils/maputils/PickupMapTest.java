/*
 * Tests the pickup rules of the home map through the AMapUtils singleton, set up before each test
 * on a plain activity and map view. The fence test saves a login whose open city matches a stored
 * carpool fence, then draws the areas and checks a point inside the square and one outside it. The
 * stop test places the centre marker, runs the recommended-stop search and drains the main looper.
 * It expects the marker to move to a stop about 29 m away and to stay put when the nearest stop is
 * about 200 m away.
 */
package com.brilelin.traveller.utils.maputils;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.brilelin.traveller.mvp.home.entity.FenceEntity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home map's pickup rules: the carpool fence of the current city, and the nearest recommended stop. */
@RunWith(RobolectricTestRunner.class)
public class PickupMapTest {
    private Activity activity;
    private AMapUtils map;

    @Before
    public void openMap() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        map = AMapUtils.getInstance();
        // init must run first, because the tests use the aMap field it sets.
        map.init(activity, new MapView(activity), new LinearLayout(activity), new ImageView(activity), new ImageView(activity));
    }

    @Test
    public void pointInsideAndOutsideTheCarpoolFence() {
        LoginEntity login = new LoginEntity();
        login.setOpenCity(new Gson().fromJson("{\"CityId\":510100,\"CityName\":\"成都市\"}", CityInfo.class));
        // The fence is picked by the open city saved with the login, so the city id here matches
        // the fence's CityId.
        DataCachingHelper.getInstance().saveLoginData(activity, login);
        // The fence is a square from 30.60 to 30.70 latitude and 104.00 to 104.10 longitude.
        List<FenceEntity> fences = new Gson().fromJson("[{\"CityId\":510100,\"ShareArea\":[[{\"Lat\":30.60,\"Lng\":104.00},"
                + "{\"Lat\":30.60,\"Lng\":104.10},{\"Lat\":30.70,\"Lng\":104.10},{\"Lat\":30.70,\"Lng\":104.00}]]}]",
                new TypeToken<List<FenceEntity>>() {}.getType());
        DataCachingHelper.getInstance().saveSharePointsNew(activity, fences);
        // Selects the carpool mode, whose fence is drawn and checked.
        map.specialOrCarpool = 1;
        map.drawAreaNew();
        assertTrue(map.isBlueArea(new LatLng(30.65, 104.05)));
        // This point lies south-west of the square, below both of its lower bounds.
        assertFalse(map.isBlueArea(new LatLng(30.576, 103.956)));
    }

    private LatLng pickupAfterSearch(double lat, double lng) {
        map.mCenterMarker = map.aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)));
        map.getRecommendStopsNew();
        // The stop search finishes on the main looper, so it is drained before the marker is read.
        shadowOf(Looper.getMainLooper()).idle();
        return map.mCenterMarker.getPosition();
    }

    @Test
    public void pickupSnapsToTheNearestRecommendedStopWithin50m() {
        LatLng snapped = pickupAfterSearch(30.6794, 104.0670);
        // The move is 0.0002 in both latitude and longitude, about 22 m north-south and 19 m
        // east-west, roughly 29 m in all, which is within 50 m.
        assertEquals(30.6792, snapped.latitude, 1e-9);
        assertEquals(104.0668, snapped.longitude, 1e-9);
        LatLng kept = pickupAfterSearch(30.6810, 104.0660);
        // This point is about 0.0018 latitude, around 200 m, from that stop, so the marker stays
        // where it was.
        assertEquals(30.6810, kept.latitude, 1e-9);
        assertEquals(104.0660, kept.longitude, 1e-9);
    }
}
