/*
 * Serializable carrier for a pickup request holding a pickup time, a passenger list, a price
 * extension and a preview-booking object. Only ValidJson can be set through code; the other three
 * fields are exposed read-only and are null or zero by default.
 */
package com.brilelin.traveller.mvp.airportoff.entity;

import com.brilelin.traveller.mvp.model.entity.request.PreViewBookingRequest;
import com.brilelin.traveller.mvp.model.entity.response.BookingPrice;
import java.io.Serializable;
import java.util.List;

public class AirportGoInfoRequest implements Serializable {

    private long PickupTime;
    private List<PassengersRequest> Passengers;
    private BookingPrice BookingExt;
    private PreViewBookingRequest ValidJson;

    public long getPickupTime() {
        return PickupTime;
    }

    public List<PassengersRequest> getPassengers() {
        return Passengers;
    }

    public BookingPrice getBookingExt() {
        return BookingExt;
    }

    public void setValidJson(PreViewBookingRequest ValidJson) {
        this.ValidJson = ValidJson;
    }
}
