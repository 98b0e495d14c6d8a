/*
 * Serializable holder for a booking's ID and a set of boxed Double amounts: a starting price,
 * mileage and fee pairs for ordinary, far and night mileage, a time and its fee, a subsidy fee and
 * a price offset. No total is computed here. Each value is stored and returned as given.
 */
package com.brilelin.traveller.mvp.model.entity.request;

import java.io.Serializable;

/**
 * 实付金额
 */
public class BookingActualDate implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or renaming any field changes it, and copies serialized before the change no longer load.
     */
    private String ID;
    /**
     * Every amount is a boxed Double, so each starts null. Unboxing an unset value, e.g. double
     * fee = getActualMileFee(), throws NullPointerException.
     */
    private Double StartingPrice;
    /**
     * Each mileage field is followed by its fee field. The class does not tie one to the other, so
     * setting a mileage leaves its fee unchanged.
     */
    private Double ActualMile;
    private Double ActualMileFee;
    private Double ActualFarMile;
    private Double ActualFarMileFee;
    private Double ActualNightMile;
    private Double ActualNightMileFee;
    private Double ActualTime;
    private Double ActualTimeFee;
    private Double SubsidyFee;
    private Double ActualPriceOffset;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Double getStartingPrice() {
        return StartingPrice;
    }

    public void setStartingPrice(Double StartingPrice) {
        this.StartingPrice = StartingPrice;
    }

    public Double getActualMile() {
        return ActualMile;
    }

    public void setActualMile(Double ActualMile) {
        this.ActualMile = ActualMile;
    }

    public Double getActualMileFee() {
        return ActualMileFee;
    }

    public void setActualMileFee(Double ActualMileFee) {
        this.ActualMileFee = ActualMileFee;
    }

    public Double getActualFarMile() {
        return ActualFarMile;
    }

    public void setActualFarMile(Double ActualFarMile) {
        this.ActualFarMile = ActualFarMile;
    }

    public Double getActualFarMileFee() {
        return ActualFarMileFee;
    }

    public void setActualFarMileFee(Double ActualFarMileFee) {
        this.ActualFarMileFee = ActualFarMileFee;
    }

    public Double getActualNightMile() {
        return ActualNightMile;
    }

    public void setActualNightMile(Double ActualNightMile) {
        this.ActualNightMile = ActualNightMile;
    }

    public Double getActualNightMileFee() {
        return ActualNightMileFee;
    }

    public void setActualNightMileFee(Double ActualNightMileFee) {
        this.ActualNightMileFee = ActualNightMileFee;
    }

    public Double getActualTime() {
        return ActualTime;
    }

    public void setActualTime(Double ActualTime) {
        this.ActualTime = ActualTime;
    }

    public Double getActualTimeFee() {
        return ActualTimeFee;
    }

    public void setActualTimeFee(Double ActualTimeFee) {
        this.ActualTimeFee = ActualTimeFee;
    }

    public Double getSubsidyFee() {
        return SubsidyFee;
    }

    public void setSubsidyFee(Double SubsidyFee) {
        this.SubsidyFee = SubsidyFee;
    }

    public Double getActualPriceOffset() {
        return ActualPriceOffset;
    }

    public void setActualPriceOffset(Double ActualPriceOffset) {
        this.ActualPriceOffset = ActualPriceOffset;
    }
}
