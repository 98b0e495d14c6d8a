/*
 * Serializable pair of one FlightInfo and a list of FlightDetails legs, both read-only and null by
 * default.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import java.io.Serializable;
import java.util.List;

public class Flight implements Serializable {

    private FlightInfo Info;
    private List<FlightDetails> List;

    public FlightInfo getInfo() {
        return Info;
    }

    public List<FlightDetails> getList() {
        return List;
    }
}
