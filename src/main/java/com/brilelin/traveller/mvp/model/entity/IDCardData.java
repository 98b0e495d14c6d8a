/*
 * Serializable record of a name, an ID card number and a SwitchButton flag. The name and number
 * can be set, but the flag can only be read, so it keeps the value it was filled with, false by
 * default.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

public class IDCardData implements Serializable {

    private String Name;
    private String IDCard;
    private boolean SwitchButton;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public boolean isSwitchButton() {
        return SwitchButton;
    }
}
