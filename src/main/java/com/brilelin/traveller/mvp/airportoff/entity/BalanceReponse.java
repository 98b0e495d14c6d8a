/*
 * Holds an account balance record as a plain Serializable bean: an id, a user id, three float
 * amounts, two long values with their paired string fields, and a deleted flag. It has no
 * Parcelable support, so handing it to another component relies on Java serialization. No
 * calculation links the three amounts; each is stored exactly as set.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import java.io.Serializable;

public class BalanceReponse implements Serializable {

    private String ID;
    private String UserID;
    /**
     * The amounts are floats, so decimal values such as 0.1 are stored only approximately.
     */
    private float Balance;
    private float BlockedBalance;
    private float EnableBalance;
    /**
     * Cdt and Mdt are held as raw long values with no conversion in this class.
     */
    private long Cdt;
    private String Cby;
    private long Mdt;
    private String Mby;
    private boolean IsDeleted;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public float getBalance() {
        return Balance;
    }

    public void setBalance(float Balance) {
        this.Balance = Balance;
    }

    public float getBlockedBalance() {
        return BlockedBalance;
    }

    public void setBlockedBalance(float BlockedBalance) {
        this.BlockedBalance = BlockedBalance;
    }

    public float getEnableBalance() {
        return EnableBalance;
    }

    public void setEnableBalance(float EnableBalance) {
        this.EnableBalance = EnableBalance;
    }

    public long getCdt() {
        return Cdt;
    }

    public void setCdt(long Cdt) {
        this.Cdt = Cdt;
    }

    public String getCby() {
        return Cby;
    }

    public void setCby(String Cby) {
        this.Cby = Cby;
    }

    public long getMdt() {
        return Mdt;
    }

    public void setMdt(long Mdt) {
        this.Mdt = Mdt;
    }

    public String getMby() {
        return Mby;
    }

    public void setMby(String Mby) {
        this.Mby = Mby;
    }

    /**
     * The boolean getter name is "is" plus the field name IsDeleted, which gives the doubled
     * prefix.
     */
    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }
}
