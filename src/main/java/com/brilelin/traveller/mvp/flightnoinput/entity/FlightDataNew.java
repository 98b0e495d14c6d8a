/*
 * Plain data holder for one flight record: number and airline, departure and arrival codes,
 * cities, airports, terminals and coordinates, planned, ready and other times, state, timezones
 * and flags. Every accessor just returns or assigns its field with no checks, so nulls and any
 * string format pass through unchanged. The class is Serializable with no declared
 * serialVersionUID, so its stream ID is computed from the class shape, and adding or removing
 * fields makes older serialized instances fail to deserialize.
 */
package com.brilelin.traveller.mvp.flightnoinput.entity;

import java.io.Serializable;

public class FlightDataNew implements Serializable {

    /**
     * Coordinates are kept as strings, so any numeric parsing is left to callers.
     */
    private String DepLatitude;
    private String DepLongitude;
    private String DepAirPortFullName;
    private String ArrLatitude;
    private String ArrLongitude;
    private String ArrAirPortFullName;
    /**
     * The two terminal ID fields have getters but no setters, so they stay null unless something
     * writes the fields directly, for example Java deserialization.
     */
    private String DepTerminalId;
    private String ArrTerminalId;
    private String Id;
    private String FlightNo;
    private String FlightCompany;
    private String FlightDepcode;
    private String FlightArrcode;
    /**
     * The six time fields are primitive long, so an unset time reads as 0 rather than null; 0 is
     * the only sign that a time was never set.
     */
    private long FlightDeptimePlanDate;
    private long FlightArrtimePlanDate;
    private long FlightDeptimeReadyDate;
    private long FlightArrtimeReadyDate;
    private long FlightDeptimeDate;
    private long FlightArrtimeDate;
    private String FlightState;
    private String FlightDep;
    private String FlightArr;
    private String FlightDepAirport;
    private String FlightArrAirport;
    private String AlternateDepCity;
    private String AlternateDepAirport;
    /**
     * VirtualFlag, StopFlag and ShareFlag are int and default to 0 when never set.
     */
    private int VirtualFlag;
    private String AssistFlightState;
    private String LegFlag;
    private String ShareFlightNo;
    /**
     * The cancel time is a String, unlike the six long time fields, so it cannot be compared with
     * them without parsing.
     */
    private String FlightCancelTime;
    private String FillFlightNo;
    private String FlightDepTerminal;
    private String FlightArrTerminal;
    private String AlternateInfo;
    /**
     * Timezones are plain strings, and no format is enforced here.
     */
    private String DstTimezone;
    private String OrgTimezone;
    private String Fcategory;
    private int StopFlag;
    private int ShareFlag;
    /**
     * status is the only field with a lowercase name, so code that maps fields by name sees
     * "status", not "Status".
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return Id;
    }

    /**
     * The parameter is lowercase but assigns the capitalized field. There is no validation, so
     * passing null clears the ID.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String flightNo) {
        FlightNo = flightNo;
    }

    public String getFlightCompany() {
        return FlightCompany;
    }

    public void setFlightCompany(String flightCompany) {
        FlightCompany = flightCompany;
    }

    public String getFlightDepcode() {
        return FlightDepcode;
    }

    public void setFlightDepcode(String flightDepcode) {
        FlightDepcode = flightDepcode;
    }

    public String getFlightArrcode() {
        return FlightArrcode;
    }

    public void setFlightArrcode(String flightArrcode) {
        FlightArrcode = flightArrcode;
    }

    /**
     * Returns 0 when the planned departure was never set.
     */
    public long getFlightDeptimePlanDate() {
        return FlightDeptimePlanDate;
    }

    public void setFlightDeptimePlanDate(long flightDeptimePlanDate) {
        FlightDeptimePlanDate = flightDeptimePlanDate;
    }

    public long getFlightArrtimePlanDate() {
        return FlightArrtimePlanDate;
    }

    public void setFlightArrtimePlanDate(long flightArrtimePlanDate) {
        FlightArrtimePlanDate = flightArrtimePlanDate;
    }

    public long getFlightDeptimeReadyDate() {
        return FlightDeptimeReadyDate;
    }

    public void setFlightDeptimeReadyDate(long flightDeptimeReadyDate) {
        FlightDeptimeReadyDate = flightDeptimeReadyDate;
    }

    public long getFlightArrtimeReadyDate() {
        return FlightArrtimeReadyDate;
    }

    public void setFlightArrtimeReadyDate(long flightArrtimeReadyDate) {
        FlightArrtimeReadyDate = flightArrtimeReadyDate;
    }

    /**
     * There is no fallback between the time fields: an unset value here returns 0 even if the
     * planned or ready departure time is set.
     */
    public long getFlightDeptimeDate() {
        return FlightDeptimeDate;
    }

    public void setFlightDeptimeDate(long flightDeptimeDate) {
        FlightDeptimeDate = flightDeptimeDate;
    }

    public long getFlightArrtimeDate() {
        return FlightArrtimeDate;
    }

    public void setFlightArrtimeDate(long flightArrtimeDate) {
        FlightArrtimeDate = flightArrtimeDate;
    }

    public String getFlightState() {
        return FlightState;
    }

