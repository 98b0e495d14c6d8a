/*
 * Holds a logged-in user's token, phone, name, ID card, real-name flag and open city. It is
 * Serializable, so it can travel between screens or be stored as bytes.
 */
package com.brilelin.traveller.mvp.login.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable {

    private String Token;
    private String Phone;
    private String Name;
    private String IDCard;
    /**
     * Read through isRealValid, and false when never set.
     */
    private boolean IsRealValid;
    private CityInfo OpenCity;

    public String getToken() {
        return Token;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getName() {
        return Name;
    }

    public String getIDCard() {
        return IDCard;
    }

    public boolean isRealValid() {
        return IsRealValid;
    }

    public CityInfo getOpenCity() {
        return OpenCity;
    }

    public void setOpenCity(CityInfo OpenCity) {
        this.OpenCity = OpenCity;
    }
}
