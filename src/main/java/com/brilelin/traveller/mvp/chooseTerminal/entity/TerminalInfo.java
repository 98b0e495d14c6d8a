/*
 * Holds one airport terminal record: IDs, city, spelling, codes, airport names, country,
 * continent, notes, coordinates and a service type. The list item type is the only value with a
 * setter. Like the station record, it implements MultiItemEntity so a multi-type adapter can
 * choose a layout per row, and Serializable so it can travel in a Bundle or Intent.
 */
package com.brilelin.traveller.mvp.chooseTerminal.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TerminalInfo implements MultiItemEntity, Serializable {

    /**
     * Returned by getItemType as the adapter view type. It is 0 until setItemType is called, so
     * callers that mix row kinds must set it before handing the list to the adapter.
     */
    private int ItemType;
    /**
     * None of these fields are assigned in this class, so their values come only from reflective
     * filling such as deserialization. Their names, including AirpotSimpleName, must stay as
     * written for that mapping to keep working.
     */
    private String TerminalID;
    private int CityID;
    private String CityCode;
    private String CityName;
    private String Spelling;
    private String ShellLogogram;
    private String Code;
    private String Terminal;
    private String AirpotSimpleName;
    private String AirportName;
    private String AirportFullName;
    private String Country;
    private String Continent;
    private String Notes;
    private double Latitude;
    private double Longitude;
    /**
     * An int kept alongside the coordinates. getServiceType returns it unchanged, and its values
     * are not checked here.
     */
    private int ServiceType;

    public String getTerminalID() {
        return TerminalID;
    }

    public int getCityID() {
        return CityID;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public String getSpelling() {
        return Spelling;
    }

    public String getShellLogogram() {
        return ShellLogogram;
    }

    public String getCode() {
        return Code;
    }

    public String getTerminal() {
        return Terminal;
    }

    public String getAirpotSimpleName() {
        return AirpotSimpleName;
    }

    public String getAirportName() {
        return AirportName;
    }

    public String getAirportFullName() {
        return AirportFullName;
    }

    public String getCountry() {
        return Country;
    }

    public String getContinent() {
        return Continent;
    }

    public String getNotes() {
        return Notes;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public int getServiceType() {
        return ServiceType;
    }


    @Override
    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }
}
