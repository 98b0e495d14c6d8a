/*
 * Holds one station record for a list: ID, city code, name and ID, platform name and coordinates.
 * Only the item type has a setter. MultiItemEntity lets a multi-type list adapter pick a row
 * layout from getItemType. Serializable lets the whole record be put into a Bundle or Intent.
 */
package com.brilelin.traveller.mvp.chooseTerminal.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StationInfo implements MultiItemEntity, Serializable {

    /**
     * Nothing in this class assigns these fields, so they get values only when written
     * reflectively, for example by deserialization. Renaming them can break that mapping.
     */
    private String StationID;
    private String CityCode;
    private String CityName;
    private String PlatformName;
    private int CityID;
    private double Latitude;
    private double Longitude;

    /**
     * Stays 0 until setItemType is called, and getItemType returns it as the adapter's view type.
     */
    private int itemType;

    public String getStationID() {
        return StationID;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public int getCityID() {
        return CityID;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
