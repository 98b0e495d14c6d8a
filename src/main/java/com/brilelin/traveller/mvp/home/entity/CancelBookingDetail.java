/*
 * Serializable holder for a booking's cancellation view: paid, unpaid and rebate amounts, the
 * cancel fee, rebate type and time, pickup and destination addresses with coordinates, share info
 * and a service phone. Every field has a plain getter and setter with no validation, so values
 * come back exactly as set, and unset fields read null, 0 or 0.0.
 */
package com.brilelin.traveller.mvp.home.entity;

import com.brilelin.traveller.common.ShareOrderInfo;

import java.io.Serializable;

public class CancelBookingDetail implements Serializable {
    /**
     * Serializing this object also serializes ShareInfo, so a non-null ShareOrderInfo that is not
     * Serializable makes writeObject throw NotSerializableException.
     */
    private ShareOrderInfo ShareInfo;
    private String ServicePhone;
    /**
     * Kept separate from BookingID; nothing here links the two strings.
     */
    private String OrderNo;
    /**
     * Money is held as double, so arithmetic on these amounts carries binary rounding, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double PayedMoney;
    private double UnpaidMoney;
    private double RebateMoney;
    private double CancelPrice; //取消费
    private int RebateType;
    /**
     * Stored as a raw long with no unit conversion in this class.
     */
    private long RebateTime;
    private String BookingID; //订单号

    private long PickupTime;  //接机时间
    /**
     * Pickup and destination are each split into an address string and separate longitude and
     * latitude doubles; setting one does not update the others.
     */
    private String PickupAddress;
    private double PickupLongitude;
    private double PickupLatitude;//发车地址
    private String DestAddress;
    private double DestLongitude;
    private double DestLatitude;//目的地

    public ShareOrderInfo getShareInfo() {
        return ShareInfo;
    }

    public void setShareInfo(ShareOrderInfo shareInfo) {
        ShareInfo = shareInfo;
    }

    public String getServicePhone() {
        return ServicePhone;
    }

    public void setServicePhone(String servicePhone) {
        ServicePhone = servicePhone;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public double getPayedMoney() {
        return PayedMoney;
    }

    public void setPayedMoney(double payedMoney) {
        PayedMoney = payedMoney;
    }

    public double getUnpaidMoney() {
        return UnpaidMoney;
    }

    public void setUnpaidMoney(double unpaidMoney) {
        UnpaidMoney = unpaidMoney;
    }

    public double getRebateMoney() {
        return RebateMoney;
    }

    public void setRebateMoney(double rebateMoney) {
        RebateMoney = rebateMoney;
    }

    public double getCancelPrice() {
        return CancelPrice;
    }

    public void setCancelPrice(double cancelPrice) {
        CancelPrice = cancelPrice;
    }

    public int getRebateType() {
        return RebateType;
    }

    public void setRebateType(int rebateType) {
        RebateType = rebateType;
    }

    public long getRebateTime() {
        return RebateTime;
    }

    public void setRebateTime(long rebateTime) {
        RebateTime = rebateTime;
    }

    public String getBookingID() {
        return BookingID;
    }

    public void setBookingID(String bookingID) {
        BookingID = bookingID;
    }

    /**
     * Returns the long as stored; any formatting into a date happens elsewhere.
     */
    public long getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(long pickupTime) {
        PickupTime = pickupTime;
    }


    public String getPickupAddress() {
        return PickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        PickupAddress = pickupAddress;
    }

    public double getPickupLongitude() {
        return PickupLongitude;
    }

    public void setPickupLongitude(double pickupLongitude) {
        PickupLongitude = pickupLongitude;
    }

    public double getPickupLatitude() {
        return PickupLatitude;
    }

    public void setPickupLatitude(double pickupLatitude) {
        PickupLatitude = pickupLatitude;
    }

    public String getDestAddress() {
        return DestAddress;
    }

    public void setDestAddress(String destAddress) {
        DestAddress = destAddress;
    }

    public double getDestLongitude() {
        return DestLongitude;
    }

    public void setDestLongitude(double destLongitude) {
        DestLongitude = destLongitude;
    }

    public double getDestLatitude() {
        return DestLatitude;
    }

    public void setDestLatitude(double destLatitude) {
        DestLatitude = destLatitude;
    }
}
