/*
 * Carries the inputs of a pick-up time query: takeoff and arrival times as strings, plus integer
 * service and trip types set through setters. Unlike PickUpTimeResponse, times here are text
 * rather than long values.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

public class PickUpTimeRequest {
    private String TakeOffTime;
    private String ArriveTime;
    private int ServiceType;
    private int TripType;

    public String getTakeOffTime() {
        return TakeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
        TakeOffTime = takeOffTime;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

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
}
