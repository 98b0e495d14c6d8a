/*
 * Serializable bag of inputs for a booking preview: flight details, pickup and destination
 * addresses with coordinates, pickup time, car and service choices, seat counts, contact and
 * caller data, driver and supplier preferences, user data, passenger lists and flags. It does no
 * checking or computing. Each setter stores its argument and each getter returns the stored value,
 * with list and UserData references passed through unchanged. Primitive fields start at 0, 0.0 or
 * false, while String, Long, UserData and List fields start null, so callers must set every field
 * the receiver needs.
 */
package com.brilelin.traveller.mvp.model.entity.request;

import com.brilelin.traveller.mvp.airportoff.entity.PassengersRequest;

import java.io.Serializable;
import java.util.List;

public class PreViewBookingRequest implements Serializable {

    private String FlightNo;
    private String FlightDate;
    /**
     * PickupTime is a boxed Long, unlike the primitive coordinates, so it is null until set.
     * Assigning getPickupTime() to a long at that point throws NullPointerException.
     */
    private Long PickupTime;
    private String PickupAddress;
    private String PickupDetailAddress;
    /**
     * Coordinates are primitive doubles, so an unset point reads as 0.0, 0.0 and cannot be told
     * apart from a real zero coordinate.
     */
    private double PickupLongitude;
    private double PickupLatitude;
    private String DestAddress;
    private String DestDetailAddress;
    private double DestLongitude;
    private double DestLatitude;
    private String TerminalId;
    private String ToCityId;
    /**
     * ArriveTime and TakeOffTime are kept as strings with no parsing. toString prints them without
     * the quotes it puts around the other strings.
     */
    private String ArriveTime;
    private String TakeOffTime;
    private String TakeOffStation;
    private String ArriveStation;
    private String CarTypeId;
    /**
     * ServiceType, TripType, SeatNum and CarSeats are ints defaulting to 0. This class gives their
     * values no meaning and checks no range.
     */
    private int ServiceType;
    private int TripType;
    private int SeatNum;
    private int CarSeats;
    private String ContactNumber;
    private String ContactName;
    /**
     * The boolean fields with an Is prefix are read and written through accessors that drop it,
     * e.g. isSendOtherMessage and setSendOtherMessage for IsSendOtherMessage.
     */
    private boolean IsSendOtherMessage;
    private String WantDriverCode;
    private String WantSupplierCode;
    private String CallNumber;
    private String TimeTable;
    /**
     * Declared with the fully qualified name of the same-package UserData class. The getter and
     * setter use the simple name for the same type.
     */
    private com.brilelin.traveller.mvp.model.entity.request.UserData UserData;
    private String RiteNumber;
    private boolean IsCheckDriverState;
    private boolean IsForceDriver;
    private boolean IsAllowOtherDriver;
    private String WantDriverId;
    /**
     * Passengers holds PassengersRequest items from the airportoff package, while
     * ValidatePassengerInfos holds this package's ValidatePassengerInfos. The two lists are set
     * independently, and nothing here keeps them in step.
     */
    private List<PassengersRequest> Passengers;
    private List<ValidatePassengerInfos> ValidatePassengerInfos;
    private String Phone;
    private String FlightArrcode;
    private String FlightDepcode;
    private boolean IsNow;

    /**
     * Phone is stored apart from ContactNumber and CallNumber. The three are set independently and
     * none is derived from another.
     */
    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setToCityId(String ToCityId) {
        this.ToCityId = ToCityId;
    }

    public String getToCityId() {
        return ToCityId;
    }

    public void setTerminalId(String terminalId) {
        TerminalId = terminalId;
    }

