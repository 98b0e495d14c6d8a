/*
 * Holds one booking's route state: identifiers and status, trip and service type codes, times,
 * pickup and destination addresses with coordinates, prices, car and driver details, and comment
 * and sharing flags. Every field is private and read through a getter. Status is the only field
 * with a setter, so it is the only value callers can change after the object is filled. The class
 * is Serializable, so a whole instance can be put into an Intent or Bundle.
 */
package com.brilelin.traveller.mvp.payment.entity;

import com.brilelin.traveller.common.ShareOrderInfo;
import com.brilelin.traveller.mvp.model.entity.request.BookingActualDate;
import java.io.Serializable;

/**
 * Java serialization also writes the nested BookingExt and ShareInfo objects. If either is
 * non-null and its class is not Serializable, writing this object throws NotSerializableException.
 */
public class RouteStateResponse implements Serializable {

    private String BookingID;
    private String OrderNo;
    /**
     * Status and ChildStatus are strings, so comparisons need equals rather than ==.
     */
    private String Status;
    private String ChildStatus;
    /**
     * Number fields default to 0 and booleans to false when never filled, so a zero cannot be told
     * apart from a missing value.
     */
    private int ServiceType;
    private int TripType;
    private String CityId;
    private int SeatNum;
    private String FlightNo;
    private String ContactNumber;
    private String ServicePhone;
    private long PickupTime;
    private long CurrentTime;
    private long ExpireAt;
    private long ActualArriveTime;
    private long Cdt;
    private long Mdt;
    private long InstantTaxiEndTime;
    private int CallSpanTime;
    private String PickupAddress;
    private double PickupLatitude;
    private double PickupLongitude;
    private String DestAddress;
    private double DestLatitude;
    private double DestLongitude;
    private double ActualPrice;
    private double NotPaidPrice;
    /**
     * Object fields such as BookingExt and ShareInfo stay null when not filled, so callers must
     * check them before reading from them.
     */
    private BookingActualDate BookingExt;
    private String CarTypeName;
    private String CarTypeCover;
    private String CarLicense;
    private String CarColor;
    private String CarModel;
    private String AppointDriverCarLicense;
    private String DID;
    private String DriverCode;
    private String DriverName;
    private String DriverPhone;
    private String DriverRate;
    private boolean IsComment;
    private boolean IsShowComplainPage;
    private ShareOrderInfo ShareInfo;

    public String getBookingID() {
        return BookingID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * The only mutator. A screen can overwrite Status locally without the rest of the object
     * changing.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getChildStatus() {
        return ChildStatus;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public int getTripType() {
        return TripType;
    }

    public String getCityId() {
        return CityId;
    }

    public int getSeatNum() {
        return SeatNum;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public String getServicePhone() {
        return ServicePhone;
    }

    public long getPickupTime() {
        return PickupTime;
    }

    public long getCurrentTime() {
        return CurrentTime;
    }

    public long getExpireAt() {
        return ExpireAt;
    }

    public long getActualArriveTime() {
        return ActualArriveTime;
    }

    public long getCdt() {
        return Cdt;
    }

    public long getMdt() {
        return Mdt;
    }

    public long getInstantTaxiEndTime() {
        return InstantTaxiEndTime;
    }

    public int getCallSpanTime() {
        return CallSpanTime;
    }

    public String getPickupAddress() {
        return PickupAddress;
    }

    public double getPickupLatitude() {
        return PickupLatitude;
    }

    public double getPickupLongitude() {
        return PickupLongitude;
    }

    public String getDestAddress() {
        return DestAddress;
    }

    /**
     * Returns DestLatitude. Together with getDestLongitude it gives the destination point, as
     * getPickupLatitude and getPickupLongitude do for the pickup point.
     */
    public double getDestLagitude() {
        return DestLatitude;
    }

    public double getDestLongitude() {
        return DestLongitude;
    }

    public double getActualPrice() {
        return ActualPrice;
    }

    public double getNotPaidPrice() {
        return NotPaidPrice;
    }

    public BookingActualDate getBookingExt() {
        return BookingExt;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public String getCarTypeCover() {
        return CarTypeCover;
    }

    public String getCarLicense() {
        return CarLicense;
    }

    public String getCarColor() {
        return CarColor;
    }

    public String getCarModel() {
        return CarModel;
    }

    public String getAppointDriverCarLicense() {
        return AppointDriverCarLicense;
    }

    public String getDID() {
        return DID;
    }

    public String getDriverCode() {
        return DriverCode;
    }

    public String getDriverName() {
        return DriverName;
    }

    public String getDriverPhone() {
        return DriverPhone;
    }

    public String getDriverRate() {
        return DriverRate;
    }

    public boolean isComment() {
        return IsComment;
    }

    public boolean isShowComplainPage() {
        return IsShowComplainPage;
    }

    public ShareOrderInfo getShareInfo() {
        return ShareInfo;
    }
}
