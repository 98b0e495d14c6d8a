/*
 * Gathers the choices for one car-use request: a poiInfo point and a poiEndAppointment point as
 * GaodePoiInfo, a status code, service and trip types, a station, a terminal, a flight and a
 * pickup time, plus start and end city names and the end city code. It is a plain Serializable
 * holder whose setters store references as given.
 */
package com.brilelin.traveller.mvp.model.entity;

import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;

import java.io.Serializable;

public class UseCarInfoGaoDe implements Serializable {
    private GaodePoiInfo poiInfo;
    /**
     * Kept as a String, so a check must compare against the text "0", "1" or "2", and a new
     * instance has null rather than "0".
     */
    private String status; //0:可以用车 1:今日超出免费机时 2:需要单独审批
    /**
     * No codes are defined here; any int is accepted and the default is 0.
     */
    private int serviceType;
    /**
     * An unset instance reads 0, which matches the first code listed, so an instance whose trip
     * type was never set cannot be told apart from that choice.
     */
    private int tripType;// 0:接机 1:送机 2:半日租 3:全日租

    private StationInfo stationInfo;
    private FlightDataNew flight;
    /**
     * A raw long with no unit fixed by this class.
     */
    private long pickUpTime;




    private TerminalInfo terminalInfo;

    private String startCity;//起点城市名称
    private String endCity;//终点城市名称
    private GaodePoiInfo poiEndAppointment;

    /**
     * Separate from GaodePoiInfo's own endCityId; setting one does not update the other.
     */
    private String endCityId;//终点城市编码


    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public GaodePoiInfo getPoiEndAppointment() {
        return poiEndAppointment;
    }

    public void setPoiEndAppointment(GaodePoiInfo poiEndAppointment) {
        this.poiEndAppointment = poiEndAppointment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public StationInfo getStationInfo() {
        return stationInfo;
    }

    public void setStationInfo(StationInfo stationInfo) {
        this.stationInfo = stationInfo;
    }

    public FlightDataNew getFlight() {
        return flight;
    }

    public void setFlight(FlightDataNew flight) {
        this.flight = flight;
    }


    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }


    public GaodePoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(GaodePoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(TerminalInfo terminalInfo) {
        this.terminalInfo = terminalInfo;
    }


}
