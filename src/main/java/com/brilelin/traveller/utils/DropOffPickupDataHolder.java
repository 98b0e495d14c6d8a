/*
 * Holds one process-wide set of trip choices: an address and a flight for drop-off, and an address
 * and a flight for pickup. Callers store them through the setters and read the two flights back
 * through getInstance; the addresses have no getters here. Each field starts null and keeps
 * whatever was last set until it is replaced.
 */
package com.brilelin.traveller.utils;

import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;

import java.io.Serializable;

public class DropOffPickupDataHolder implements Serializable {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final DropOffPickupDataHolder instance = new DropOffPickupDataHolder();

    private GaodePoiInfo dropOffAddressInfo;  // 送达地址
    private FlightDataNew dropOffFlight;  // 接机哪个航班到达？
    private GaodePoiInfo pickupAddressInfo; // 送机地址
    private FlightDataNew pickupFlight;  // 送机哪个航班起飞？


    public static DropOffPickupDataHolder getInstance() {
        return instance;
    }

    public FlightDataNew getDropOffFlight() {
        return dropOffFlight;
    }

    public FlightDataNew getPickupFlight() {
        return pickupFlight;
    }




    public void setDropOffAddressInfo(GaodePoiInfo dropOffAddressInfo) {
        this.dropOffAddressInfo = dropOffAddressInfo;
    }

    public void setDropOffFlight(FlightDataNew dropOffFlight) {
        this.dropOffFlight = dropOffFlight;
    }

    public void setPickupAddressInfo(GaodePoiInfo pickupAddressInfo) {
        this.pickupAddressInfo = pickupAddressInfo;
    }

    public void setPickupFlight(FlightDataNew pickupFlight) {
        this.pickupFlight = pickupFlight;
    }
}
