/*
 * Bundles a booking id string, the chosen CarTypeResponse and a price double with plain accessors;
 * they read null, null and 0.0 until set.
 */
package com.brilelin.traveller.mvp.home.entity;

import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;

public class RealTimeInfo {
    private String bid;
    /**
     * Holds the CarTypeResponse reference as passed in.
     */
    private CarTypeResponse carTypeResponse;
    private double acturlPrice;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public CarTypeResponse getCarTypeResponse() {
        return carTypeResponse;
    }

    public void setCarTypeResponse(CarTypeResponse carTypeResponse) {
        this.carTypeResponse = carTypeResponse;
    }

    public double getActurlPrice() {
        return acturlPrice;
    }

    public void setActurlPrice(double acturlPrice) {
        this.acturlPrice = acturlPrice;
    }
}
