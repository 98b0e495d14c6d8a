/*
 * Read-only latitude and longitude pair stored as doubles, both 0.0 by default.
 */
package com.brilelin.traveller.mvp.home.entity;

public class DriverLocationEntity {

    private double Latitude;
    private double Longitude;

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
