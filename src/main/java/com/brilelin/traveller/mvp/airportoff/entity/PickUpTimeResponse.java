/*
 * Holds the reply to a pick-up time query: integer service and trip types, plus MinDateTime and
 * MaxDateTime as long values, each with a plain getter and setter.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

public class PickUpTimeResponse {
    /**
     * ServiceType : 19
     * TripType : 21
     * MaxDateTime : 1501868400000
     * MinDateTime : 1501681200000
     */
    private int ServiceType;
    private int TripType;
    /**
     * Both bounds are primitive longs, so a bound that was never set reads as 0 rather than null.
     */
    private long MaxDateTime;
    private long MinDateTime;

    public int getServiceType() {
        return ServiceType;
    }

    public void setServiceType(int serviceType) {
        ServiceType = serviceType;
    }

    public int getTripType() {
        return TripType;
    }

    public void setTripType(int tripType) {
        TripType = tripType;
    }

    public long getMaxDateTime() {
        return MaxDateTime;
    }

    public void setMaxDateTime(long maxDateTime) {
        MaxDateTime = maxDateTime;
    }

    public long getMinDateTime() {
        return MinDateTime;
    }

    public void setMinDateTime(long minDateTime) {
        MinDateTime = minDateTime;
    }
}
