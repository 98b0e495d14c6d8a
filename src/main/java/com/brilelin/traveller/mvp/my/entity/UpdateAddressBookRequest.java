/*
 * Read-only record of one saved address-book entry: id, address text, service city, address type
 * and coordinates. UsualAddressModel returns a list of these from getUserAddressBook, and
 * AddressPresenter passes that list to its view.
 */
package com.brilelin.traveller.mvp.my.entity;

public class UpdateAddressBookRequest {

    private String ID;
    private String Address;
    private String ServiceCity;
    private String AddressType;
    private double Longitude;
    private double Latitude;

    public String getID() {
        return ID;
    }

    public String getAddress() {
        return Address;
    }

    public String getServiceCity() {
        return ServiceCity;
    }

    public String getAddressType() {
        return AddressType;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }
}
