/*
 * Serializable, read-only record of one passenger: name, ID card number, flight number and date,
 * two flags and an integer view status. No setter or constructor assigns the fields, so they stay
 * null, zero or false unless filled reflectively.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import java.io.Serializable;

public class PassengersRequest implements Serializable {

    private String Name;
    private String IDCardNo;
    private String FlightNo;
    private long FlightDate;
    private boolean IsValid;
    private boolean HasBooked;
    private int ViewStatus;

    public String getName() {
        return Name;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public long getFlightDate() {
        return FlightDate;
    }

    public boolean isIsValid() {
        return IsValid;
    }

    public boolean isHasBooked() {
        return HasBooked;
    }

    public int getViewStatus() {
        return ViewStatus;
    }
}
