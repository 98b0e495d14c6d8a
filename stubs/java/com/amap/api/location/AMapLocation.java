// Stand-in for AMap's AMapLocation (com.amap.api.location): a fix reported by the stand-in device.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude, longitude;
    private final String city, address;

    AMapLocation(double latitude, double longitude, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always 0 and "success" in this stub, while the SDK reports failed fixes through these.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
