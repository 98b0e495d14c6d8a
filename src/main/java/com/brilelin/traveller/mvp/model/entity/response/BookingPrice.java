/*
 * Read-only price breakdown for a booking: total and actual prices, their estimated counterparts,
 * and two nested parts. BookingExt holds estimated mileage and time. AirlineSubsidy holds a cover
 * image path and, for share and private, an enable flag and ad text. Every value is reached only
 * through getters, so nothing here computes or checks a price.
 */
package com.brilelin.traveller.mvp.model.entity.response;

import java.io.Serializable;

public class BookingPrice implements Serializable {

    private double TotalPrice;
    private double ActualPrice;
    private double EstimatedTotalPrice;
    private double EstimatedActualPrice;
    private BookingExt BookingExt;
    private AirlineSubsidy AirlineSubsidy;

    public double getTotalPrice() {
        return TotalPrice;
    }

    public double getActualPrice() {
        return ActualPrice;
    }

    public double getEstimatedTotalPrice() {
        return EstimatedTotalPrice;
    }

    public double getEstimatedActualPrice() {
        return EstimatedActualPrice;
    }

    public BookingExt getBookingExt() {
        return BookingExt;
    }

    public AirlineSubsidy getAirlineSubsidy() {
        return AirlineSubsidy;
    }

    /**
     * The nested classes must stay Serializable, because serializing a BookingPrice also
     * serializes the objects held in its fields.
     */
    public static class BookingExt implements Serializable {

        private double EstimatedMile;
        private double EstimatedTime;

        public double getEstimatedMile() {
            return EstimatedMile;
        }

        public double getEstimatedTime() {
            return EstimatedTime;
        }
    }

    public static class AirlineSubsidy implements Serializable {

        private String EntranceCoverPath;
        private boolean ShareIsEnabled;
        private String ShareAd;
        private boolean PrivateIsEnabled;
        private String PrivateAd;

        public String getEntranceCoverPath() {
            return EntranceCoverPath;
        }

        public boolean isShareIsEnabled() {
            return ShareIsEnabled;
        }

        public String getShareAd() {
            return ShareAd;
        }

        public boolean isPrivateIsEnabled() {
            return PrivateIsEnabled;
        }

        public String getPrivateAd() {
            return PrivateAd;
        }
    }
}
