/*
 * Collects the data for a ride order preview: contact and passenger data, flight or station
 * details, pick-up and destination addresses with coordinates, times, car type, service type, and
 * preferred driver, supplier and timetable. It is a plain Serializable bean, so the whole request
 * can travel as one object, for example as a single Intent extra. Every value is set and read
 * through its own getter and setter, with no validation and no defaults beyond Java's. Field names
 * stay capitalized, the same as the keys in the sample block below.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import java.io.Serializable;
import java.util.List;

public class PreViewRequest implements Serializable {

    /**
     * ID : string
     * Phone : string
     * SeatNum : 0
     * TripType : 0
     * FlightNo : string
     * FlightDate : string
     * PickupTime : 1501770627901
     * PickupAddress : string
     * PickupDetailAddress : string
     * PickupLongitude : 0
     * PickupLatitude : 0
     * DestAddress : string
     * DestDetailAddress : string
     * DestLongitude : 0
     * DestLatitude : 0
     * CarTypeId : string  车型ID
     * ServiceType : 0   服务类型
     * IDCardNos : []   乘机人证件号数组
     */

    private String ID;
    private String Phone;
    private int SeatNum;
    private int TripType;
    private String FlightNo;
    private String FlightDate;
    /**
     * PickupTime is a boxed Long, so it stays null until set and getPickupTime can return null.
     * Unboxing that null into a long throws NullPointerException.
     */
    private Long PickupTime;
    private String PickupAddress;
    private String PickupDetailAddress;
    /**
     * The coordinates are primitive doubles, so an unset pick-up or destination point reads as
     * 0.0, not null.
     */
    private double PickupLongitude;
    private double PickupLatitude;
    private String DestAddress;
    private String DestDetailAddress;
    private double DestLongitude;
    private double DestLatitude;
    /**
     * Unlike PickupTime, these two are primitive longs and read as 0 when never set.
     */
    private long TakeOffTime;   //起飞时间
    private long ArriveTime;    //到达时间
    private String CarTypeId;  //车型id
    private int ServiceType; //服务类型
    /**
     * This plain list of ID numbers is separate from Passengers; setting one does not change the
     * other.
     */
    private List<String> IDCardNos; //乘机人证件号数组
    //接机参数
    private String TakeOffStation;
    /**
     * The station fields sit alongside FlightNo and FlightDate. Nothing in this class ties them
     * together or makes either group required.
     */
    private String ArriveStation;
    private String ContactName;
    /**
     * The field is IsSendOtherMessage, but its accessors are isSendOtherMessage and
     * setSendOtherMessage, so bean tooling sees a boolean property named sendOtherMessage.
     */
    private boolean IsSendOtherMessage;
    private String ContactNumber;
    /**
     * Holds structured passenger entries, independent of the IDCardNos string list.
     */
    private List<PassengersRequest> Passengers;

    public void setTimeTable(String mTimeTable) {
        TimeTable = mTimeTable;
    }

    public String getTimeTable() {
        return TimeTable;
    }

    //加入班次
    private String TimeTable;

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

    //加入司机ID
    private String WantDriverCode;
    private String WantSupplierCode;


    /**
     * This is its own string, separate from Phone and ContactNumber; no method copies one into
     * another.
     */
    private String CallNumber;

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public boolean isSendOtherMessage() {
        return IsSendOtherMessage;
    }

    public void setSendOtherMessage(boolean sendOtherMessage) {
        IsSendOtherMessage = sendOtherMessage;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public int getSeatNum() {
        return SeatNum;
    }

    public void setSeatNum(int seatNum) {
        SeatNum = seatNum;
    }

    public int getTripType() {
        return TripType;
    }

    public void setTripType(int tripType) {
        TripType = tripType;
    }

    public String getTakeOffStation() {
        return TakeOffStation;
    }

    public void setTakeOffStation(String takeOffStation) {
        TakeOffStation = takeOffStation;
    }

    public String getArriveStation() {
        return ArriveStation;
    }

    public void setArriveStation(String arriveStation) {
        ArriveStation = arriveStation;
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

    public long getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(long arriveTime) {
        ArriveTime = arriveTime;
    }

    public long getTakeOffTime() {
        return TakeOffTime;
    }

    public void setTakeOffTime(long takeOffTime) {
        TakeOffTime = takeOffTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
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

    public void setDestAddress(String destAddress) {
        DestAddress = destAddress;
    }

    public String getDestDetailAddress() {
        return DestDetailAddress;
    }

    public void setDestDetailAddress(String destDetailAddress) {
        DestDetailAddress = destDetailAddress;
    }

    public String getCarTypeId() {
        return CarTypeId;
    }

    /**
     * The parameter is named CarType, but it is stored in CarTypeId, which getCarTypeId returns.
     */
    public void setCarTypeId(String CarType) {
        CarTypeId = CarType;
    }

    public int getServiceType() {
        return ServiceType;
    }

    /**
     * this. is needed here because the parameter has the same name as the field.
     */
    public void setServiceType(int ServiceType) {
        this.ServiceType = ServiceType;
    }

    public List<String> getIDCardNos() {
        return IDCardNos;
    }

    /**
     * The caller's list reference is stored with no copy, so later changes to that list show up
     * through getIDCardNos.
     */
    public void setIDCardNos(List<String> IDCardNos) {
        this.IDCardNos = IDCardNos;
    }

    public String getCallNumber() {
        return CallNumber;
    }

    public void setCallNumber(String mCallNumber) {
        CallNumber = mCallNumber;
    }

    /**
     * Like setIDCardNos, this keeps the given list reference itself.
     */
    public void setPassengers(List<PassengersRequest> mPassengers) {
        Passengers = mPassengers;
    }

    public List<PassengersRequest> getPassengers() {
        return Passengers;
    }
}
