/*
 * Carries the data for one cancellation: a free-cancel flag, a note, three double amounts, an
 * integer account type and a list of reason strings. Every field is set and read through plain
 * accessors with no checks, so nulls and negative amounts pass through unchanged.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CancelNewReason implements Serializable {

    private boolean IsFreeCancel;
    private String Note;
    private double PaidPrice;
    private double CoolJokin;
    private double Rebate;
    /**
     * An integer code with no constants defined here; any int is accepted.
     */
    private int CancelAccountType;
    private List<String> CancelReason;

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public double getPaidPrice() {
        return PaidPrice;
    }

    public void setPaidPrice(double PaidPrice) {
        this.PaidPrice = PaidPrice;
    }

    public double getCoolJokin() {
        return CoolJokin;
    }

    public void setCoolJokin(double CoolJokin) {
        this.CoolJokin = CoolJokin;
    }

    public double getRebate() {
        return Rebate;
    }

    public void setRebate(double Rebate) {
        this.Rebate = Rebate;
    }

    public int getCancelAccountType() {
        return CancelAccountType;
    }

    public void setCancelAccountType(int CancelAccountType) {
        this.CancelAccountType = CancelAccountType;
    }

    /**
     * The doubled prefix comes from applying the boolean is-getter pattern to a field already
     * named IsFreeCancel.
     */
    public boolean isIsFreeCancel() {
        return IsFreeCancel;
    }

    public void setIsFreeCancel(boolean IsFreeCancel) {
        this.IsFreeCancel = IsFreeCancel;
    }

    public List<String> getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(List<String> CancelReason) {
        this.CancelReason = CancelReason;
    }
}
