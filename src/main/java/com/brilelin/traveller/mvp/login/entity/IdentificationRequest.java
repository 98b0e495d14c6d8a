/*
 * Holds a name and ID card number set by callers, and exposes setters only.
 */
package com.brilelin.traveller.mvp.login.entity;

public class IdentificationRequest {

    private String Name;
    private String IDCard;

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }
}
