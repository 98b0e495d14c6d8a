/*
 * Read-only latitude and longitude pair; nothing here sets either value.
 */
package com.brilelin.traveller.mvp.newindex.entity;

public class ShareFenceResponse {

    private double Lat;
    private double Lng;

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }
}