    /**
     * Builds a one-line description from FlightNo through UserData. It leaves out TerminalId,
     * ToCityId, CarSeats, RiteNumber, the driver flags and id, both passenger lists, Phone, the
     * flight codes and IsNow, so two requests with equal strings can still differ.
     */
    @Override
    public String toString() {
        return "PreViewBookingRequest{" +
                "FlightNo='" + FlightNo + '\'' +
                ", FlightDate='" + FlightDate + '\'' +
                ", PickupTime=" + PickupTime +
                ", PickupAddress='" + PickupAddress + '\'' +
                ", PickupDetailAddress='" + PickupDetailAddress + '\'' +
                ", PickupLongitude=" + PickupLongitude +
                ", PickupLatitude=" + PickupLatitude +
                ", DestAddress='" + DestAddress + '\'' +
                ", DestDetailAddress='" + DestDetailAddress + '\'' +
                ", DestLongitude=" + DestLongitude +
                ", DestLatitude=" + DestLatitude +
                ", ArriveTime=" + ArriveTime +
                ", TakeOffTime=" + TakeOffTime +
                ", TakeOffStation='" + TakeOffStation + '\'' +
                ", ArriveStation='" + ArriveStation + '\'' +
                ", CarTypeId='" + CarTypeId + '\'' +
                ", ServiceType=" + ServiceType +
                ", TripType=" + TripType +
                ", SeatNum=" + SeatNum +
                ", ContactNumber='" + ContactNumber + '\'' +
                ", ContactName='" + ContactName + '\'' +
                ", IsSendOtherMessage=" + IsSendOtherMessage +
                ", WantDriverCode='" + WantDriverCode + '\'' +
                ", WantSupplierCode='" + WantSupplierCode + '\'' +
                ", CallNumber='" + CallNumber + '\'' +
                ", TimeTable='" + TimeTable + '\'' +
                ", UserData=" + UserData +
                '}';
    }

    public String getRiteNumber() {
        return RiteNumber;
    }

    public void setRiteNumber(String RiteNumber) {
        this.RiteNumber = RiteNumber;
    }

    public boolean isCheckDriverState() {
        return IsCheckDriverState;
    }

    public void setCheckDriverState(boolean CheckDriverState) {
        this.IsCheckDriverState = CheckDriverState;
    }

    public boolean isForceDriver() {
        return IsForceDriver;
    }

    public void setForceDriver(boolean ForceDriver) {
        this.IsForceDriver = ForceDriver;
    }

    public boolean isAllowOtherDriver() {
        return IsAllowOtherDriver;
    }

    public void setAllowOtherDriver(boolean AllowOtherDriver) {
        this.IsAllowOtherDriver = AllowOtherDriver;
    }

