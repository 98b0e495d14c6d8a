/*
 * Holds one pricing rule: an ID, base, per-kilometre, time, long-distance and night prices, a
 * price offset, car type, the long-distance threshold, a night window split into hours and
 * minutes, a controlled price, an enabled flag and a timestamp. Accessors only copy values in and
 * out; no accessor here checks ranges or computes a fare from the fields.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

/**
 * Description:计价规则
 */
public class PriceRuleInfo implements Serializable{

    /**
     * ID : 计费参数ID
     * StartingPrice : 起步价
     * MilePrice : 每公里价格
     * TimePrice : 超时等待费/每小时
     * FarPrice : 远途费
     * NightPrice : 夜间费/每小时
     * PriceOffset : 价格浮动参数
     * CarType : 车型
     * FarMile : 远途里程
     * NightStartHour : 夜间开始时
     * NightStartMinute : 夜间开始分
     * NightEndHour : 夜间结束时
     * NightEndMinute : 夜间结束分
     * SubsidyPrice : 管控价格/每公里
     * ActualPriceOffset : 代代实价偏移
     * EstimatedPriceOffset : 代代估价偏移
     * IsEnabled : 是否启用
     * CreateAt : 修改时间
     */

    private String ID;
    /**
     * An int, unlike the double MilePrice and TimePrice, so a starting price with a fractional
     * part cannot be held; setting 12.5 needs a cast that truncates it to 12.
     */
    private int StartingPrice;
    private double MilePrice;
    private double TimePrice;
    private double FarPrice;
    private double NightPrice;
    /**
     * A double with no stated scale; whether it is a ratio or an amount is not set by this class.
     */
    private double PriceOffset;
    private String CarType;
    private int FarMile;
    /**
     * The night window is four separate ints; a window from 23:00 to 05:30 is stored as start 23
     * and 0, end 5 and 30, and nothing here checks that hours stay within 0 to 23 or minutes
     * within 0 to 59.
     */
    private int NightStartHour;
    private int NightStartMinute;
    private int NightEndHour;
    private int NightEndMinute;
    /**
     * Also an int, so the same truncation applies as for StartingPrice.
     */
    private int SubsidyPrice;
    private double ActualPriceOffset;
    private double EstimatedPriceOffset;
    private boolean IsEnabled;
    /**
     * Stored as a raw long; the class fixes no unit or time zone for it.
     */
    private long CreateAt;
    private String CarTypeId;

    /**
     * 作用：获得计费参数ID
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
    public int getStartingPrice() {
        return StartingPrice;
    }

    public void setStartingPrice(int startingPrice) {
        StartingPrice = startingPrice;
    }
    public double getMilePrice() {
        return MilePrice;
    }

    public void setMilePrice(double milePrice) {
        MilePrice = milePrice;
    }

    public double getTimePrice() {
        return TimePrice;
    }

    public void setTimePrice(double timePrice) {
        TimePrice = timePrice;
    }

    public double getFarPrice() {
        return FarPrice;
    }

    public void setFarPrice(double farPrice) {
        FarPrice = farPrice;
    }

    public double getNightPrice() {
        return NightPrice;
    }

    public void setNightPrice(double nightPrice) {
        NightPrice = nightPrice;
    }

    public double getPriceOffset() {
        return PriceOffset;
    }

    public void setPriceOffset(double priceOffset) {
        PriceOffset = priceOffset;
    }

    /**
     * 作用：获得车型
     */
    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public int getFarMile() {
        return FarMile;
    }

    public void setFarMile(int farMile) {
        FarMile = farMile;
    }

    public int getNightStartHour() {
        return NightStartHour;
    }

    public void setNightStartHour(int nightStartHour) {
        NightStartHour = nightStartHour;
    }

    public int getNightStartMinute() {
        return NightStartMinute;
    }

    public void setNightStartMinute(int nightStartMinute) {
        NightStartMinute = nightStartMinute;
    }

    public int getNightEndHour() {
        return NightEndHour;
    }

    public void setNightEndHour(int nightEndHour) {
        NightEndHour = nightEndHour;
    }

    public int getNightEndMinute() {
        return NightEndMinute;
    }

    public void setNightEndMinute(int nightEndMinute) {
        NightEndMinute = nightEndMinute;
    }

    /**
     * 作用：获得管控价格/每公里
     */
    public int getSubsidyPrice() {
        return SubsidyPrice;
    }

    public void setSubsidyPrice(int subsidyPrice) {
        SubsidyPrice = subsidyPrice;
    }


    /**
     * The doubled prefix comes from the is-getter pattern applied to a field already named
     * IsEnabled.
     */
    public boolean isIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        IsEnabled = isEnabled;
    }

    /**
     * 作用：获得修改时间
     */
    public long getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(long createAt) {
        CreateAt = createAt;
    }
}
