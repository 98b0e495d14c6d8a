/*
 * Holds a status, message and list of recommended stops, each stop carrying a name, a distance and
 * one point in two coordinate systems.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.util.List;

public class NearInfo {

        String message;
        int status;
        List<Recommendstops> recommendStops;


    public int getStatus() {
        return status;
    }


    public String getMessage() {
        return message;
    }



    public List<Recommendstops> getRecommendstops() {
        return recommendStops;
    }


    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing NearInfo and is
     * created through one.
     */
    public class Recommendstops {

        // gcj02ll_* 为高德坐标，bd09ll_* 为百度坐标
        float gcj02ll_x;
        float gcj02ll_y;
        float bd09ll_x;
        float bd09ll_y;
        String name;
        float distance;

        public String getName() {
            return name;
        }

        public float getDistance() {
            return distance;
        }

        /**
         * Returns the bd09ll_x value under a different name.
         */
        public float getBaidu_x() {
            return bd09ll_x;
        }

        public float getBaidu_y() {
            return bd09ll_y;
        }

        public float getGcj02ll_x() {
            return gcj02ll_x;
        }

        public float getGcj02ll_y() {
            return gcj02ll_y;
        }
    }


}
