/*
 * Carries the drivers found around a location: a Standard integer and a list of AroundDriversBean
 * entries, each with a code, coordinates, distance, a float direction and a long time. Standard
 * has only a getter, so no code here changes it and it defaults to 0.
 */
package com.brilelin.traveller.mvp.home.entity;

import java.util.List;

public class MoreDrivers {

    /**
     * Standard : 20
     * AroundDrivers : [{"Code":"","Latitude":0.0,"Longitude":0.0,"Distance":0.0,"Direction":0.0}]
     */

    private int Standard;
    private List<AroundDriversBean> AroundDrivers;

    public int getStandard() {
        return Standard;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<AroundDriversBean> getAroundDrivers() {
        return AroundDrivers;
    }

    public void setAroundDrivers(List<AroundDriversBean> aroundDrivers) {
        AroundDrivers = aroundDrivers;
    }

    /**
     * Static nested, so beans can be built without a MoreDrivers instance.
     */
    public static class AroundDriversBean {
        /**
         * Code :
         * Latitude : 纬度
         * Longitude : 经度
         * Distance : 距离
         * Direction : 方向
         */

        private String Code;
        private double Latitude;
        private double Longitude;
        private double Distance;
        /**
         * Kept as float, unlike the double coordinates and distance; the constructor and accessors
         * use float too.
         */
        private float Direction;
        /**
         * Not in the sample above; the constructor leaves it 0, so only setTime assigns it.
         */
        private long Time;


        /**
         * Sets code, coordinates and direction only; Distance stays 0.0 and Time 0 until their
         * setters run. Declaring this constructor means Java adds no no-argument one.
         */
        public AroundDriversBean(String code, double latitude, double longitude, float direction) {
            this.Code = code;
            this.Latitude = latitude;
            this.Longitude = longitude;
            this.Direction = direction;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double distance) {
            Distance = distance;
        }

        public float getDirection() {
            return Direction;
        }

        public void setDirection(float direction) {
            Direction = direction;
        }

        public long getTime() {
            return Time;
        }

        public void setTime(long time) {
            Time = time;
        }
    }
}
