/*
 * Holds an address, its longitude and latitude, a type string and an integer trip type for a
 * request; it has setters and no getters.
 */
package com.brilelin.traveller.mvp.my.entity;

public class AddressLimitRequest {

    private String Address;
    /**
     * Longitude and latitude stay at 0.0 if their setters are never called.
     */
    private double Longitude;
    private double Latitude;
    private String Type;
    private int TripType;

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setTripType(int TripType) {
        this.TripType = TripType;
    }
}
