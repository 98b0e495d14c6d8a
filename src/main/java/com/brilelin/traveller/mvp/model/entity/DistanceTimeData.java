/*
 * Pair of int values, Distance and Time, each with a getter and a setter; as ints they hold whole
 * numbers only and default to 0.
 */
package com.brilelin.traveller.mvp.model.entity;

public class DistanceTimeData {

    private int Distance;
    private int Time;

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int Distance) {
        this.Distance = Distance;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }
}
