package com.brilelin.traveller.common;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.shadows.ShadowSensor;

import static org.robolectric.Shadows.shadowOf;

/** Robolectric's device as the host gives it to the app (used in place of WEApplication): a phone with a light sensor,
 * whose user lets the app locate it. */
public class TestWEApplication extends WEApplication {
    @Override
    public void onCreate() {
        // The sensor and the location permissions must be in place before super.onCreate, where
        // the app's start checks the device. If added afterwards, the app would already have
        // refused the device.
        shadowOf((SensorManager) getSystemService(SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        super.onCreate();
    }
}
