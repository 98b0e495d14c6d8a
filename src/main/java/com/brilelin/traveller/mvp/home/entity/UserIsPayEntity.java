/*
 * Holds a pay-check reply: an IsExist flag, a booking id and a hint string, each with plain
 * accessors.
 */
package com.brilelin.traveller.mvp.home.entity;

public class UserIsPayEntity {

    /**
     * IsExist : true
     * BookingId : string
     * Hint : string
     */

    private boolean IsExist;
    private String BookingId;
    private String Hint;

    /**
     * The getter is the is prefix added to the field name IsExist, giving isIsExist.
     */
    public boolean isIsExist() {
        return IsExist;
    }

    public void setIsExist(boolean IsExist) {
        this.IsExist = IsExist;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String BookingId) {
        this.BookingId = BookingId;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String Hint) {
        this.Hint = Hint;
    }
}
