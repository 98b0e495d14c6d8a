/*
 * A named city with latitude and longitude as doubles, read through getters only; the coordinates
 * stay 0.0 when not filled in.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

public class CityEntity implements Serializable {

    private String Name;
    private double Lat;
    private double Lng;

    public String getName() {
        return Name;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }
}
