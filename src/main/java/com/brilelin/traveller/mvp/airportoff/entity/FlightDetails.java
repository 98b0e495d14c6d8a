/*
 * Read-only serializable holder for a takeoff city code and an arrival city code, both null by
 * default.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import java.io.Serializable;

public class FlightDetails implements Serializable {

    private String TakeOffCityCode;
    private String ArriveCityCode;

    public String getTakeOffCityCode() {
        return TakeOffCityCode;
    }

    public String getArriveCityCode() {
        return ArriveCityCode;
    }
}