    /**
     * WantDriverId is stored separately from WantDriverCode, and setting one does not touch the
     * other.
     */
    public void setWantDriverId(String WantDriverId) {
        this.WantDriverId = WantDriverId;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this request.
     */
    public void setPassengers(List<PassengersRequest> Passengers) {
        this.Passengers = Passengers;
    }

    public UserData getUserData() {
        return UserData;
    }

    public void setUserData(UserData userData) {
        UserData = userData;
    }


    public void setTimeTable(String mTimeTable) {
        TimeTable = mTimeTable;
    }


    public String getTimeTable() {
        return TimeTable;
    }

    public String getWantDriverCode() {
        return WantDriverCode;
    }

    public void setWantDriverCode(String mWantDriverCode) {
        WantDriverCode = mWantDriverCode;
    }

    public String getWantSupplierCode() {
        return WantSupplierCode;
    }

    public void setWantSupplierCode(String mWantSupplierCode) {
        WantSupplierCode = mWantSupplierCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    public boolean isSendOtherMessage() {
        return IsSendOtherMessage;
    }

    public void setSendOtherMessage(boolean IsSendOtherMessage) {
        this.IsSendOtherMessage = IsSendOtherMessage;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    public int getSeatNum() {
        return SeatNum;
    }

    public void setSeatNum(int SeatNum) {
        this.SeatNum = SeatNum;
    }

    public int getTripType() {
        return TripType;
    }

    public void setTripType(int TripType) {
        this.TripType = TripType;
    }

    public String getTakeOffStation() {
        return TakeOffStation;
    }

    public void setTakeOffStation(String TakeOffStation) {
        this.TakeOffStation = TakeOffStation;
    }

    public String getArriveStation() {
        return ArriveStation;
    }

    public void setArriveStation(String ArriveStation) {
        this.ArriveStation = ArriveStation;
    }

    public double getDestLongitude() {
        return DestLongitude;
    }

    public void setDestLongitude(double DestLongitude) {
        this.DestLongitude = DestLongitude;
    }

    public double getDestLatitude() {
        return DestLatitude;
    }

    public void setDestLatitude(double DestLatitude) {
        this.DestLatitude = DestLatitude;
    }

    public double getPickupLongitude() {
        return PickupLongitude;
    }

    public void setPickupLongitude(double PickupLongitude) {
        this.PickupLongitude = PickupLongitude;
    }

    public double getPickupLatitude() {
        return PickupLatitude;
    }

    public void setPickupLatitude(double PickupLatitude) {
        this.PickupLatitude = PickupLatitude;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String ArriveTime) {
        this.ArriveTime = ArriveTime;
    }

    public String getTakeOffTime() {
        return TakeOffTime;
    }

    public void setTakeOffTime(String TakeOffTime) {
        this.TakeOffTime = TakeOffTime;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = FlightNo;
    }

    public String getFlightDate() {
        return FlightDate;
    }

    public void setFlightDate(String FlightDate) {
        this.FlightDate = FlightDate;
    }

    public Long getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(Long PickupTime) {
        this.PickupTime = PickupTime;
    }

    public String getPickupAddress() {
        return PickupAddress;
    }

    public void setPickupAddress(String PickupAddress) {
        this.PickupAddress = PickupAddress;
    }

    public String getPickupDetailAddress() {
        return PickupDetailAddress;
    }

    public void setPickupDetailAddress(String PickupDetailAddress) {
        this.PickupDetailAddress = PickupDetailAddress;
    }

    public String getDestAddress() {
        return DestAddress;
    }

    public void setDestAddress(String DestAddress) {
        this.DestAddress = DestAddress;
    }

    public String getDestDetailAddress() {
        return DestDetailAddress;
    }

    public void setDestDetailAddress(String DestDetailAddress) {
        this.DestDetailAddress = DestDetailAddress;
    }


    public String getCarTypeId() {
        return CarTypeId;
    }

    /**
     * The parameter is named CarType but is stored in the CarTypeId field, which getCarTypeId
     * reads back.
     */
    public void setCarTypeId(String CarType) {
        this.CarTypeId = CarType;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public void setServiceType(int ServiceType) {
        this.ServiceType = ServiceType;
    }

    public String getCallNumber() {
        return CallNumber;
    }

    public void setCallNumber(String mCallNumber) {
        this.CallNumber = mCallNumber;
    }

    public int getCarSeats() {
        return CarSeats;
    }

    public void setCarSeats(int CarSeats) {
        this.CarSeats = CarSeats;
    }


    public List<ValidatePassengerInfos> getValidatePassengerInfos() {
        return ValidatePassengerInfos;
    }

    /**
     * Stores the given list reference in ValidatePassengerInfos. The parameter name passengers
     * does not refer to the separate Passengers field.
     */
    public void setValidatePassengerInfos(List<ValidatePassengerInfos> passengers) {
        ValidatePassengerInfos = passengers;
    }

    /**
     * isNow and setNow read and write IsNow, which defaults to false.
     */
    public boolean isNow() {
        return IsNow;
    }

    public void setNow(boolean now) {
        IsNow = now;
    }

    /**
     * FlightDepcode and FlightArrcode are stored exactly as given, and toString does not print
     * either of them.
     */
    public void setFlightDepcode(String flightDepcode) {
        FlightDepcode = flightDepcode;
    }

    public void setFlightArrcode(String flightArrcode) {
        FlightArrcode = flightArrcode;
    }
}
