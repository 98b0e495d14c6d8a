/*
 * Serializable device and location record: MAC, IMSI and IMEI strings plus latitude and longitude,
 * all set-only.
 */
package com.brilelin.traveller.mvp.model.entity.request;

import java.io.Serializable;

public class UserData implements Serializable {

    private String MAC;
    private String IMSI;
    private String IMEI;
    private double Latitude;
    private double Longitude;

    public UserData() {
    }

    /**
     * Fills only the three device identifiers; latitude and longitude stay 0.0 until their setters
     * are called.
     */
    public UserData(String MAC, String IMSI, String IMEI) {
        this.MAC = MAC;
        this.IMSI = IMSI;
        this.IMEI = IMEI;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }
}