    public void setFlightState(String flightState) {
        FlightState = flightState;
    }

    public String getFlightDep() {
        return FlightDep;
    }

    public void setFlightDep(String flightDep) {
        FlightDep = flightDep;
    }

    public String getFlightArr() {
        return FlightArr;
    }

    public void setFlightArr(String flightArr) {
        FlightArr = flightArr;
    }

    public String getFlightDepAirport() {
        return FlightDepAirport;
    }

    public void setFlightDepAirport(String flightDepAirport) {
        FlightDepAirport = flightDepAirport;
    }

    public String getFlightArrAirport() {
        return FlightArrAirport;
    }

    public void setFlightArrAirport(String flightArrAirport) {
        FlightArrAirport = flightArrAirport;
    }

    public String getAlternateDepCity() {
        return AlternateDepCity;
    }

    public void setAlternateDepCity(String alternateDepCity) {
        AlternateDepCity = alternateDepCity;
    }

    public String getAlternateDepAirport() {
        return AlternateDepAirport;
    }

    public void setAlternateDepAirport(String alternateDepAirport) {
        AlternateDepAirport = alternateDepAirport;
    }

    public int getVirtualFlag() {
        return VirtualFlag;
    }

    public void setVirtualFlag(int virtualFlag) {
        VirtualFlag = virtualFlag;
    }

    public String getAssistFlightState() {
        return AssistFlightState;
    }

    public void setAssistFlightState(String assistFlightState) {
        AssistFlightState = assistFlightState;
    }

    public String getLegFlag() {
        return LegFlag;
    }

    public void setLegFlag(String legFlag) {
        LegFlag = legFlag;
    }

    public String getShareFlightNo() {
        return ShareFlightNo;
    }

    public void setShareFlightNo(String shareFlightNo) {
        ShareFlightNo = shareFlightNo;
    }

    public String getFlightCancelTime() {
        return FlightCancelTime;
    }

    public void setFlightCancelTime(String flightCancelTime) {
        FlightCancelTime = flightCancelTime;
    }

    public String getFillFlightNo() {
        return FillFlightNo;
    }

    public void setFillFlightNo(String fillFlightNo) {
        FillFlightNo = fillFlightNo;
    }

    // 出发航站楼
    public String getFlightDepTerminal() {
        return FlightDepTerminal;
    }

    /**
     * Stores the terminal text as given; it is independent of DepTerminalId, which has no setter.
     */
    public void setFlightDepTerminal(String flightDepTerminal) {
        FlightDepTerminal = flightDepTerminal;
    }

    // 到达航站楼
    public String getFlightArrTerminal() {
        return FlightArrTerminal;
    }

    public void setFlightArrTerminal(String flightArrTerminal) {
        FlightArrTerminal = flightArrTerminal;
    }

    public String getAlternateInfo() {
        return AlternateInfo;
    }

    public void setAlternateInfo(String alternateInfo) {
        AlternateInfo = alternateInfo;
    }

    public String getDstTimezone() {
        return DstTimezone;
    }

    public void setDstTimezone(String dstTimezone) {
        DstTimezone = dstTimezone;
    }

    public String getOrgTimezone() {
        return OrgTimezone;
    }

    public void setOrgTimezone(String orgTimezone) {
        OrgTimezone = orgTimezone;
    }

    public String getFcategory() {
        return Fcategory;
    }

    public void setFcategory(String fcategory) {
        Fcategory = fcategory;
    }

    public int getStopFlag() {
        return StopFlag;
    }

    public void setStopFlag(int stopFlag) {
        StopFlag = stopFlag;
    }

    public int getShareFlag() {
        return ShareFlag;
    }

    public void setShareFlag(int shareFlag) {
        ShareFlag = shareFlag;
    }

    /**
     * Returns the raw string; no conversion to a number happens here.
     */
    public String getDepLatitude() {
        return DepLatitude;
    }

    public void setDepLatitude(String depLatitude) {
        DepLatitude = depLatitude;
    }

    public String getDepLongitude() {
        return DepLongitude;
    }

    public void setDepLongitude(String depLongitude) {
        DepLongitude = depLongitude;
    }

    public String getDepAirPortFullName() {
        return DepAirPortFullName;
    }

    public void setDepAirPortFullName(String depAirPortFullName) {
        DepAirPortFullName = depAirPortFullName;
    }

    public String getArrLatitude() {
        return ArrLatitude;
    }

    public void setArrLatitude(String arrLatitude) {
        ArrLatitude = arrLatitude;
    }

    public String getArrLongitude() {
        return ArrLongitude;
    }

    public void setArrLongitude(String arrLongitude) {
        ArrLongitude = arrLongitude;
    }

    public String getArrAirPortFullName() {
        return ArrAirPortFullName;
    }

    public void setArrAirPortFullName(String arrAirPortFullName) {
        ArrAirPortFullName = arrAirPortFullName;
    }

    /**
     * With no setter, this returns null unless the field was filled directly.
     */
    public String getDepTerminalId() {
        return DepTerminalId;
    }

    /**
     * Same as DepTerminalId, for the arrival side.
     */
    public String getArrTerminalId() {
        return ArrTerminalId;
    }
}
