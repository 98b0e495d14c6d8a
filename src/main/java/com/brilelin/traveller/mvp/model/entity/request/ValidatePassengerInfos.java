/*
 * Serializable record of one passenger's name, flight number, flight date and ID card number, held
 * in lists by PreViewBookingRequest.
 */
package com.brilelin.traveller.mvp.model.entity.request;

import java.io.Serializable;

public class ValidatePassengerInfos implements Serializable {

    private String Name;
    private String FlightNo;
    /**
     * FlightDate is a primitive long defaulting to 0, unlike the String FlightDate in
     * PreViewBookingRequest, so copying between them needs a conversion this class does not
     * provide.
     */
    private long FlightDate;
    private String IDCardNo;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String flightNo) {
        FlightNo = flightNo;
    }

    public long getFlightDate() {
        return FlightDate;
    }

    public void setFlightDate(long flightDate) {
        FlightDate = flightDate;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }
}
