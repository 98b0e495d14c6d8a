/*
 * Serializable city entry for a multi-type list, with a read-only city id and name plus a settable
 * itemType. getItemType returns itemType so the adapter can pick a layout, and it stays 0 until
 * set.
 */
package com.brilelin.traveller.mvp.chooseTerminal.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class InterCityInfo implements MultiItemEntity, Serializable {

    private long CityId;
    private String CityName;

    private int itemType;

    public long getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
