/*
 * Holds one process-wide latitude, longitude and time in static fields.
 */
package com.brilelin.traveller.mvp.my.entity;

public class CurrentLocation {
    public static double latitude;
    public static double longitude;
    public static long locTime;
}
